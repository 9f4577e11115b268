/*
 * Composes one lazy-list row per call, choosing one of three row layouts by the kind set by the
 * constructor. Each constructor stores its captured values in the same shared fields under
 * different types, and invoke casts them back by kind, so a field's meaning depends on kind and a
 * wrong pairing fails with ClassCastException. invoke takes the item scope, row index, composer
 * and changed-flags bitmask, skips the row when the index is unchanged and the composer allows it,
 * and otherwise emits the row's layout nodes and remembers a click handler keyed on the inputs it
 * captures.
 */
package app.player;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.media3.exoplayer.ExoPlayer;

import base.Pair2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import collections.Lists;
import colors.ColorCatalog;
import focus.Action;
import fonts.FontWeight;
import functions.Callback;
import functions.ChannelUpdater;
import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicy;
import layout.LayoutKt;
import layout.RowPolicy;
import lazy.LazyItemScope;
import measure.MeasurePolicy;
import node.ComposeApplier;
import node.ComposeFactory;
import node.ComposeNodeFactory;
import node.ComposeNodeHolder;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.CompositionLocalMap;
import runtime.IntState;
import runtime.MutableState;
import shapes.CornerShapes;
import support.HashMath;
import texts.TextComponents;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;
import units.DimensionsKt;

import java.util.ArrayList;
import java.util.List;

// Содержимое строк списков: выбор действия (kind 0), проверка элементов с кнопками
// Try/Works/Problem (kind 1), недавние записи (kind 2).
public final class ItemListContent implements ChannelUpdater {
    /**
     * Chooses the branch in invoke: 0, 1, or any other value for the recent-entries rows; only the
     * kind-2 constructor sets 2.
     */
    public final int kind;
    /**
     * The item list for kinds 0 and 1, or the base row Modifier for kind 2.
     */
    public final Object source;
    /**
     * Attached only to the row at index 0, so a focus request lands on the first row.
     */
    public final Action focusRequester;
    public final MutableState primaryState;
    /**
     * ChannelParseHandler for kind 0, ExoPlayer for kind 1, a second Action for kind 2.
     */
    public final Object extra;
    public final MutableState secondaryState;
    /**
     * The chosen entry for kind 0, compared to each row by identity; a MutableState for kinds 1
     * and 2.
     */
    public final Object selected;
    /**
     * A Context for kinds 0 and 1, a MutableState for kind 2.
     */
    public final Object context;
    public final MutableState resultState;

    /**
     * Kind 2 (recent entries): the selected and context fields hold MutableStates here, which the
     * default branch casts back to MutableState.
     */
    public ItemListContent(Modifier modifier, Action action, MutableState mutableState, Action action2, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.kind = 2;
        this.source = modifier;
        this.focusRequester = action;
        this.primaryState = mutableState;
        this.extra = action2;
        this.secondaryState = mutableState2;
        this.selected = mutableState3;
        this.context = mutableState4;
        this.resultState = mutableState5;
    }

    /**
     * Kind 0: resultState must be an IntState, because branch 0 casts it to IntState for
     * TaskRunner2.
     */
    public ItemListContent(ArrayList arrayList, ChannelParseHandler channelParseHandler, Action action, ProgramRef programRef, Context context, MutableState mutableState, MutableState mutableState2, IntState mutableState3) {
        // Kind 0 (action choice): extra holds the parse handler passed to
        // ButtonMapping.defaultAction and TaskRunner2, and selected holds the entry that gets the
        // check mark.
        this.kind = 0;
        this.source = arrayList;
        this.extra = channelParseHandler;
        this.focusRequester = action;
        this.selected = programRef;
        this.context = context;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
        this.resultState = mutableState3;
    }

