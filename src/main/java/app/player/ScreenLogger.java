/*
 * Coroutine body that unlocks parental lock kind "l" for the profile when screenState shows the
 * group list or the menu; other view modes leave the lock untouched. i builds a fresh copy bound
 * to the continuation through create and b, and runs its m at once.
 */
package app.player;

import app.guide.Provider;

import java.text.SimpleDateFormat;

public final class ScreenLogger extends c4.i_2 implements j4.e {
    public final Provider profile;
    public final J.e0_2 screenState;

    public ScreenLogger(Provider profile, J.e0_2 screenState, a4.d_2 continuation) {
        super(2, continuation);
        this.profile = profile;
        this.screenState = screenState;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object scope) {
        return new ScreenLogger(this.profile, this.screenState, continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        t4.v coroutineScope = (t4.v) scope;
        ScreenLogger screenLogger = (ScreenLogger) create(continuation, coroutineScope);
        Object unit = W3.n_2.a;
        screenLogger.m(unit);
        return unit;
    }

    private ScreenLogger create(Object continuation, t4.v coroutineScope) {
        return (ScreenLogger) b((a4.d_2) continuation, coroutineScope);
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        SimpleDateFormat dateFormat = ChannelGuideKt.dateFormat;
        J.a1_2 state = this.screenState;
        if ((ViewMode) state.getValue() == ViewMode.GROUPS || (ViewMode) state.getValue() == ViewMode.MENU) {
            ParentalLockStore instance = ParentalLockStore.instance;
            // Only kind "l" is unlocked, keyed by this profile's id.
            ParentalLockStore.unlockKind(this.profile.id, "l");
        }
        return W3.n_2.a;
    }
}
