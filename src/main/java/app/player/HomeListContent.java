/*
 * Draws one lazy-list item per call from the item scope, the index, the composer and the change
 * flags, and returns Unit. The constructor used fixes the variant. Variant 0 takes a channel list
 * and draws a clickable node holding a logo box, the channel label and a guide line. Variant 1
 * takes a tile list and draws a focus-tracking poster box around PlaybackUtils.ItemCard. The four
 * Object fields change type with the variant, so each branch casts them. Both branches follow the
 * same order: merge the change flags, skip when they allow it, cache callbacks in remembered
 * slots, then emit nodes inside balanced groups.
 */
package app.player;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.guide.Channel;
import app.guide.Provider;
import focus.FocusTarget;
import fonts.FontWeights;
import functions.Callback;
import functions.ChannelUpdater;
import functions.Consumer;
import functions.PairCallback;
import helpers.HashMath;
import layout.Boxes;
import layout.ColumnPolicy;
import layout.Columns;
import layout.Spacing;
import lists.ListItemScope;
import measure.LayoutPolicy;
import modifiers.Alignments;
import modifiers.EmptyModifier;
import modifiers.ModifierChain;
import modifiers.ModifierMaterializer;
import nodes.NodeFactory;
import nodes.NodeSetter;
import nodes.NodeSetters;
import nodes.UiNodes;
import kotlin.Unit;
import runtime.ComposeSession;
import runtime.Composers;
import runtime.LocalsMap;
import runtime.ObservableState;
import runtime.RuntimeFunctions;
import runtime.RuntimeToken;
import shapes.RoundedShapes;
import strings.StringUtils;
import support.Checks;
import support.FunctionBase;
import units.TextUnits;
import widgets.Labels;

public final class HomeListContent extends FunctionBase implements ChannelUpdater {

    // 0 draws channel rows, 1 draws poster items.
    public final int variant;
    /**
     * items.get(index) picks the entry to draw, a Channel in variant 0 and a Tile in variant 1,
     * and List.get throws for an index outside the list.
     */
    public final List items;
    /**
     * In variant 0 this shows the Guide loading label when a channel has no guide text; in variant
     * 1 it picks 120 instead of 104 as the value given to c_2.j.
     */
    public final boolean flag;
    /**
     * In variant 0 this is the list handed to ChannelClickAction together with the index; in
     * variant 1 it is a Consumer that maps a key such as movie:42 to an extra ModifierChain.
     */
    public final Object listOrModifier;
    /**
     * In variant 0 this is the j4.e click handler; in variant 1 it is an optional FocusTarget that
     * is attached only to the item at index 0.
     */
    public final Object clickOrFocus;
    /**
     * In variant 0 this is the Provider whose id feeds the name label; in variant 1 it is the
     * Consumer given to each SizeCallback.
     */
    public final Object providerOrFocusCallback;
    /**
     * In variant 0 this is a Map from channel id to guide text; in variant 1 it is the Consumer
     * given to PosterClick.
     */
    public final Object guideOrClick;

