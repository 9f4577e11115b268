/*
 * Zero-argument action that runs a stored Action under a condition chosen by mode, reading or
 * clearing two MutableStates around it. Throwables from the action are passed to n_2.s instead of
 * propagating straight to the caller.
 */
package app.player;

import core.Pair2;
import kotlin.Unit;
import focus.Action;
import runtime.DisposableEffectScope;
import runtime.MutableState;
import functions.Callback;

public final class SafeInvokeAction implements Callback {
    public final int mode;
    /**
     * valueState is read as a Pair2 in mode 0 and as a Boolean in mode 2, so the states given must
     * match the mode.
     */
    public final MutableState enabledState;
    public final MutableState valueState;
    public final Action onAction;

    public SafeInvokeAction(int i, MutableState mutableState, MutableState mutableState2, Action action) {
        this.mode = i;
        this.enabledState = mutableState;
        this.valueState = mutableState2;
        this.onAction = action;
    }

    public SafeInvokeAction(DisposableEffectScope disposableEffectScope, MutableState mutableState, MutableState mutableState2, Action action, int i) {
        this.mode = i;
        this.enabledState = mutableState;
        this.valueState = mutableState2;
        this.onAction = action;
    }

    @Override
    public final Object invoke() {
        Action action = this.onAction;
        MutableState mutableState = this.enabledState;
        Boolean bool = Boolean.FALSE;
        MutableState mutableState2 = this.valueState;
        switch (this.mode) {
            case 0:
                // The checks short-circuit left to right, so e() and isEnabled() are only called
                // when both states are clear.
                if (!((Boolean) mutableState.getValue()).booleanValue() && ((Pair2) mutableState2.getValue()) == null && LocalDefaults.defaultState.e() == 0 && !PictureInPictureHelper.isEnabled()) {
                    try {
                        action.run();
                        break;
                    } catch (Throwable th) {
                        com.google.android.gms.internal.cast.n_2.s(th);
                        break;
                    }
                }
                break;
            case 1:
                // Both states are cleared before the action runs, so the action already sees them
                // reset and they stay cleared even if it throws.
                mutableState.setValue(bool);
                mutableState2.setValue(null);
                try {
                    action.run();
                    break;
                } catch (Throwable th2) {
                    com.google.android.gms.internal.cast.n_2.s(th2);
                    break;
                }
            case 2:
                // A null value in either state throws on unboxing here, so both must hold Booleans
                // in this mode.
                if (((Boolean) mutableState.getValue()).booleanValue() && !((Boolean) mutableState2.getValue()).booleanValue()) {
                    try {
                        action.run();
                        break;
                    } catch (Throwable th3) {
                        com.google.android.gms.internal.cast.n_2.s(th3);
                        break;
                    }
                }
                break;
            default:
                // Same as mode 1; every mode value other than 0, 1 or 2 behaves this way.
                mutableState.setValue(bool);
                mutableState2.setValue(null);
                try {
                    action.run();
                    break;
                } catch (Throwable th4) {
                    com.google.android.gms.internal.cast.n_2.s(th4);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
