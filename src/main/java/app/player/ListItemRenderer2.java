/*
 * Draws one lazy-list row in one of two modes fixed by the constructor used: a remote-button
 * settings row or a watch-history row. Both modes first use the changed flags to decide whether
 * recomposition can be skipped. They then open a box node with a rounded background, build the
 * row's text, and cache click callbacks in the composer's remembered slots. Finally they hand
 * everything to SettingsComponents.settingsCard. The fields are untyped shared slots whose
 * contents depend on the mode, so every read casts to the type that the matching constructor
 * stored.
 */
package app.player;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import shape.CornerShapes;
import runtime.ComposeUtils;
import runtime.ComposerDefaults;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.IntState;
import runtime.MutableState;
import helpers.HashMath;
import kotlin.Unit;
import focus.Action;
import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.HistoryRow;
import enums.ActionList;
import functions.Callback;
import functions.ChannelUpdater;
import functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import layout.MeasurePolicy;
import node.ComposeApplier;
import node.ComposeFactory;
import node.ComposeNodeHolder;
import node.UiNode;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;
import boxlayout.BoxKt;
import lazy.LazyItemScope;

public final class ListItemRenderer2 implements ChannelUpdater {

    // 0: remote button rows, 1: watch history rows
    public final int mode;

    /**
     * Holds the ActionList of buttons in mode 0 and the day SimpleDateFormat in mode 1.
     */
    public final Serializable source;
    /**
     * Holds a List whose entries are cast to Action per row in mode 0, and the PlayerDatabase used
     * for channel lookups in mode 1.
     */
    public final Object data;
    /**
     * Holds an Android Context in mode 0, which is also the key for the cached reset handler. In
     * mode 1 it holds the Provider whose id scopes channel lookups and lock checks.
     */
    public final Object context;
    /**
     * Holds an IntState passed to each button's press handler in mode 0. In mode 1 it holds an
     * Action attached only to the first history row.
     */
    public final Object onAction;
    /**
     * In mode 1 this state holds the List of HistoryRow that the rows index into. In mode 0 it is
     * only forwarded to the click handlers.
     */
    public final MutableState stateA;
    public final MutableState stateB;
    /**
     * Holds an IntState given to the reset handler in mode 0, and a Consumer used to build the
     * history click callback in mode 1.
     */
    public final Object onItemClick;

    /**
     * History-row constructor: sets mode 1, which the switch in invoke handles through its default
     * branch.
     */
    public ListItemRenderer2(SimpleDateFormat source, MutableState stateA, PlayerDatabase data, Provider context,
                             Action onAction, Consumer onItemClick, MutableState stateB) {
        this.mode = 1;
        this.source = source;
        this.stateA = stateA;
        this.data = data;
        this.context = context;
        this.onAction = onAction;
        this.onItemClick = onItemClick;
        this.stateB = stateB;
    }

    /**
     * Button-row constructor: sets mode 0.
     */
    public ListItemRenderer2(ActionList source, List data, Context context, IntState onAction, MutableState stateA,
                             MutableState stateB, IntState onItemClick) {
        this.mode = 0;
        this.source = source;
        this.data = data;
        this.context = context;
        this.onAction = onAction;
        this.stateA = stateA;
        this.stateB = stateB;
        this.onItemClick = onItemClick;
    }

