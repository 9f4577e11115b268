/*
 * Renders the body of a channel group inside a box scope, choosing among four outcomes from its
 * captured state. While loadedState is false it makes a full-size m4.a_2.d call. If the loaded
 * channelsState list is empty it shows a message box, and while listReady is false it makes the
 * same m4.a_2.d call. Otherwise it hands listState and a LazyListBuilder4 to n_2.d. The
 * constructor only captures values, and g reads loadedState, channelsState and groupState each
 * time it runs. The other holders are passed on to UnlockGroupClick or LazyListBuilder4.
 */
package app.player;

import java.util.List;

import app.guide.Provider;

public final class ChannelGroupContent
        implements j4.f_2 {
    public final boolean locked;
    public final J.e0_2 lockPromptState;
    public final Provider provider;
    public final J.e0_2 groupState;
    public final boolean listReady;
    public final y.z_2 listState;
    public final J.e0_2 channelsState;
    public final J.e0_2 selectedChannelState;
    public final J.e0_2 focusedChannelState;
    public final int focusIndex;
    public final PrefsStore prefs;
    public final boolean tvMode;
    public final long nowMillis;
    public final J.e0_2 playingState;
    public final J.e0_2 loadedState;
    public final J.e0_2 pinValueState;
    public final J.e0_2 pinDialogState;
    public final J.e0_2 menuState;
    public final J.e0_2 menuChannelState;
    public final J.e0_2 renameState;
    public final J.e0_2 deleteState;
    public final J.e0_2 moveState;
    public final J.e0_2 infoState;
    public final J.e0_2 epgState;
    public final J.e0_2 previewState;

    public ChannelGroupContent(boolean locked, J.e0_2 lockPromptState, Provider provider, J.e0_2 groupState,
            boolean listReady, y.z_2 listState, J.e0_2 channelsState, J.e0_2 selectedChannelState,
            J.e0_2 focusedChannelState, int focusIndex, PrefsStore prefs, boolean tvMode, long nowMillis,
            J.e0_2 playingState, J.e0_2 loadedState, J.e0_2 pinValueState, J.e0_2 pinDialogState,
            J.e0_2 menuState, J.e0_2 menuChannelState, J.e0_2 renameState, J.e0_2 deleteState,
            J.e0_2 moveState, J.e0_2 infoState, J.e0_2 epgState, J.e0_2 previewState) {
        this.locked = locked;
        this.lockPromptState = lockPromptState;
        this.provider = provider;
        this.groupState = groupState;
        this.listReady = listReady;
        this.listState = listState;
        this.channelsState = channelsState;
        this.selectedChannelState = selectedChannelState;
        this.focusedChannelState = focusedChannelState;
        this.focusIndex = focusIndex;
        this.prefs = prefs;
        this.tvMode = tvMode;
        this.nowMillis = nowMillis;
        this.playingState = playingState;
        this.loadedState = loadedState;
        this.pinValueState = pinValueState;
        this.pinDialogState = pinDialogState;
        this.menuState = menuState;
        this.menuChannelState = menuChannelState;
        this.renameState = renameState;
        this.deleteState = deleteState;
        this.moveState = moveState;
        this.infoState = infoState;
        this.epgState = epgState;
        this.previewState = previewState;
    }

    /**
     * g receives the box scope, the composer and the changed flags as Objects, and it always
     * returns W3.n_2.a.
     */
    @Override
    public final Object g(Object receiver, Object composerObj, Object changedObj) {
        x.x_2 boxScope = (x.x_2) receiver;
        J.r_2 composer = (J.r_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        k4.h_2.e(boxScope, "<this>");
        // When bits 6 of changed are clear, bit 4 or 2 is added from composer.f(boxScope), and the
        // result is masked with 0x13. For example, changed 16 with f false gives 16|2 = 18, and 18
        // & 0x13 = 18. Only that value, together with composer.D(), sends control to composer.T()
        // instead of building content.
        if ((((changed & 6) == 0 ? changed | (composer.f(boxScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.D()) {
            composer.T();
        } else {
            // loadedState is tested before the list, so the empty-list message and the list only
            // appear once loading has reported true.
            boolean loaded = (Boolean) loadedState.getValue();
            // modifier starts as V.i_2.a. Only the locked empty branch replaces it with a
            // clickable one, and every other branch uses it as is.
            V.l_2 modifier = V.i_2.a;
            if (!loaded) {
                // Each Z(key) in g is closed by a q(false) before its branch ends, and each branch
                // uses its own key number.
                composer.Z(1228926411);
                m4.a_2.d(composer, androidx.compose.foundation.layout.c_2.d(x.x_2.b(boxScope, modifier), 1.0f));
                composer.q(false);
            } else {
                J.e0_2 channelsState = this.channelsState;
                boolean empty = ((List) channelsState.getValue()).isEmpty();
                // A stored object is rebuilt only when a key reports a change or composer.O()
                // returns this marker. Otherwise the previously stored instance is reused.
                Object emptyMarker = J.m_2.a;
                if (empty) {
                    composer.Z(1228929383);
                    V.l_2 fillModifier = androidx.compose.foundation.layout.c_2.d(x.x_2.b(boxScope, modifier), 1.0f);
                    composer.Z(1228930184);
                    if (locked) {
                        // A locked group opens the PIN prompt when tapped
                        composer.Z(1228931348);
                        // Only lockPromptState, provider and groupState are keys. pinValueState
                        // and pinDialogState are passed to UnlockGroupClick but cannot by
                        // themselves cause a rebuild.
                        boolean keysChanged = composer.f(lockPromptState) | composer.f(provider) | composer.f(groupState);
                        Object remembered = composer.O();
                        if (keysChanged || remembered == emptyMarker) {
                            remembered = new UnlockGroupClick(groupState, provider, lockPromptState, pinValueState,
                                    pinDialogState);
                            composer.j0(remembered);
                        }
                        j4.a_2 onClick = (j4.a_2) remembered;
                        composer.q(false);
                        // An unlocked empty group gets no click handler from this code.
                        modifier = SearchScreenKt.clickable(modifier, onClick);
                    }
                    composer.q(false);
                    V.l_2 boxModifier = fillModifier.c(modifier);
                    s0.D_2 measurePolicy = x.n_2.e(V.a_2.n, false);
                    int compositeKey = composer.P;
                    J.p0_2 localMap = composer.m();
                    V.l_2 materialized = V.m_2.d(composer, boxModifier);
                    u0.i_2 nodeFactory = u0.j.b;
                    composer.d0();
                    // composer.O decides between passing nodeFactory to l and calling m0. The b0
                    // calls after it set the measure policy, the local map and the materialized
                    // modifier through the u0.j setters.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    J.d_2.b0(composer, u0.j.f, measurePolicy);
                    J.d_2.b0(composer, u0.j.e, localMap);
                    u0.h_2 setCompositeKey = u0.j.g;
                    // The composite key is written only when composer.O is set or the stored value
                    // differs from compositeKey.
                    if (composer.O || !k4.h_2.a(composer.O(), compositeKey)) {
                        J1.v.q(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    J.d_2.b0(composer, u0.j.d, materialized);
                    // The locked check wins over the group name. A locked group named "*fav" shows
                    // the PIN text, an unlocked "*fav" shows the favorites hint, and any other
                    // group shows the plain message.
                    G.h_2.a(locked ? "\ud83d\udd12 This group is locked.\nTap here to enter the PIN."
                            : k4.h_2.a((String) groupState.getValue(), "*fav")
                            ? "No favorites yet.\nTap a channel, then \u2661 on its page." : "No channels here.", null,
                            ThemeColors.SECONDARY, Q2.a_2.q(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3456, 0, 131058);
                    // q(true) pairs with the d0 call above, and q(false) closes group 1228929383.
                    composer.q(true);
                    composer.q(false);
                } else if (!listReady) {
                    composer.Z(1228951051);
                    m4.a_2.d(composer, androidx.compose.foundation.layout.c_2.d(x.x_2.b(boxScope, modifier), 1.0f));
                    composer.q(false);
                } else {
                    composer.Z(-557111667);
                    V.l_2 listModifier = androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.d(
                                    androidx.compose.ui.platform.a_2.a(x.x_2.b(boxScope, modifier), "homeList"), 1.0f),
                            8, 0.0f, 2);
                    x.f_2 spacing = x.i_2.g(2);
                    composer.Z(1228959884);
                    // The keys are the nine values checked in these two expressions. menuState,
                    // menuChannelState, renameState, pinDialogState, deleteState, moveState,
                    // infoState, epgState and previewState are only passed to the constructor, so
                    // a change confined to them keeps the earlier LazyListBuilder4.
                    boolean keysChanged = composer.f(channelsState) | composer.f(selectedChannelState)
                            | composer.f(focusedChannelState) | composer.d(focusIndex) | composer.f(provider);
                    boolean allChanged = keysChanged | composer.h(prefs) | composer.g(tvMode) | composer.e(nowMillis)
                            | composer.f(playingState);
                    Object remembered = composer.O();
                    if (allChanged || remembered == emptyMarker) {
                        remembered = new LazyListBuilder4(channelsState, focusIndex, provider, prefs,
                                selectedChannelState, focusedChannelState, menuState, menuChannelState, renameState,
                                pinDialogState, deleteState, moveState, infoState, epgState, previewState, tvMode,
                                nowMillis, playingState);
                        composer.j0(remembered);
                    }
                    j4.c_2 listContent = (j4.c_2) remembered;
                    composer.q(false);
                    com.google.android.gms.internal.cast.n_2.d(listModifier, listState, null, false, spacing, null,
                            null, false, listContent, composer, 24576, 236);
                    composer.q(false);
                }
            }
        }
        // Every path, including the one that calls composer.T(), returns the same unit value.
        return W3.n_2.a;
    }
}
