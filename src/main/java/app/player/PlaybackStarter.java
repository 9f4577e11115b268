/*
 * Runs one call to PlaybackStarterKt.PlaybackStarter as a restartable coroutine step. b copies the
 * captured arguments into a fresh instance bound to a new continuation, i builds that instance and
 * runs m with Unit, and m either starts the call or, on resumption, hands the resumed result to a
 * check call.
 */
package app.player;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.guide.PlayerDatabase;
import app.guide.Provider;

/**
 * The coroutine body that Java callers launch for PlaybackStarterKt.PlaybackStarter: loads the
 * guide for the provider, then clears the loading flag, bumps the counter, shows any error and
 * calls back.
 */
public final class PlaybackStarter extends c4.i_2 implements j4.e {
    public final j4.a_2 callback;
    public final PlayerDatabase settings;
    public final Provider provider;
    public final boolean autoPlay;
    public final MutableState isLoading;
    public final MutableIntState sizeState;
    public final MutableState errorMessage;
    /**
     * Starts at 0 and becomes 1 once the call starts, so a later m call is a resumption rather
     * than a second start.
     */
    public int label;

    public PlaybackStarter(j4.a_2 callback, PlayerDatabase settings, Provider provider, boolean autoPlay, MutableState isLoading,
            MutableIntState sizeState, MutableState errorMessage, a4.d_2 continuation) {
        super(2, continuation);
        this.callback = callback;
        this.settings = settings;
        this.provider = provider;
        this.autoPlay = autoPlay;
        this.isLoading = isLoading;
        this.sizeState = sizeState;
        this.errorMessage = errorMessage;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object value) {
        return new PlaybackStarter(callback, settings, provider, autoPlay, isLoading, sizeState, errorMessage, continuation);
    }

    @Override
    public final Object i(Object p1, Object p2) {
        // p1, the scope, is cast but b ignores it; p2 is the continuation.
        return ((PlaybackStarter) b((a4.d_2) p2, (t4.v) p1)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        if (this.label == 0) {
            this.label = 1;
            Object outcome = PlaybackStarterKt.PlaybackStarter(callback, settings, provider, autoPlay, isLoading, sizeState,
                    errorMessage, this);
            // When the call suspends, the marker goes back to the caller, and resumption re-enters
            // m with label 1.
            if (outcome == b4.a_2.COROUTINE_SUSPENDED) {
                return outcome;
            }
        } else {
            com.google.android.gms.internal.cast.n_2.V(result);
        }
        return W3.n_2.a;
    }
}
