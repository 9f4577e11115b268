/*
 * Three-argument composable lambda that serves four layouts picked by kind, with content cast to
 * whatever each layout needs. Kind 0 returns a clickable modifier built on a remembered
 * interaction tracker and the content callback. Kind 1 draws a rounded skip ripple on one side of
 * a box with arrows, a total and an optional second line. Kind 2 runs a nested two-argument lambda
 * inside a column, and any other kind shows a no-results message for the current query. Kinds 1
 * and up check the composer's skip state.
 */
package app.player;

import java.util.Objects;

import font.TextWeight;
import functions.Callback;
import functions.Lambda2;
import functions.Lambda3;
import graphics.ColorMath;
import graphics.StockColors;
import helpers.CommonCalls;
import interaction.InteractionTracker;
import layout.BoxPolicies;
import layout.ColumnArea;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.ConstrainedBoxScope;
import layout.Spacing;
import lazy.ItemArea;
import measure.MeasureRule;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import runtime.LocalMap;
import runtime.MutableValue;
import runtime.SlotMarkers;
import runtime.UiComposer;
import runtime.Updaters;
import shape.Shapes;
import text.TextLabel;
import ui.Align;
import ui.Alignments;
import ui.BaseModifier;
import ui.HorizontalAlign;
import ui.ModifierChain;
import ui.Modifiers;
import units.Units;
import kotlin.Unit;

public final class PanelContentLambda implements Lambda3 {

    public final int kind;
    public final Object content;

