/*
 * Renders one home-screen list item chosen by switchIndex: cases 0 to 2 each draw a section header
 * above a tile row built from a HomeRows list, and any other index draws a rounded box holding a
 * single settings card. Each branch first tries to skip when the composer allows it, and otherwise
 * builds or reuses a remembered click handler between startReplaceGroup and endReplaceGroup before
 * emitting content. Both constructors fill the same fields; the first maps its first argument to
 * rowData and its second to action, which the default branch reads as a Provider and a Channel.
 */
package app.player;

import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.CompositionLocalMap;
import hashing.HashMath;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;
import kotlin.Unit;
import app.guide.Channel;
import app.guide.Provider;
import java.util.List;
import functions.BoxContent;
import functions.Callback;
import functions.Consumer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import measure.MeasurePolicy;
import node.ComposeApplier;
import node.ComposeFactory;
import node.ComposeNodeFactory;
import node.ComposeNodeHolder;
import layout.BoxKt;
import lazy.LazyListItemScope;
import shapes.Shapes;

/**
 * Fields are typed Object because their meaning depends on switchIndex: for 0 to 2 rowData is a
 * HomeRows and action a Function2, otherwise rowData is a Provider and action a Channel. A
 * mismatch fails with ClassCastException when invoked.
 */
public final class HomeRowItems implements BoxContent {
    public final int switchIndex;
    public final Object action;
    public final Object rowData;
    /**
     * Passed to every tile row and, in the default branch, captured by the remembered card action.
     */
    public final Consumer cardContent;

    public HomeRowItems(Object obj, Object obj2, Consumer consumer, int i) {
        this.switchIndex = i;
        this.rowData = obj;
        this.action = obj2;
        this.cardContent = consumer;
    }

    public HomeRowItems(Function2 function2, HomeRows homeRows, Consumer consumer, int i) {
        this.switchIndex = i;
        this.action = function2;
        this.rowData = homeRows;
        this.cardContent = consumer;
    }