    /**
     * Kind 1 (item check): extra holds the ExoPlayer given to the self-test task, and selected
     * holds a MutableState passed to that task.
     */
    public ItemListContent(List list, MutableState mutableState, MutableState mutableState2, Action action, ExoPlayer exoPlayer, Context context, MutableState mutableState3, MutableState mutableState4) {
        this.kind = 1;
        this.source = list;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
        this.focusRequester = action;
        this.extra = exoPlayer;
        this.context = context;
        this.selected = mutableState3;
        this.resultState = mutableState4;
    }

    /**
     * Casts its four arguments to scope, row index, composer and changed flags, then dispatches on
     * kind; the index must be within the captured list or get throws.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                ArrayList items = (ArrayList) this.source;
                ChannelParseHandler client = (ChannelParseHandler) this.extra;
                Action focusReq = this.focusRequester;
                ProgramRef slot = (ProgramRef) this.selected;
                Context ctx = (Context) this.context;
                MutableState check = this.primaryState;
                MutableState nameState = this.secondaryState;
                MutableState refreshBoxes = this.resultState;
                LazyItemScope items2 = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(items2, "$this$items");
                // If neither index bit of 48 is set, 32 is added when the index changed and 16
                // otherwise; the row is skipped only when the result masked with 145 equals 144
                // and the composer is skipping. Flags 128 with an unchanged index give 144 and may
                // skip, while flags 0 give 16 and always compose.
                if ((((flags & 48) == 0 ? flags | (composer.changed(index) ? 32 : 16) : flags) & 145) != 144 || !composer.skipping()) {
                    ProgramRef action = (ProgramRef) items.get(index);
                    Modifier modifier = ModifierCompanion.INSTANCE;
                    // Rounded background, radius 10, in the theme background colour behind the
                    // card.
                    Modifier modifierBackground = androidx.compose.foundation.a_2.a(modifier, ThemeColors.BACKGROUND, CornerShapes.of(10));
                    MeasurePolicy measurePolicyRememberBox = BoxKt.rememberBox(Alignment.TOP_START, false);
                    Modifier fillMaxSize = modifierBackground;
                    int kkHashCode = composer.compoundKeyHash;
                    CompositionLocalMap kkData = composer.currentCompositionLocalMap();
                    Modifier fillMaxSize2 = ModifierFactory.materialize(composer, fillMaxSize);
                    ComposeNodeFactory.Companion.getClass();
                    ComposeFactory constructor = ComposeNodeHolder.nodeFactory;
                    // Each node must be opened with startNode and closed by the later
                    // endGroup(true); while inserting a new node is created, otherwise the
                    // existing one is reused.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, ComposeNodeHolder.setMeasurePolicy, measurePolicyRememberBox);
                    ComposeUtils.set(composer, ComposeNodeHolder.setResolvedLocals, kkData);
                    ComposeApplier composeApplier = ComposeNodeHolder.setCompositeKeyHash;
                    // The composite key hash is written only on first insertion or when the
                    // remembered value no longer matches, avoiding redundant updates.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), kkHashCode)) {
                        HashMath.updateKey(kkHashCode, composer, kkHashCode, composeApplier);
                    }
                    ComposeUtils.set(composer, ComposeNodeHolder.setModifier, fillMaxSize2);
                    ButtonMapping btn = ButtonMapping.INSTANCE;
                    SharedPreferences prefs = AppSettings.prefs;
                    boolean zIsPeekZap = AppSettings.isPeekZap();
                    Intrinsics.checkNotNullParameter(action, "a");
                    // Marks the action that is identical to the default for this handler and
                    // peek-zap setting; for a label "Zap" that default shows as "Zap  · standard".
                    String label = action.label + (action == ButtonMapping.defaultAction(client, zIsPeekZap) ? "  · standard" : "");
                    // Test tag built from the action's name, so each row has a distinct tag.
                    Modifier testTag = androidx.compose.ui.platform.a_2.a(modifier, "act-" + action.name());
                    testTag = testTag.then(index == 0 ? androidx.compose.ui.focus.a_2.b(modifier, focusReq) : modifier);
                    Modifier m = testTag;
                    // Check mark and selected flag both come from an identity comparison with the
                    // chosen entry.
                    String strThenMark = action == slot ? "✓" : "";
                    boolean z = action == slot;
                    composer.startReplaceableGroup(548550667);
                    // The remembered TaskRunner2 is rebuilt only when the context, handler or this
                    // row's action changes; otherwise the previous instance is reused.
                    boolean zChanged = composer.changedInstance(ctx) | composer.changed(client) | composer.changed(action);
                    Object rememberedValue = composer.rememberedValue();
                    if (zChanged || rememberedValue == ComposerDefaults.EMPTY) {
                        // The three states are cast to the types TaskRunner2 takes, so a refresh
                        // state of another type fails here.
                        rememberedValue = new TaskRunner2(ctx, client, action, (J.e0_2) check, (J.e0_2) nameState, (J.i0_2) refreshBoxes);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endGroup(false);
                    // The remembered task is passed as the card's click callback.
                    SettingsComponents.settingsCard(label, m, strThenMark, null, z, null, null, 0.0f, 18, 0, 0, null, 0L, null, null, (kotlin.jvm.functions.Function0) rememberedValue, composer, 100663296, 0, 32488);
                    // Closes the Box node opened above.
                    composer.endGroup(true);
                    break;
                }
                // Skipped path leaves the previous row content in place.
                composer.skipToGroupEnding();
                break;
            case 1:
                List list = (List) this.source;
                MutableState slots = this.primaryState;
                MutableState res = this.secondaryState;
                Action focusReq2 = this.focusRequester;
                ExoPlayer exo = (ExoPlayer) this.extra;
                Context ctx2 = (Context) this.context;
                MutableState freq = (MutableState) this.selected;
                MutableState resultState = this.resultState;
                LazyItemScope items3 = (LazyItemScope) obj;
                int i5 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                int changedFlags2 = changedFlags;
                Intrinsics.checkNotNullParameter(items3, "$this$items");
                // Same skip test as kind 0: bit 32 means the index changed, bit 16 that it did
                // not.
                if ((changedFlags & 0x30) == 0) {
                    changedFlags2 = changedFlags | (composer2.changed(i5) ? 32 : 16);
                }
                if ((changedFlags2 & 145) == 144 && composer2.skipping()) {
                    composer2.skipToGroupEnding();
                } else {
                    // First and second of the pair are the row's title text and the fallback for
                    // its second line.
                    Pair2 action2 = (Pair2) list.get(i5);
                    String host = (String) action2.first;
                    String port = (String) action2.second;
                    // Column with 6 spacing; its node is closed by the final endGroup(true).
                    ColumnPolicy measurePolicyRememberedValue = ColumnMeasurePolicy.rememberColumn(Arrangement.spacedBy(6), Alignment.START, composer2, 6);
                    Modifier modifier2 = ModifierCompanion.INSTANCE;
                    Modifier fillMaxSize3 = androidx.compose.foundation.layout.c_2.d(modifier2, 1.0f);
                    long backgroundColor = ThemeColors.BACKGROUND;
                    // Reused as both corner size and the inner row's spacing.
                    float f6 = (float) 8;
                    Modifier modifierPadding = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(fillMaxSize3, backgroundColor, CornerShapes.of(f6)), 12, 9);
                    int kkHashCode2 = composer2.compoundKeyHash;
                    CompositionLocalMap kkData2 = composer2.currentCompositionLocalMap();
                    Modifier fillMaxSize4 = ModifierFactory.materialize(composer2, modifierPadding);
                    ComposeNodeFactory.Companion.getClass();
                    ComposeFactory constructor2 = ComposeNodeHolder.nodeFactory;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUtils.set(composer2, ComposeNodeHolder.setMeasurePolicy, measurePolicyRememberedValue);
                    ComposeUtils.set(composer2, ComposeNodeHolder.setResolvedLocals, kkData2);
                    ComposeApplier composeApplier2 = ComposeNodeHolder.setCompositeKeyHash;
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), kkHashCode2)) {
                        HashMath.updateKey(kkHashCode2, composer2, kkHashCode2, composeApplier2);
                    }
                    ComposeUtils.set(composer2, ComposeNodeHolder.setModifier, fillMaxSize4);
                    // The slot value for this row picks both the prefix and the colour and must be
                    // 0, 1 or 2. For example, slot 1 with host "h" shows "✓ h" in the dark highlight colour,
                    // and slot 0 shows "○ h" in UNSET.
                    TextComponents.text(Lists.asList(new String[]{"○ ", "✓ ", "✗ "}).get(((Number) ((List) slots.getValue()).get(i5)).intValue()) + host, null, ((ColorCatalog) Lists.asList(new ColorCatalog[]{new ColorCatalog(ColorCatalog.UNSET), new ColorCatalog(ThemeColors.highlightDark), new ColorCatalog(ThemeColors.error)}).get(((Number) ((List) slots.getValue()).get(i5)).intValue())).value, DimensionsKt.sp(15), null, FontWeight.NORMAL, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131026);
                    // When this row's result text is empty the second line shows the pair's second
                    // string, e.g. "" with "8080" shows "8080"; otherwise the result text is
                    // shown.
                    CharSequence charSequence = (CharSequence) ((List) res.getValue()).get(i5);
                    TextComponents.text(charSequence.length() == 0 ? port : (String) charSequence, null, ThemeColors.SECONDARY, DimensionsKt.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3456, 0, 131058);
                    // Inner Row for the buttons, nested inside the column and closed first.
                    RowPolicy measurePolicyRememberedValue2 = LayoutKt.rememberRow(Arrangement.spacedBy(f6), Alignment.CENTER_VERTICALLY, composer2, 6);
                    Modifier fillMaxSize5 = modifier2;
                    int kkHashCode3 = composer2.compoundKeyHash;
                    CompositionLocalMap kkData3 = composer2.currentCompositionLocalMap();
                    Modifier fillMaxSize6 = ModifierFactory.materialize(composer2, fillMaxSize5);
                    // Reuses the same node factory as the column.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUtils.set(composer2, ComposeNodeHolder.setMeasurePolicy, measurePolicyRememberedValue2);
                    ComposeUtils.set(composer2, ComposeNodeHolder.setResolvedLocals, kkData3);
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), kkHashCode3)) {
                        HashMath.updateKey(kkHashCode3, composer2, kkHashCode3, composeApplier2);
                    }
                    ComposeUtils.set(composer2, ComposeNodeHolder.setModifier, fillMaxSize6);
                    // Wraps the conditional Try button in its own group so the group structure
                    // stays aligned whether or not the button is present.
                    composer2.startReplaceableGroup(1349915288);
                    // Only the first row gets a Try button.
                    if (i5 == 0) {
                        composer2.startReplaceableGroup(1349917086);
                        // Bits 0x70 equal to 32 mean the index changed, so the task is also
                        // rebuilt when this row's index changes, as well as the player or context.
                        boolean zChanged2 = composer2.changedInstance(exo) | composer2.changedInstance(ctx2) | (changedFlags2 & 0x70) == 32;
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (zChanged2 || rememberedValue2 == ComposerDefaults.EMPTY) {
                            // The task receives this row's index along with the states it writes
                            // results into.
                            rememberedValue2 = new SelfTestTask(exo, ctx2, (J.e0_2) freq, (J.e0_2) resultState, (J.e0_2) res, i5);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        composer2.endGroup(false);
                        SettingsComponents.labelButton("Try", null, false, false, a0.p_2.un(focusReq2), false, (kotlin.jvm.functions.Function0) rememberedValue2, composer2, 24966, 42);
                    }
                    composer2.endGroup(false);
                    composer2.startReplaceableGroup(1349931496);
                    boolean zChanged3 = (changedFlags2 & 0x70) == 32;
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (zChanged3 || rememberedValue3 == ComposerDefaults.EMPTY) {
                        // The third argument tells the setters apart: 0 for Works, 1 for Problem,
                        // both writing into the slots state at this index.
                        rememberedValue3 = new ChannelSlotSetter(slots, i5, 0);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    composer2.endGroup(false);
                    SettingsComponents.labelButton("Works", null, false, false, null, false, (kotlin.jvm.functions.Function0) rememberedValue3, composer2, 6, 62);
                    composer2.startReplaceableGroup(1349934920);
                    boolean zChanged4 = (changedFlags2 & 0x70) == 32;
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (zChanged4 || rememberedValue4 == ComposerDefaults.EMPTY) {
                        rememberedValue4 = new ChannelSlotSetter(slots, i5, 1);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    composer2.endGroup(false);
                    SettingsComponents.labelButton("Problem", null, false, false, null, false, (kotlin.jvm.functions.Function0) rememberedValue4, composer2, 390, 58);
                    // First call closes the Row node, second closes the Column node.
                    composer2.endGroup(true);
                    composer2.endGroup(true);
                }
                break;
            default:
                Modifier rec = (Modifier) this.source;
                Action focusReq3 = this.focusRequester;
                MutableState recent = this.primaryState;
                Action selectReq = (Action) this.extra;
                MutableState focusState = this.secondaryState;
                MutableState keyState = (MutableState) this.selected;
                MutableState queryState = (MutableState) this.context;
                MutableState resultState2 = this.resultState;
                LazyItemScope items4 = (LazyItemScope) obj;
                int i7 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int changedFlags3 = ((Number) obj4).intValue();
                int changedFlags4 = changedFlags3;
                Intrinsics.checkNotNullParameter(items4, "$this$items");
                if ((changedFlags3 & 0x30) == 0) {
                    changedFlags4 = changedFlags3 | (composer3.changed(i7) ? 32 : 16);
                }
                if ((changedFlags4 & 145) == 144 && composer3.skipping()) {
                    composer3.skipToGroupEnding();
                } else {
                    // Entry text for this row, read from the current recent list.
                    String pick = (String) ((List) recent.getValue()).get(i7);
                    String strConcatStrings = HashMath.concatStrings("🕘  ", pick);
                    // Key built from "r:" and the index, used by selectableFocus to tell rows
                    // apart.
                    String strKeyOf = HashMath.keyOf("r:", i7);
                    Modifier companion2 = ModifierCompanion.INSTANCE;
                    // Starts from the captured base Modifier so every recent row shares it.
                    Modifier then = rec.then(SearchScreenKt.selectableFocus(selectReq, focusState, keyState, strKeyOf));
                    // Only the first recent row takes the focus requester.
                    then = then.then(i7 == 0 ? androidx.compose.ui.focus.a_2.b(companion2, focusReq3) : companion2);
                    Modifier modifier3 = then;
                    composer3.startReplaceableGroup(-1366471568);
                    // The tap handler is rebuilt only when the picked string changes, not when the
                    // query or result states change.
                    boolean zChanged5 = composer3.changed(pick);
                    Object rememberedValue5 = composer3.rememberedValue();
                    if (zChanged5 || rememberedValue5 == ComposerDefaults.EMPTY) {
                        // Mode 2 handler that receives the picked text along with the query and
                        // result states.
                        rememberedValue5 = new RowTapHandler(pick, queryState, resultState2, 2);
                        composer3.updateRememberedValue(rememberedValue5);
                    }
                    composer3.endGroup(false);
                    // Card with no trailing mark; tapping runs the remembered handler.
                    SettingsComponents.settingsCard(strConcatStrings, modifier3, null, null, false, null, null, 0.0f, 0, 0, 0, null, 0L, null, null, (kotlin.jvm.functions.Function0) rememberedValue5, composer3, 0, 0, 32764);
                    break;
                }
        }
        // Returns Unit for every kind, including skipped rows.
        return Unit.INSTANCE;
    }
}
