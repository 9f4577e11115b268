/*
 * Runs one state update followed by a call to requester.b(), with the pair chosen by mode. Mode 0
 * calls b only while the state is false. Modes 1, 3 and 5 and any other value set the state to
 * null before calling b, and modes 2 and 4 set it to false. Any Throwable from b is handed to
 * n_2.s, and Unit is returned in every path that completes.
 */
package app.player;

import J.MutableState;
import kotlin.Unit;
import j4.Function0;

public final class ResetAction3 implements Function0 {

    /**
     * Values 0 to 5 select explicit branches; any other value, including negatives, takes the
     * default branch.
     */
    public final int mode;

    public final MutableState state;

    public final a0.p_2 requester;

    /**
     * The owner argument is not stored, and the mode is fixed at 0.
     */
    public ResetAction3(MutableState state, J.K_2 owner, a0.p_2 requester) {
        this.mode = 0;
        this.state = state;
        this.requester = requester;
    }

    @Override
    public final Object d() {
        int i3 = this.mode;
        MutableState mutableState = this.state;
        switch (i3) {
            case 0:
                a0.p_2 action = this.requester;
                // In mode 0 the state must hold a non-null Boolean, or unboxing throws
                // NullPointerException; while it is true, b is skipped.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    try {
                        action.b();
                        break;
                    } catch (Throwable th) {
                        // The throwable is not rethrown, so callers cannot tell a failed b from a
                        // successful one.
                        com.google.android.gms.internal.cast.n_2.s(th);
                        return Unit.INSTANCE;
                    }
                }
                break;
            case 1:
                a0.p_2 action2 = this.requester;
                // The state is cleared before b runs, so b and anything it triggers see null; a
                // failure in b does not restore the old value.
                mutableState.setValue(null);
                try {
                    action2.b();
                    break;
                } catch (Throwable th2) {
                    com.google.android.gms.internal.cast.n_2.s(th2);
                    return Unit.INSTANCE;
                }
            case 2:
                a0.p_2 action3 = this.requester;
                // The state is set to false before b runs and stays false even if b throws.
                mutableState.setValue(Boolean.FALSE);
                try {
                    action3.b();
                    break;
                } catch (Throwable th3) {
                    com.google.android.gms.internal.cast.n_2.s(th3);
                    return Unit.INSTANCE;
                }
            case 3:
                a0.p_2 action4 = this.requester;
                mutableState.setValue(null);
                try {
                    action4.b();
                    break;
                } catch (Throwable th4) {
                    com.google.android.gms.internal.cast.n_2.s(th4);
                    return Unit.INSTANCE;
                }
            case 4:
                a0.p_2 action5 = this.requester;
                mutableState.setValue(Boolean.FALSE);
                try {
                    action5.b();
                    break;
                } catch (Throwable th5) {
                    com.google.android.gms.internal.cast.n_2.s(th5);
                    return Unit.INSTANCE;
                }
            case 5:
                a0.p_2 action6 = this.requester;
                mutableState.setValue(null);
                try {
                    action6.b();
                    break;
                } catch (Throwable th6) {
                    com.google.android.gms.internal.cast.n_2.s(th6);
                    return Unit.INSTANCE;
                }
            default:
                a0.p_2 action7 = this.requester;
                mutableState.setValue(null);
                try {
                    action7.b();
                    break;
                } catch (Throwable th7) {
                    com.google.android.gms.internal.cast.n_2.s(th7);
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike the other constructor, this one lets the caller choose any mode.
     */
    public ResetAction3(MutableState state, a0.p_2 requester, int mode) {
        this.mode = mode;
        this.state = state;
        this.requester = requester;
    }
}
