/*
 * Calls HelpScreens.launchTask with the captured scope, four state holders, the context and the
 * result callback when d runs. kind picks between two branches, but both make the identical call
 * with the same arguments in the same order. So kind has no effect, and d always returns W3.n_2.a.
 */
package app.player;

import android.content.Context;

public final class StateUpdateAction implements j4.a_2 {
    public final int kind;
    public final y4.e scope;
    public final J.e0_2 stateA;
    public final J.e0_2 stateB;
    public final J.e0_2 stateC;
    public final J.e0_2 stateD;
    public final Context context;
    public final j4.c_2 callback;

    /**
     * kind is the last constructor parameter although it is the first field. stateA holds
     * loggingIn, and stateC and stateD hold the two fromTimed holders.
     */
    public StateUpdateAction(final y4.e $scope, final J.e0_2 $loggingIn, final J.e0_2 value, final J.e0_2 fromTimed, final J.e0_2 fromTimed2, final Context $context, final j4.c_2 onResult, final int kind) {
        this.kind = kind;
        this.scope = $scope;
        this.stateA = $loggingIn;
        this.stateB = value;
        this.stateC = fromTimed;
        this.stateD = fromTimed2;
        this.context = $context;
        this.callback = onResult;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0: {
                final y4.e scope = this.scope;
                final J.e0_2 stateA = this.stateA;
                final J.e0_2 stateB = this.stateB;
                final J.e0_2 stateC = this.stateC;
                final J.e0_2 stateD = this.stateD;
                final Context context = this.context;
                final j4.c_2 callback = this.callback;
                HelpScreens.launchTask(scope, stateA, stateB, stateC, stateD, context, callback);
                return W3.n_2.a;
            }
            default: {
                HelpScreens.launchTask(this.scope, this.stateA, this.stateB, this.stateC, this.stateD, this.context, this.callback);
                return W3.n_2.a;
            }
        }
    }
}
