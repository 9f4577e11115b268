/*
 * Hides the dialog state, stores the current uptime in `$usingKeysAt`, and then starts
 * `SearchScreenKt.launchPinCheck` with a 50 ms argument, using the stored scope, play state,
 * volume scope, pending channel and tune action. Kind 0 and every other kind run exactly the same
 * steps.
 */
package app.player;

import android.os.SystemClock;

public final class ResetAfterDelayAction implements j4.a_2 {
    public final int $switchKind;
    public final a0.p_2 $tuneScope;
    public final J.e0_2 $isShowing;
    public final J.j0_2 $usingKeysAt;
    public final t4.v $scope;
    public final J.e0_2 $playState;
    public final a0.p_2 $volumeScope;
    public final J.e0_2 $pendingChannel;

    public ResetAfterDelayAction(a0.p_2 tuneScope, J.e0_2 isShowing,
                                 J.j0_2 usingKeysAt, t4.v coroutineScope, J.e0_2 playState,
                                 a0.p_2 volumeScope, J.e0_2 pendingChannel, int i) {
        this.$switchKind = i;
        this.$tuneScope = tuneScope;
        this.$isShowing = isShowing;
        this.$usingKeysAt = usingKeysAt;
        this.$scope = coroutineScope;
        this.$playState = playState;
        this.$volumeScope = volumeScope;
        this.$pendingChannel = pendingChannel;
    }

    @Override
    public final Object d() {
        switch (this.$switchKind) {
            case 0: {
                this.$isShowing.setValue(Boolean.FALSE);
                J.j0_2 mutableLongState = this.$usingKeysAt;
                // `SystemClock.uptimeMillis()` keeps counting while the device is awake and does
                // not follow wall-clock changes. Anything compared with `$usingKeysAt` must
                // therefore also use uptime.
                long uptimeMillis = SystemClock.uptimeMillis();
                mutableLongState.f(uptimeMillis);
                J.e0_2 mutableState = this.$pendingChannel;
                a0.p_2 action = this.$tuneScope;
                // The stored scope, states and tune action go to `launchPinCheck` along with 50L.
                // Both switch branches pass the same arguments.
                SearchScreenKt.launchPinCheck(this.$scope, this.$playState,
                        this.$volumeScope, mutableState, action, 50L);
                return W3.n_2.a;
            }
            default: {
                this.$isShowing.setValue(Boolean.FALSE);
                J.j0_2 mutableLongState2 = this.$usingKeysAt;
                long uptimeMillis2 = SystemClock.uptimeMillis();
                mutableLongState2.f(uptimeMillis2);
                J.e0_2 mutableState2 = this.$pendingChannel;
                a0.p_2 action2 = this.$tuneScope;
                SearchScreenKt.launchPinCheck(this.$scope, this.$playState,
                        this.$volumeScope, mutableState2, action2, 50L);
                return W3.n_2.a;
            }
        }
    }
}