    /**
     * The arguments are the item scope, the row index, the composer and the changed-flag bits.
     * Each branch returns Unit.
     */
    @Override
    public final Object invoke(Object a, Object b, Object c, Object d) {
        switch (this.mode) {
            case 0:
                LazyItemScope $this$items = (LazyItemScope) a;
                int index = ((Number) b).intValue();
                Composer composer = (Composer) c;
                int flags2 = ((Number) d).intValue();
                Intrinsics.checkNotNullParameter($this$items, "$this$items");
                // When the caller gives no information about the index (bits 0x30 both clear), the
                // composer is asked directly. Bit 32 is set if the index changed, bit 16 if it did
                // not.
                if ((flags2 & 0x30) == 0) {
                    flags2 |= composer.changed(index) ? 32 : 16;
                }
                // Skipping happens only when bits 0x80 and 0x10 are set, bit 0x01 is clear and the
                // composer is skipping. For example, flags 144 (0x90) give 144 after masking and
                // may skip, while flags 160 (0x80 | 0x20, index changed) give 128 and recompose.
                if ((flags2 & 0x91) == 144
                        && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final int i = index;
                    Modifier modifier = ModifierCompanion.INSTANCE;
                    // The row background uses ThemeColors.BACKGROUND with 10-unit rounded corners.
                    // The box aligns content top-start.
                    Modifier bg = androidx.compose.foundation.a_2.a(modifier, ThemeColors.BACKGROUND,
                        CornerShapes.roundedCornerShape(10));
                    MeasurePolicy boxMP = BoxKt.boxMeasurePolicy(Alignment.TOP_START, false);
                    int hash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier mat = ModifierFactory.materialize(composer, bg);
                    UiNode.Companion.getClass();
                    ComposeFactory factory = ComposeNodeHolder.Constructor;
                    // A new node is created only while the composer is inserting. Otherwise the
                    // existing node is reused before its measure policy and local map are set
                    // again.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, ComposeNodeHolder.SetMeasurePolicy, boxMP);
                    ComposeUtils.set(composer, ComposeNodeHolder.SetLocalMap, localMap);
                    ComposeApplier setApp = ComposeNodeHolder.SetApplier;
                    // HashMath.reconcile runs only on first insertion or when the remembered value
                    // no longer equals the current compound key hash.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        HashMath.reconcile(hash, composer, hash, setApp);
                    }
                    ComposeUtils.set(composer, ComposeNodeHolder.SetCompositeKeyHash, mat);

                    ActionList buttons = (ActionList) this.source;
                    List labels = (List) this.data;

                    // The position one past the last button gets the reset card instead of a
                    // button. For example, with 12 buttons, index 12 draws the reset row. The data
                    // list must therefore also have an entry at that index.
                    if (i >= buttons.getSize()) {
                        composer.startReplaceableGroup(-432337887);
                        Modifier btnMod = androidx.compose.ui.platform.a_2.a(
                            androidx.compose.ui.focus.a_2.b(modifier,
                                (Action) labels.get(i)), "btnReset");

                        boolean anyChanged = ButtonMapping.changedCount() != 0;
                        String resetIcon = "\u21ba";
                        String resetLabel = "Reset all to standard";
                        // The hint adds "s" for any count other than 1. For example, 0 gives
                        // "Every button is standard", 1 gives "1 button changed by you" and 3
                        // gives "3 buttons changed by you".
                        String hint = !anyChanged
                            ? "Every button is standard"
                            : ButtonMapping.changedCount() + " button"
                            + (ButtonMapping.changedCount() == 1 ? "" : "s") + " changed by you";

                        composer.startReplaceableGroup(540252710);
                        // The reset handler is rebuilt only when the Context instance changes or
                        // nothing is remembered yet. The states it captures are not part of that
                        // key.
                        boolean keyChanged5 = composer.changedInstance((Context) this.context);
                        Object rememberedValue5 = composer.rememberedValue();
                        if (keyChanged5 || rememberedValue5 == ComposerDefaults.EMPTY) {
                            IntState onItemClick = (IntState) this.onItemClick;
                            ResetAllClick rowClick = new ResetAllClick(
                                (Context) this.context, this.stateA, onItemClick, 0);
                            rememberedValue5 = rowClick;
                            composer.updateRememberedValue(rememberedValue5);
                        }
                        kotlin.jvm.functions.Function0 onClick = (Callback) rememberedValue5;
                        composer.endReplaceableGroup(false);

                        SettingsComponents.settingsCard(
                            resetLabel,
                            btnMod,
                            resetIcon,
                            null,
                            false,
                            null,
                            hint,
                            0.0F, 18, 0, 1, null, 0L,
                            null, null, onClick,
                            composer, 100663686, 6, 31416);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-432705795);
                        ChannelParseHandler btn = (ChannelParseHandler) buttons.get(i);

                        MutableState holder = this.stateA;
                        MutableState mutableState = this.stateB;

                        ButtonMapping buttons2 = ButtonMapping.INSTANCE;
                        boolean swapsChannels = AppSettings.isPeekZap();

                        boolean isOverridden = false;
                        Intrinsics.checkNotNullParameter(btn, "i");
                        // Slots are indexed by the button's ordinal. A null slot means no choice
                        // is stored, so the button counts as standard.
                        ProgramRef chosenRef = ButtonMapping.slots[btn.ordinal()];
                        if (chosenRef != null) {
                            ProgramRef standardRef = ButtonMapping.defaultAction(btn, swapsChannels);
                            // Compares references: the button is overridden only when the stored
                            // ProgramRef is a different object from the default for this button
                            // and the current isPeekZap setting.
                            isOverridden = chosenRef != standardRef;
                        }

                        boolean btnIsOverridden = isOverridden;
                        Modifier btnMod = androidx.compose.ui.platform.a_2.a(
                                androidx.compose.ui.focus.a_2.b(
                                    modifier, (Action) labels.get(i)),
                                "btn-".concat(btn.key));

                        ChannelParseHandler pressedRef = btn;
                        String colorDot;
                        // Chooses the icon string by ordinal. Ordinals 0 to 3 each have their own
                        // string, 9 and 10 share "CH", 11 has its own, and every other ordinal
                        // falls back to the default string.
                        switch (btn.ordinal()) {
                            case 0: colorDot = "\ud83d\udd34"; break;
                            case 1: colorDot = "\ud83d\udfe2"; break;
                            case 2: colorDot = "\ud83d\udfe1"; break;
                            case 3: colorDot = "\ud83d\udd35"; break;
                            case 9:
                            case 10:
                                colorDot = "CH"; break;
                            case 11: colorDot = "\u24d8"; break;
                            default: colorDot = "\u270b";
                        }

                        ProgramRef resolved = ButtonMapping.resolveAction(buttons2, pressedRef);
                        // The hint is the resolved action's label plus a suffix. For example, a
                        // label "Guide" on a non-overridden button becomes "Guide  · standard".
                        String suffix = !btnIsOverridden
                            ? "  · standard"
                            : "  · your choice";
                        String hint2 = resolved.label.concat(suffix);

                        composer.startReplaceableGroup(540240716);
                        // The handler is rebuilt when bits 0x70 equal 32, which means the index
                        // was reported changed, or when the button differs from the remembered
                        // one. Otherwise the cached Lock2 keeps the index and states it was built
                        // with.
                        boolean changedFlag = ((flags2 & 0x70) == 32)
                            | composer.changed(pressedRef);
                        Object rememberedValue6 = composer.rememberedValue();
                        if (changedFlag || rememberedValue6 == ComposerDefaults.EMPTY) {
                            IntState onAction = (IntState) this.onAction;

                            Lock2 pressHandler = new Lock2(
                                i, pressedRef, onAction, holder, mutableState);
                            rememberedValue6 = pressHandler;
                            composer.updateRememberedValue(rememberedValue6);
                        }
                        kotlin.jvm.functions.Function0 onClick2 = (Callback) rememberedValue6;
                        composer.endReplaceableGroup(false);

                        SettingsComponents.settingsCard(
                            pressedRef.label,
                            btnMod, colorDot, "›", false, null, hint2,
                            0.0F, 18, 0, 1, null, 0L, null, null, onClick2,
                            composer, 100666368, 6, 31408);
                        composer.endReplaceableGroup(false);
                    }
                    // Closes the box node started above. It runs after either branch, so every
                    // start and end call stays balanced.
                    composer.endReplaceableGroup(true);

                }
                return Unit.INSTANCE;
            default:
                LazyItemScope $this$items2 = (LazyItemScope) a;
                int index2 = ((Number) b).intValue();
                Composer composer2 = (Composer) c;
                int flags3 = ((Number) d).intValue();
                Intrinsics.checkNotNullParameter($this$items2, "$this$items");
                if ((flags3 & 0x30) == 0) {
                    flags3 |= composer2.changed(index2) ? 32 : 16;
                }
                if ((flags3 & 0x91) == 144
                        && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    MutableState stateExpr = this.stateA;
                    boolean z = false;
                    // The index must be within the current history list. List.get throws for an
                    // index past the end.
                    HistoryRow history = (HistoryRow) ((List) stateExpr.getValue()).get(index2);
                    MutableState mutableState2 = this.stateB;
                    String historyChannelId = history.chid;
                    composer2.startReplaceableGroup(-506920704);
                    // The channel lookup is cached per chid, so getLive is called again only when
                    // the row's channel id changes. A null result, meaning no live channel, is
                    // also cached.
                    boolean changedId = composer2.changed(historyChannelId);
                    Object channelForTag = composer2.rememberedValue();
                    String str = history.chid;
                    Provider provider = (Provider) this.context;
                    if (changedId || channelForTag == ComposerDefaults.EMPTY) {
                        long providerId = provider.id;
                        channelForTag = ((PlayerDatabase) this.data)
                            .getLive(providerId, str);
                        composer2.updateRememberedValue(channelForTag);
                    }
                    Channel ch = (Channel) channelForTag;
                    composer2.endReplaceableGroup(false);

                    long startMs = history.start;
                    long endMs = history.end;

                    // A row counts as seekable only if its channel was found and
                    // SearchScreenKt.isWithinDays accepts its start and end.
                    if (ch != null && SearchScreenKt.isWithinDays(startMs, endMs, ch)) {
                        z = true;
                    }
                    boolean seekable = z;

                    String timeInfo;
                    // The range form is used only for a positive start with an end after it. For
                    // example, start 0, or end equal to start, falls back to the single "watched"
                    // time taken from history.at.
                    if (startMs > 0L && endMs > startMs) {
                        DateFormat dayFormat = (SimpleDateFormat) this.source;
                        String dateStr = dayFormat.format(new Date(startMs));
                        String startTime = GuideManager.formatTime(new Date(startMs));
                        String endTime = GuideManager.formatTime(new Date(endMs));
                        timeInfo = dateStr + " · " + startTime + "–" + endTime;
                    } else {
                        DateFormat dayFormat2 = (SimpleDateFormat) this.source;
                        String dateLabel = dayFormat2.format(new Date(history.at));
                        SharedPreferences prefs = AppSettings.prefs;
                        // The clock pattern follows AppSettings.isClock24(): for example, 21:05
                        // shows as "21:05", otherwise as "9:05 PM", in the default locale.
                        String pattern = AppSettings.isClock24() ? "HH:mm" : "h:mm a";
                        Locale locale = Locale.getDefault();
                        String timeStr = new SimpleDateFormat(pattern, locale)
                            .format(new Date(history.at));
                        Intrinsics.checkNotNullExpressionValue(timeStr, "format(...)");
                        timeInfo = "watched " + dateLabel + " · " + timeStr;
                    }
                    Modifier blockMod = ModifierCompanion.INSTANCE;
                    Modifier bg2 = androidx.compose.foundation.a_2.a(blockMod, ThemeColors.BACKGROUND,
                        CornerShapes.roundedCornerShape(10));
                    MeasurePolicy boxMP2 = BoxKt.boxMeasurePolicy(Alignment.TOP_START, false);
                    int hash2 = composer2.compoundKeyHash;
                    CompositionLocalMap localMap2 = composer2.currentCompositionLocalMap();
                    Modifier mat2 = ModifierFactory.materialize(composer2, bg2);
                    UiNode.Companion.getClass();
                    ComposeFactory factory2 = ComposeNodeHolder.Constructor;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUtils.set(composer2, ComposeNodeHolder.SetMeasurePolicy, boxMP2);
                    ComposeUtils.set(composer2, ComposeNodeHolder.SetLocalMap, localMap2);
                    ComposeApplier setApp2 = ComposeNodeHolder.SetApplier;
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), hash2)) {
                        HashMath.reconcile(hash2, composer2, hash2, setApp2);
                    }
                    ComposeUtils.set(composer2, ComposeNodeHolder.SetCompositeKeyHash, mat2);

                    // An empty title falls back to the channel name.
                    String smartTitle = history.title.length() > 0 ? history.title : history.channel;
                    // The lock check uses the provider id, the channel's group (or null when the
                    // channel was not found) and the row's chid.
                    boolean locked = ParentalLockStore.instance
                        .isItemLocked(provider.id, "l",
                            ch != null ? ch.group : null, str);

                    String prefix = locked ? "🔒 " : "";
                    String lockSuffix = seekable ? "⟲  " : "";
                    // Markers are added in a fixed order: the lock marker first, then the seekable
                    // marker, then the title. A locked, seekable row with an empty title therefore
                    // ends in the channel name after both markers.
                    String line1Value = prefix + lockSuffix + smartTitle;
                    String line2Value = String.join(" · ", history.channel, timeInfo);
                    String iconUrl = ch != null ? ch.icon : null;

                    // Only the first row gets the onAction focus modifier.
                    if (index2 == 0) {
                        blockMod = androidx.compose.ui.focus.a_2.b(
                            blockMod, (Action) this.onAction);
                    }

                    composer2.startReplaceableGroup(-764165634);
                    // The secondary handler depends only on the history entry, so it is rebuilt
                    // only when that entry changes.
                    boolean keyChanged2 = composer2.changed(history);
                    Object rememberedValue3 = composer2.rememberedValue();

                    if (keyChanged2 || rememberedValue3 == ComposerDefaults.EMPTY) {
                        PlayerTask2 secondaryClick
                            = new PlayerTask2(history, 3, mutableState2);
                        rememberedValue3 = secondaryClick;
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    kotlin.jvm.functions.Function0 onSecondary = (Callback) rememberedValue3;
                    composer2.endReplaceableGroup(false);

                    composer2.startReplaceableGroup(-764165092);
                    Consumer parentClick = (Consumer) this.onItemClick;
                    // The main click handler captures both the parent consumer and the entry, so a
                    // change in either rebuilds it.
                    boolean changedFlagForClick = composer2.changed(parentClick)
                        | composer2.changed(history);
                    Object historyClick = composer2.rememberedValue();
                    if (changedFlagForClick || historyClick == ComposerDefaults.EMPTY) {
                        PlayerTask2 itemClick
                            = new PlayerTask2(parentClick, 4, history);
                        historyClick = itemClick;
                        composer2.updateRememberedValue(historyClick);
                    }
                    kotlin.jvm.functions.Function0 onClick3 = (Callback) historyClick;
                    composer2.endReplaceableGroup(false);

                    SettingsComponents.settingsCard(
                        line1Value, blockMod, null, null, false, iconUrl, line2Value,
                        0.0F, 0, 0, 0, null, 0L, null, onSecondary, onClick3,
                        composer2, 0, 0, 16284);
                    composer2.endReplaceableGroup(true);
                }
                return Unit.INSTANCE;
        }
    }

}