    /**
     * Arguments arrive as the lazy item scope, the composer and an Integer of change flags; the
     * result is Unit in every branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer;
        int intValue;
        Unit unit = Unit.INSTANCE;
        switch (this.switchIndex) {
            case 0:
                LazyListItemScope lazyListItemScope = (LazyListItemScope) obj;
                composer = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyListItemScope, "$this$item");
                // Skip when nothing changed and the composer allows skipping
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    HomeRows homeRows = (HomeRows) this.rowData;
                    // The resume list's size becomes the header count, e.g. three resumed items
                    // give 3, while the movie and series headers below always pass 0.
                    List list = (List) homeRows.resume;
                    int size = list.size();
                    composer.startReplaceGroup(780193709);
                    Function2 function22 = (Function2) this.action;
                    // The non-short-circuit | makes both composer checks run on every pass,
                    // regardless of what the first one reports.
                    boolean changed = composer.changed(function22) | composer.changedInstance(homeRows);
                    Object rememberedValue = composer.rememberedValue();
                    // A new handler is built only when an input changed or nothing was stored yet;
                    // otherwise the stored instance is reused, so the header gets the same object
                    // across passes with equal inputs.
                    if (changed || rememberedValue == ComposerDefaults.EMPTY) {
                        rememberedValue = new PlayerTask2(function22, 8, homeRows);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup(false);
                    HomeScreenKt.SectionHeader("Continue watching", size, "resume", (j4.a_2) rememberedValue, composer, 390);
                    HomeScreenKt.TileRow(list, this.cardContent, null, composer, 0, 4);
                }
                break;
            case 1:
                LazyListItemScope lazyListItemScope2 = (LazyListItemScope) obj;
                composer = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyListItemScope2, "$this$item");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the action is compared here, because the movie list is read directly
                    // below instead of being captured by the handler.
                    composer.startReplaceGroup(780212880);
                    Function2 function23 = (Function2) this.action;
                    boolean changed2 = composer.changed(function23);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == ComposerDefaults.EMPTY) {
                        rememberedValue2 = new NavigationAction((j4.e) function23, 3);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    composer.endReplaceGroup(false);
                    HomeScreenKt.SectionHeader("Recently added movies", 0, "movies", (j4.a_2) rememberedValue2, composer, 438);
                    // The movie list is passed straight through on each non-skipped pass rather
                    // than remembered.
                    HomeScreenKt.TileRow((List) ((HomeRows) this.rowData).movies, this.cardContent, null, composer, 0, 4);
                }
                break;
            case 2:
                LazyListItemScope lazyListItemScope3 = (LazyListItemScope) obj;
                composer = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyListItemScope3, "$this$item");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(780217744);
                    Function2 function24 = (Function2) this.action;
                    boolean changed3 = composer.changed(function24);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == ComposerDefaults.EMPTY) {
                        rememberedValue3 = new NavigationAction((j4.e) function24, 4);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    composer.endReplaceGroup(false);
                    HomeScreenKt.SectionHeader("Recently added series", 0, "shows", (j4.a_2) rememberedValue3, composer, 438);
                    HomeScreenKt.TileRow((List) ((HomeRows) this.rowData).shows, this.cardContent, null, composer, 0, 4);
                }
                break;
            default:
                LazyListItemScope lazyListItemScope4 = (LazyListItemScope) obj;
                composer = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyListItemScope4, "$this$item");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Box with a rounded background holding the "no guide" card
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier modifierBackground = androidx.compose.foundation.a_2.a(modifierCompanion, ThemeColors.BACKGROUND, Shapes.rounded(10));
                    MeasurePolicy measurePolicyE = BoxKt.boxMeasurePolicy(Alignment.TopStart, false);
                    // The key hash and the current local map are read before the node starts and
                    // applied to it just below.
                    int iCompoundKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier modifierMaterialize = ModifierFactory.materialize(composer, modifierBackground);
                    ComposeNodeFactory.INSTANCE.getClass();
                    ComposeFactory composeFactory = ComposeNodeHolder.constructor;
                    // On the first composition a new node is created from the factory; on later
                    // passes the existing node is reused and only its properties are updated
                    // below.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, ComposeNodeHolder.setMeasurePolicy, measurePolicyE);
                    ComposeUtils.set(composer, ComposeNodeHolder.setCompositionLocalMap, compositionLocalMapCurrentCompositionLocalMap);
                    ComposeApplier composeApplier = ComposeNodeHolder.setCompositeKeyHash;
                    // The key hash is written only on insertion or when the stored value differs
                    // from the current hash, so an unchanged hash causes no update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), iCompoundKeyHash)) {
                        HashMath.updateIfChanged(iCompoundKeyHash, composer, iCompoundKeyHash, composeApplier);
                    }
                    ComposeUtils.set(composer, ComposeNodeHolder.setModifier, modifierMaterialize);
                    Modifier modifierA = androidx.compose.ui.platform.a_2.a(modifierCompanion, "starNone");
                    composer.startReplaceGroup(-802486273);
                    Provider provider = (Provider) this.rowData;
                    // The card action is rebuilt when the provider, the channel or the consumer
                    // changes, since all three are captured by it.
                    boolean changed4 = composer.changed(provider);
                    Channel channel = (Channel) this.action;
                    boolean changed5 = changed4 | composer.changed(channel);
                    Consumer consumer = this.cardContent;
                    boolean changed6 = changed5 | composer.changed(consumer);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed6 || rememberedValue4 == ComposerDefaults.EMPTY) {
                        rememberedValue4 = new SeparatorAction(provider, channel, consumer, 1);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    composer.endReplaceGroup(false);
                    // The remembered action fills the last of the three callback slots, with the
                    // two earlier ones null; the provider and channel reach the card only through
                    // that action.
                    SettingsComponents.settingsCard(
                            "No ★ guide for this channel", modifierA, "\uD83D\uDEAB", null, false, null, null,
                            0.0f, 0, 0, 0, null, 0L, null, null, (kotlin.jvm.functions.Function0) rememberedValue4, composer, 438, 0, 32760);
                    composer.endReplaceGroup(true);
                }
                break;
        }
        return unit;
    }
}
