/*
 * Content lambda for the preview box: it gives the incoming modifier a background, the "preview"
 * test tag and a tap handler built by PlayerStartCoroutine from the channels and selected states,
 * then lays out a box holding the embedded player view. Over the player it can add three more
 * children driven by state: a "Stopped" overlay, a hint when no channel is selected, and a
 * "Locked" overlay. Each optional child sits in its own replaceable group, so the composition's
 * slot layout stays consistent whether it is shown or not. The box node is emitted inline, so its
 * open and close calls must stay paired.
 */
package app.player;

import androidx.compose.foundation.layout.BoxScopeInstance;
import layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.media3.exoplayer.ExoPlayer;
import app.guide.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerPreview implements Function3 {
    public final MutableState channelsState;
    public final MutableState selectedState;
    public final ExoPlayer player;
    public final MutableState readyState;
    public final MutableState pinState;
    public final MutableState stoppedState;
    public final MutableState selectedChannel;
    public final MutableState lockedState;

    public PlayerPreview(MutableState mutableState, MutableState mutableState2, ExoPlayer exoPlayer, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7) {
        this.channelsState = mutableState;
        this.selectedState = mutableState2;
        this.player = exoPlayer;
        this.readyState = mutableState3;
        this.pinState = mutableState4;
        this.stoppedState = mutableState5;
        this.selectedChannel = mutableState6;
        this.lockedState = mutableState7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(modifier, "m");
        // Only the modifier parameter is checked: if the caller gave no info, changed(modifier)
        // sets 4 or 2; masking with 19 keeps the bits the skip test needs, and 18 means unchanged
        // with bit 16 set and bit 1 clear.
        int dirty = ((iIntValue & 6) == 0 ? iIntValue | (composer.changed(modifier) ? 4 : 2) : iIntValue) & 19;
        Unit unit = Unit.INSTANCE;
        if (dirty == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The same color j and shape are reused below for the overlays, so each overlay covers
            // the player with the same look as the outer box.
            long j = c0.s_2.b;
            S1.b_2 shape = c0.G_2.a_3;
            // The test tag is applied over the background, and pointerInput is added on top of the
            // tagged modifier, so taps anywhere in the box reach the handler.
            Modifier taggedModifier = TestTagKt.testTag(androidx.compose.foundation.a_2.a(modifier, j, shape), "preview");
            composer.startReplaceableGroup(69254802);
            MutableState mutableState = this.channelsState;
            boolean zChanged1 = composer.changed(mutableState);
            MutableState mutableState2 = this.selectedState;
            boolean zChanged = zChanged1 | composer.changed(mutableState2);
            Object objRememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rebuilt only on first composition or when either state object itself changes;
            // changes to the values inside the states do not create a new handler.
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new PlayerStartCoroutine(mutableState, mutableState2, null);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function2 tapHandler = (Function2) objRememberedValue;
            composer.endReplaceableGroup();
            Modifier modifierPointerInput = SuspendingPointerInputFilterKt.pointerInput(taggedModifier, unit, tapHandler);
            MeasurePolicy policy = x.n_2.e(Alignment.Companion.getTopStart(), false);
            // Inline box node emission: read the key hash and locals, start a reusable node,
            // create it when inserting or reuse the existing one otherwise, then set measure
            // policy, locals, key hash and modifier; the matching endNode is the last call of this
            // branch.
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentComposer = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierPointerInput);
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            J.d_2.b0(composer, setMeasurePolicy, policy);
            Function2 setScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            J.d_2.b0(composer, setScope, currentComposer);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered one,
            // which avoids a node update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                composer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                composer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            J.d_2.b0(composer, setModifier, modifierMaterialize);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            boolean ready = (Boolean) this.readyState.getValue();
            ExoPlayer companion = this.player;
            // Example: while ready is false the view is always visible; once ready is true it
            // stays visible only while PlayerHolder publishes this same player, so publishing a
            // different player hides it here.
            boolean visible = !ready || PlayerHolder.getPlayer() == companion;
            Modifier.Companion companion2 = Modifier.Companion;
            FillElement fill = androidx.compose.foundation.layout.c_2.c;
            composer.startReplaceableGroup(1661016666);
            Object objRememberedValue2 = composer.rememberedValue();
            MutableState pin = this.pinState;
            // Both callbacks are remembered without keys, so they wrap the pinState seen at first
            // composition and are reused unchanged afterwards; 4 and 5 select the
            // WatchGroupsHolder mode.
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new WatchGroupsHolder(4, pin);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function1 onFirst = (Function1) objRememberedValue2;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1661017883);
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = new WatchGroupsHolder(5, pin);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function1 onSecond = (Function1) objRememberedValue3;
            composer.endReplaceableGroup();
            // The player view fills the box and receives the visibility flag and both remembered
            // callbacks.
            SearchScreenKt.EmbeddedPlayerView(companion, visible, fill, onFirst, onSecond, composer, 28032);
            composer.startReplaceableGroup(1661019181);
            // When stopped, a full-size child box with the outer background covers the player and
            // centers the text.
            boolean zStopped = (Boolean) this.stoppedState.getValue();
            Alignment center = Alignment.Companion.getCenter();
            if (zStopped) {
                Modifier modifierBackground = androidx.compose.foundation.a_2.a(fill, j, shape);
                MeasurePolicy policy2 = x.n_2.e(center, false);
                int currentCompositeKeyHash2 = composer.getCompoundKeyHash();
                CompositionLocalMap currentComposer2 = composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composer, modifierBackground);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(function0);
                } else {
                    composer.useNode();
                }
                J.d_2.b0(composer, setMeasurePolicy, policy2);
                J.d_2.b0(composer, setScope, currentComposer2);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                    composer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                    composer.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash);
                }
                J.d_2.b0(composer, setModifier, modifierMaterialize2);
                G.h_2.a("Stopped \u00b7 tap to play", null, ThemeColors.SECONDARY, Q2.a_2.q(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                // endNode closes the stopped child box before its replaceable group ends; the
                // locked branch below keeps the same order.
                composer.endNode();
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1661024940);
            // The hint is placed with BoxScope.align at the center of the outer box instead of
            // getting its own child box.
            if (((Channel) this.selectedChannel.getValue()) == null) {
                long j2 = ThemeColors.SECONDARY;
                long j3 = Q2.a_2.q(13);
                G.h_2.a("Tap a channel to preview it here", boxScope.align(companion2, center), j2, j3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131056);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1661032437);
            // Emitted last among the children, so the locked overlay is drawn above the player,
            // the stopped overlay and the hint.
            if ((Boolean) this.lockedState.getValue()) {
                Modifier modifierBackground2 = androidx.compose.foundation.a_2.a(fill, j, shape);
                MeasurePolicy policy3 = x.n_2.e(center, false);
                int currentCompositeKeyHash3 = composer.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize3 = ComposedModifierKt.materializeModifier(composer, modifierBackground2);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(function0);
                } else {
                    composer.useNode();
                }
                J.d_2.b0(composer, setMeasurePolicy, policy3);
                J.d_2.b0(composer, setScope, currentCompositionLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                    composer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
                    composer.apply(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash);
                }
                J.d_2.b0(composer, setModifier, modifierMaterialize3);
                G.h_2.a("\ud83d\udd12  Locked \u00b7 tap to enter the PIN", null, ThemeColors.SECONDARY, Q2.a_2.q(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                composer.endNode();
            }
            composer.endReplaceableGroup();
            // Closes the outer box node started before the embedded player view.
            composer.endNode();
        }
        return unit;
    }
}