    public HomeListContent(List list, j4.e onClick, List list1, Provider provider, Map map, boolean z) {
        super(4);
        this.variant = 0;
        this.items = list;
        this.clickOrFocus = onClick;
        this.listOrModifier = list1;
        this.providerOrFocusCallback = provider;
        this.guideOrClick = map;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        int i2;
        switch (this.variant) {
            case 0: {
                ListItemScope item = (ListItemScope) obj;
                int index = ((Number) obj2).intValue();
                ComposeSession composer = (ComposeSession) obj3;
                i2 = ((Number) obj4).intValue();
                // The caller's flags may already describe the item. Only when the item bits are 0
                // is the composer asked, which adds 4 for a changed item or 2 for an unchanged
                // one. The index bits work the same way, with 32 for changed and 16 for unchanged.
                if ((i2 & 6) == 0) {
                    i = (composer.changed(item) ? 4 : 2) | i2;
                } else {
                    i = i2;
                }
                if ((i2 & 48) == 0) {
                    i |= composer.changedInt(index) ? 32 : 16;
                }
                // Skipping needs 146 after masking with 0x93. Trace: flags of 128 with item and
                // index unchanged give 128|2|16 = 146, so a skipping composer jumps past the whole
                // item. A changed item sets 4 instead of 2, and a changed index sets 32 instead of
                // 16, so the masked value is no longer 146. With flags of 0 the item is never
                // skipped.
                if ((i & 0x93) == 146 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Channel channel = (Channel) this.items.get(index);
                    composer.startGroup(-1189565676);
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    ModifierChain modifier2 = androidx.compose.foundation.layout.c_2.j(modifier, 128);
                    composer.startGroup(1485648214);
                    j4.e onClick = (j4.e) this.clickOrFocus;
                    boolean changed = composer.changed(onClick);
                    List channels = (List) this.listOrModifier;
                    boolean changed2 = changed | composer.changedInstance(channels);
                    // This decides whether the cached click action is stale. Trace: index bits of
                    // 16 give 16 ^ 48 = 32, which is not above 32, and 16 & 48 is not 32, so only
                    // a changed onClick or channels rebuilds the action; index bits of 32 always
                    // rebuild it.
                    boolean invalid = ((i & 112 ^ 48) > 32 && composer.changedInt(index) || (i & 48) == 32) | changed2;
                    Object remembered = composer.rememberedValue();
                    // Composers.EMPTY marks a slot with nothing cached yet, so the first
                    // composition always builds the action, and later compositions reuse the same
                    // ChannelClickAction until the check above says it is stale.
                    if (invalid || remembered == Composers.EMPTY) {
                        remembered = new ChannelClickAction(onClick, channels, index);
                        composer.updateRememberedValue(remembered);
                    }
                    Callback cb = (Callback) remembered;
                    composer.endGroup(false);
                    ModifierChain clickable = SearchScreenKt.clickable(modifier2, cb);
                    // The children are laid out by a column policy with spacedBy(4) between them.
                    ColumnPolicy rowMeasure = Columns.columnPolicy(Spacing.spacedBy(4), Alignments.columnAlignment, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    LocalsMap rowLocals = composer.currentLocals();
                    ModifierChain rowModifier = ModifierMaterializer.materialize(composer, clickable);
                    UiNodes.INSTANCE.getClass();
                    NodeFactory factory = NodeSetters.constructor;
                    composer.startNode();
                    // A node is created only while the composer is inserting; on later passes the
                    // existing node is reused and the setters below are applied to it.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
                    RuntimeFunctions.set(composer, setPolicy, rowMeasure);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    RuntimeFunctions.set(composer, setLocals, rowLocals);
                    NodeSetter setHash = NodeSetters.setKeyHash;
                    // The key hash is written when the node is new or when the remembered value
                    // differs from it, so an unchanged hash is not set again.
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                        HashMath.applyHash(keyHash, composer, keyHash, setHash);
                    }
                    NodeSetter setModifier = NodeSetters.setModifier;
                    RuntimeFunctions.set(composer, setModifier, rowModifier);

                    // The logo box is d(modifier, 1.0F) followed by f(..., 72), drawn with
                    // ThemeColors.BACKGROUND in a shape rounded by 10 and aligned by
                    // logoAlignment.
                    ModifierChain posterBox = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier,
                            1.0F), 72), ThemeColors.BACKGROUND, RoundedShapes.rounded(10));
                    LayoutPolicy boxGroup = Boxes.boxPolicy(Alignments.logoAlignment, false);
                    int boxHash = composer.compoundKeyHash;
                    LocalsMap boxLocals = composer.currentLocals();
                    ModifierChain boxOverlay = ModifierMaterializer.materialize(composer, posterBox);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    RuntimeFunctions.set(composer, setPolicy, boxGroup);
                    RuntimeFunctions.set(composer, setLocals, boxLocals);
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), boxHash)) {
                        HashMath.applyHash(boxHash, composer, boxHash, setHash);
                    }
                    RuntimeFunctions.set(composer, setModifier, boxOverlay);

                    // Which branch runs depends on whether channel.icon is blank, and each branch
                    // opens its own keyed group.
                    boolean noLogo = StringUtils.isBlank(channel.icon);
                    String name = channel.name;
                    if (!noLogo) {
                        composer.startGroup(710557943);
                        GuideComponents.channelLogo(channel.icon, 48, composer, 48, 0);
                        composer.endGroup(false);
                    } else {
                        // No logo: show the first two letters of the name
                        composer.startGroup(710559038);
                        // Example: the name news 24 gives NE. Locale.ROOT keeps the upper-casing
                        // the same whatever the device locale is.
                        String letters = StringUtils.take(2, name).toUpperCase(Locale.ROOT);
                        Checks.checkExpression(letters, "toUpperCase(...)");
                        Labels.label(letters, null, ThemeColors.SECONDARY, TextUnits.sp(20), null, FontWeights.BOLD, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 200064, 0, 131026);
                        composer.endGroup(false);
                    }
                    // endGroup(true) closes the logo box node opened with startNode above.
                    composer.endGroup(true);
                    long providerId = ((Provider) this.providerOrFocusCallback).id;
                    String number = channel.group;
                    String channelId = channel.id;
                    Labels.label(HashMath.combine(SearchScreenKt.lockIconFor(providerId, number, channelId), name), null, ThemeColors.TEXT, TextUnits.sp(13), null, null, null, 0L, null,
                            null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
                    // A channel with an entry in the map shows that text; the lookup uses
                    // channel.id, not the name or the group.
                    String prev = (String) ((Map) this.guideOrClick).get(channelId);
                    if (prev != null) {
                        composer.startGroup(-1215913623);
                        Labels.label(prev, null, ThemeColors.SECONDARY, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                null, null, composer, 3456, 3120, 120818);
                        composer.endGroup(false);
                    } else {
                        // Each branch opens a group, the else branch an empty one, so the single
                        // endGroup(false) below always has a partner; removing the empty group
                        // would unbalance the nesting.
                        if (flag) {
                            composer.startGroup(-1215790677);
                            long color = ThemeColors.SECONDARY;
                            long size = TextUnits.sp(12);
                            Labels.label("Guide loading\u2026",
                                    androidx.compose.ui.platform.a_2.a(modifier, "homeGuideLoading"), color, size, null, null,
                                    null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3510, 3072, 122864);
                        } else {
                            composer.startGroup(-1215674396);
                        }
                        composer.endGroup(false);
                    }
                    // These two calls close the row node and then the outer group that was opened
                    // right after the index lookup.
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                ListItemScope item2 = (ListItemScope) obj;
                int index2 = ((Number) obj2).intValue();
                ComposeSession composer2 = (ComposeSession) obj3;
                i2 = ((Number) obj4).intValue();
                if ((i2 & 6) == 0) {
                    i = (composer2.changed(item2) ? 4 : 2) | i2;
                } else {
                    i = i2;
                }
                if ((i2 & 48) == 0) {
                    i |= composer2.changedInt(index2) ? 32 : 16;
                }
                // This uses the same flag merge and skip rule as the channel branch.
                if ((i & 0x93) == 146 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Tile entry = (Tile) this.items.get(index2);
                    composer2.startGroup(498988462);

                    composer2.startGroup(-953735012);
                    Object state = composer2.rememberedValue();
                    Object empty = Composers.EMPTY;
                    // The focus flag is created once, as false, the first time this item composes,
                    // and is then kept in its slot across recompositions.
                    if (state == empty) {
                        state = RuntimeFunctions.mutableStateOf(Boolean.FALSE, RuntimeToken.STRUCTURAL_POLICY);
                        composer2.updateRememberedValue(state);
                    }
                    ObservableState isFocused = (ObservableState) state;
                    composer2.endGroup(false);
                    ModifierChain modifier = EmptyModifier.INSTANCE;
                    ModifierChain baseSizedModifier = androidx.compose.foundation.layout.c_2.j(modifier, flag ? 120 : 104);
                    String kind = entry.kind;
                    String id = entry.id;
                    // Example: kind movie and id 42 give the tag poster-movie-42 and the key
                    // movie:42, which is passed to listOrModifier.
                    ModifierChain taggedModifier = androidx.compose.ui.platform.a_2.a(baseSizedModifier, "poster-" + kind + "-" + id);
                    String sizeKey = entry.kind + ":" + id;
                    ModifierChain contentWithVariant = taggedModifier.then((ModifierChain) ((Consumer) this.listOrModifier).invoke(sizeKey));
                    // Only index 0 gets the FocusTarget, and only when one was given; otherwise
                    // the plain empty modifier is appended.
                    if (index2 == 0) {
                        FocusTarget firstItemTarget = (FocusTarget) this.clickOrFocus;
                        if (firstItemTarget != null) {
                            modifier = androidx.compose.ui.focus.a_2.b(modifier, firstItemTarget);
                        }
                    }
                    ModifierChain focusable = contentWithVariant.then(modifier);
                    composer2.startGroup(-953726426);
                    Consumer focusSizeObserver = (Consumer) this.providerOrFocusCallback;
                    boolean focusSizeChanged = composer2.changed(focusSizeObserver);
                    // This uses the same staleness rule as the click action in the channel branch,
                    // and the SizeCallback also keeps the index and the isFocused holder.
                    boolean modified = ((i & 112 ^ 48) > 32 && composer2.changedInt(index2) || (i & 48) == 32) | focusSizeChanged;
                    Object focusAction = composer2.rememberedValue();
                    if (modified || focusAction == empty) {
                        focusAction = new SizeCallback(index2, (J.e0_2) isFocused, focusSizeObserver);
                        composer2.updateRememberedValue(focusAction);
                    }
                    Consumer focusCallback = (Consumer) focusAction;
                    composer2.endGroup(false);
                    ModifierChain observedModifier = androidx.compose.ui.focus.a_2.c(focusable, focusCallback);
                    composer2.startGroup(-953723481);
                    Consumer onClick = (Consumer) this.guideOrClick;
                    // PosterClick is rebuilt when the click Consumer or the entry reports a
                    // change.
                    boolean clickChanged = composer2.changed(onClick) | composer2.changed(entry);
                    Object clickAction = composer2.rememberedValue();
                    if (clickChanged || clickAction == empty) {
                        clickAction = new PosterClick(onClick, 1, entry);
                        composer2.updateRememberedValue(clickAction);
                    }
                    Callback callback = (Callback) clickAction;
                    composer2.endGroup(false);
                    ModifierChain clickedModifier = SearchScreenKt.clickable(observedModifier, callback);
                    LayoutPolicy rowLayout = Boxes.boxPolicy(Alignments.posterAlignment, false);
                    int keyHash = composer2.compoundKeyHash;
                    LocalsMap localMap = composer2.currentLocals();
                    ModifierChain layoutMod = ModifierMaterializer.materialize(composer2, clickedModifier);
                    UiNodes.INSTANCE.getClass();
                    NodeFactory factory = NodeSetters.constructor;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    RuntimeFunctions.set(composer2, NodeSetters.setMeasurePolicy, rowLayout);
                    RuntimeFunctions.set(composer2, NodeSetters.setLocals, localMap);
                    NodeSetter setHash = NodeSetters.setKeyHash;
                    if (composer2.inserting || !Checks.areEqual(composer2.rememberedValue(), keyHash)) {
                        HashMath.applyHash(keyHash, composer2, keyHash, setHash);
                    }
                    RuntimeFunctions.set(composer2, NodeSetters.setModifier, layoutMod);
                    // ItemCard receives the entry and the current value of the focus flag.
                    PlaybackUtils.ItemCard(entry, (Boolean) isFocused.getValue(), composer2, 0);
                    composer2.endGroup(true);
                    composer2.endGroup(false);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This constructor sets variant 1, where flag chooses the poster size value rather than
     * showing the loading label.
     */
    public HomeListContent(List list, boolean z, Consumer modifierForKey, FocusTarget firstItemTarget, Consumer onFocusChanged, Consumer onClick) {
        super(4);
        this.variant = 1;
        this.items = list;
        this.flag = z;
        this.listOrModifier = modifierForKey;
        this.clickOrFocus = firstItemTarget;
        this.providerOrFocusCallback = onFocusChanged;
        this.guideOrClick = onClick;
    }
}
