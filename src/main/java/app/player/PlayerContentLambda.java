/*
 * Composes the video area for one ExoPlayer inside a box layout. The player counts as active when
 * guardPlayer is false or when ActivePlayer.current() is this player. Two remembered lambdas go to
 * a viewinterop a_2.a call together with a fill-size modifier: one built from the player and the
 * two states, one from the active flag. An inactive player with an entry in PlayerErrors.byPlayer
 * also gets PlaybackErrorScreen. A third remembered object, built from the states and the player,
 * goes to J.d_2.c together with unit.
 */
package app.player;

import layout.FillElement;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerContentLambda implements j4.f_2 {
    public final boolean guardPlayer;
    public final ExoPlayer player;
    public final J.e0_2 leftState;
    public final J.e0_2 rightState;

    public PlayerContentLambda(boolean guardPlayer, ExoPlayer player, J.e0_2 leftState, J.e0_2 rightState) {
        this.guardPlayer = guardPlayer;
        this.player = player;
        this.leftState = leftState;
        this.rightState = rightState;
    }

    @Override
    public final Object g(Object modifierArg, Object composerArg, Object changedArg) {
        V.l_2 modifier = (V.l_2) modifierArg;
        J.r_2 composer = (J.r_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        k4.h_2.e(modifier, "m");
        // Record whether the modifier changed, then skip when nothing needs recomposing
        int modifierFlags = (intValue & 6) == 0 ? intValue | (composer.f(modifier) ? 4 : 2) : intValue;
        // Example: changed = 18 has bit 2 set, so it is kept as is. 18 & 19 = 18, and if
        // composer.D() is true the body is skipped through T. changed = 0 with the modifier
        // reported as changed becomes 4, and 4 & 19 = 4, so the body runs.
        int i = modifierFlags & 19;
        Object unit = W3.n_2.a;
        if (i == 18 && composer.D()) {
            composer.T();
        } else {
            ExoPlayer exoPlayer = this.player;
            boolean guard = this.guardPlayer;
            // Without the guard every instance is active, so the error overlay never appears.
            boolean isActive = !guard || ActivePlayer.current() == exoPlayer;
            s0.D_2 maybeCachedBoxMeasurePolicy = x.n_2.e(V.a_2.j, false);
            int i0 = composer.P;
            J.p0_2 currentCompositionLocalMap = composer.m();
            V.l_2 composedModifier = V.m_2.d(composer, modifier);
            u0.k_2.h.getClass();
            u0.i_2 constructLambda = u0.j.b;
            composer.d0();
            if (composer.O) {
                composer.l(constructLambda);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, u0.j.f, maybeCachedBoxMeasurePolicy);
            J.d_2.b0(composer, u0.j.e, currentCompositionLocalMap);
            u0.h_2 currentComposeState = u0.j.g;
            if (composer.O || !k4.h_2.a(composer.O(), i0)) {
                J1.v.q(i0, composer, i0, currentComposeState);
            }
            J.d_2.b0(composer, u0.j.d, composedModifier);
            ExoPlayer mediaPlayer = exoPlayer;
            FillElement fillSize = androidx.compose.foundation.layout.c_2.c;
            composer.Z(69308262);
            boolean changedMedia = composer.h(mediaPlayer);
            // The slot value from O() is reused unless h reports that the player changed or the
            // slot holds the J.m_2.a marker. In either of those cases a new object is built and
            // stored with j0.
            Object currentValue = composer.O();
            Object emptyRecomposeScopeImpl = J.m_2.a;
            J.e0_2 wrapperWidth = this.rightState;
            J.e0_2 longer = this.leftState;
            if (changedMedia || currentValue == emptyRecomposeScopeImpl) {
                currentValue = new na(mediaPlayer, longer, wrapperWidth, 0);
                composer.j0(currentValue);
            }
            j4.c_2 onCreate = (j4.c_2) currentValue;
            composer.q(false);
            composer.Z(69317029);
            // This lambda is keyed on isActive, so switching which player is active rebuilds it.
            boolean videoKey = composer.g(isActive);
            Object videoId = composer.O();
            if (videoKey || videoId == emptyRecomposeScopeImpl) {
                videoId = new q0_2(1, isActive);
                composer.j0(videoId);
            }
            j4.c_2 onRelease = (j4.c_2) videoId;
            composer.q(false);
            androidx.compose.ui.viewinterop.a_2.a(onCreate, fillSize, onRelease, composer, 48, 0);
            composer.Z(69319634);
            // An active player never shows the error screen; an inactive one shows it only when
            // PlayerErrors.byPlayer holds an error for it.
            if (!isActive) {
                PlayerError error = (PlayerError) PlayerErrors.byPlayer.get(exoPlayer);
                if (error != null) {
                    SearchScreenKt.PlaybackErrorScreen(error, true, null, null, null, null, null, composer, 48, 124);
                }
            }
            composer.q(false);
            composer.q(true);
            composer.Z(1228797618);
            boolean shouldPlay = composer.h(exoPlayer);
            Object lifecycleObserver = composer.O();
            if (shouldPlay || lifecycleObserver == emptyRecomposeScopeImpl) {
                lifecycleObserver = new na(longer, wrapperWidth, exoPlayer);
                composer.j0(lifecycleObserver);
            }
            j4.c_2 onUpdate = (j4.c_2) lifecycleObserver;
            composer.q(false);
            J.d_2.c(unit, onUpdate, composer);
        }
        return unit;
    }
}