    public PanelContentLambda(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object renderContent(Object xVal, Object jVal, Object iVal) {
        switch (kind) {
            case 0: {
                ModifierChain modifier = (ModifierChain) xVal;
                UiComposer composer = (UiComposer) jVal;
                ((Number) iVal).intValue();
                // The two groups must close in reverse order, inner group first, so the slot table
                // stays balanced.
                composer.startGroup(821950912);
                composer.startGroup(-303972764);
                Object remembered = composer.rememberedValue();
                // The tracker is created only while the slot still holds the empty marker, which
                // is the first composition; later recompositions reuse the same instance.
                if (remembered == SlotMarkers.EMPTY) {
                    remembered = new InteractionTracker();
                    composer.updateRememberedValue(remembered);
                }
                InteractionTracker tracker = (InteractionTracker) remembered;
                composer.endGroup(false);
                ModifierChain clickable = androidx.compose.foundation.a_2.c(modifier, tracker, null, true, null, null, (Callback) content);
                composer.endGroup(false);
                return clickable;
            }

            case 1: {
                ConstrainedBoxScope scope = (ConstrainedBoxScope) xVal;
                UiComposer composer = (UiComposer) jVal;
                int intValue = ((Number) iVal).intValue();
                // When the caller has not said whether the scope changed (both bits of 6 are
                // clear), the composer is asked: 4 means changed, 2 means unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                // Skipping needs the masked flags to equal 18, meaning bit 2 (unchanged) and bit
                // 16 are set and bit 1 is clear, and the composer must also be able to skip; flags
                // 2|16 = 18 may skip, 4|16 = 20 always redraws.
                if ((intValue & 19) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The ripple spans 38% of the box's largest width, so a maximum of 1000 gives
                    // 380.
                    float width = scope.maxWidth() * 0.38f;
                    RippleWave rippleWave = (RippleWave) content;
                    // A negative direction means rewind: the ripple aligns to the start edge and
                    // shows back arrows, while zero or positive aligns to the end edge with
                    // forward arrows; each side uses its own corner pattern.
                    boolean rewind = rippleWave.dir < 0;
                    BaseModifier base = BaseModifier.INSTANCE;
                    Align side = rewind ? Alignments.CENTER_START : Alignments.CENTER_END;
                    // The ripple modifier starts from the base modifier aligned to the chosen
                    // side, applies the computed width and the side's shape with a fixed colour,
                    // and is tagged skipRipple for lookup.
                    ModifierChain ripple = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.c_2.j(
                                    androidx.compose.foundation.layout.b_2.a.a(base, side), width), 1.0f),
                            ColorMath.fromArgb(872415231),
                            rewind ? Shapes.rounded(0, 50, 50, 0, 9) : Shapes.rounded(50, 0, 0, 50, 6)), "skipRipple");
                    MeasureRule boxPolicy = BoxPolicies.boxPolicy(Alignments.CENTER, false);
                    int keyHash = composer.keyHash;
                    LocalMap localMap = composer.localMap();
                    ModifierChain boxModifier = Modifiers.materialize(composer, ripple);
                    NodeFactory factory = NodeOps.CONSTRUCTOR;
                    // Each node is emitted in a fixed order: start it, create it when inserting or
                    // reuse the existing one, then set policy, locals, key hash and modifier. The
                    // two endGroup(true) calls below close the column and then this box.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
                    Updaters.setNodeProperty(composer, setPolicy, boxPolicy);
                    NodeSetter setLocals = NodeOps.SET_LOCAL_MAP;
                    Updaters.setNodeProperty(composer, setLocals, localMap);
                    NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                    // The key hash is written only when inserting or when the remembered value
                    // differs, so an unchanged recomposition does not update it.
                    if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                        CommonCalls.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    Updaters.setNodeProperty(composer, setModifier, boxModifier);
                    HorizontalAlign centered = Alignments.CENTER_HORIZONTALLY;
                    // Children sit centred horizontally with 4 units between them; 54 is passed
                    // through as the call's flags.
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Spacing.spacedBy(4), centered, composer, 54);
                    int columnKeyHash = composer.keyHash;
                    LocalMap columnLocals = composer.localMap();
                    ModifierChain columnModifier = Modifiers.materialize(composer, base);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.setNodeProperty(composer, setPolicy, columnPolicy);
                    Updaters.setNodeProperty(composer, setLocals, columnLocals);
                    if (composer.inserting || !Objects.equals(composer.rememberedValue(), columnKeyHash)) {
                        CommonCalls.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    Updaters.setNodeProperty(composer, setModifier, columnModifier);
                    String arrows = rewind ? "◀◀" : "▶▶";
                    long light = StockColors.LIGHT;
                    TextLabel.show(arrows, null, light, Units.sp(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 3456, 0, 131058);
                    long totalSize = Units.sp(22);
                    var weight = TextWeight.EMPHASIZED;
                    ModifierChain totalTag = androidx.compose.ui.platform.a_2.a(base, "skipTotal");
                    TextLabel.show(rippleWave.total, totalTag, light, totalSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 200112, 0, 131024);
                    // The optional line gets its own group, so its presence can change between
                    // compositions without shifting the slots that follow.
                    composer.startGroup(179900245);
                    // An empty lands string draws nothing; any non-empty one is shown in a smaller
                    // size of 14 with its own colour.
                    if (rippleWave.lands.length() > 0) {
                        long landsColor = ColorMath.fromLong(4293322470L);
                        long landsSize = Units.sp(14);
                        ModifierChain landsTag = androidx.compose.ui.platform.a_2.a(base, "skipLands");
                        TextLabel.show(rippleWave.lands, landsTag, landsColor, landsSize, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 3504, 0, 131056);
                    }
                    // Closes the optional group, then the column node, then the box node, in that
                    // order.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(true);
                }
                return Unit.INSTANCE;
            }

            case 2: {
                ColumnArea area = (ColumnArea) xVal;
                UiComposer composer = (UiComposer) jVal;
                int intValue2 = ((Number) iVal).intValue();
                // Redraws unless the masked flags are exactly 16 (bit 16 set, bit 1 clear) and the
                // composer can skip; 16 may skip, 17 always redraws.
                if ((intValue2 & 17) != 16 || !composer.isSkipping()) {
                    ((Lambda2) content).runWith(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                ItemArea itemArea = (ItemArea) xVal;
                UiComposer composer = (UiComposer) jVal;
                int intValue3 = ((Number) iVal).intValue();
                if ((intValue3 & 17) != 16 || !composer.isSkipping()) {
                    // The query is read from the shared value on every draw, so the message
                    // follows the current text; a null value prints as null inside the quotes.
                    TextLabel.show("Nothing found for \"" + ((String) ((MutableValue) content).getValue()) + "\". Try fewer words.",
                            androidx.compose.foundation.layout.a_2.h(BaseModifier.INSTANCE, 8), ThemeColors.SECONDARY, Units.sp(14), null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
