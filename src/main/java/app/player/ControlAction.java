/*
 * Runs one of two behaviours, chosen by which constructor built the object and recorded in mode.
 * Both can call GuideActions.resetState with scope, the three Boolean states and controller.a,
 * then may run callback. They differ in which state gates the reset and the callback, and in the
 * order the states are passed to resetState.
 */
package app.player;

public final class ControlAction implements j4.a_2 {
    /**
     * Set to 0 by the first constructor and to 1 by the second; d() treats any value other than 0
     * as the second behaviour.
     */
    public final int mode;
    public final j4.a_2 callback;
    public final J.e0_2 firstState;
    public final J.e0_2 secondState;
    public final t4.v scope;
    public final J.e0_2 thirdState;
    public final t.q0_2 controller;

    public ControlAction(j4.a_2 callback, J.e0_2 firstState, J.e0_2 secondState, t4.v scope, J.e0_2 thirdState, t.q0_2 controller) {
        this.mode = 0;
        this.callback = callback;
        this.firstState = firstState;
        this.secondState = secondState;
        this.scope = scope;
        this.thirdState = thirdState;
        this.controller = controller;
    }

    /**
     * Takes the same types as the first constructor, but with scope third, so the argument order
     * picks the overload and with it the mode.
     */
    public ControlAction(j4.a_2 callback, J.e0_2 firstState, t4.v scope, J.e0_2 secondState, J.e0_2 thirdState, t.q0_2 controller) {
        this.mode = 1;
        this.callback = callback;
        this.firstState = firstState;
        this.secondState = secondState;
        this.scope = scope;
        this.thirdState = thirdState;
        this.controller = controller;
    }

    @Override
    public final Object d() {
        switch (this.mode) {
            case 0:
                J.e0_2 first = this.firstState;
                // If firstState is false, resetState is skipped and a non-null callback runs at
                // once.
                boolean booleanValue = ((Boolean) first.getValue()).booleanValue();
                j4.a_2 action = this.callback;
                if (booleanValue) {
                    J.e0_2 second = this.secondState;
                    // secondState is read before resetState runs, so the callback decision uses
                    // the value it had before the reset.
                    boolean booleanValue2 = ((Boolean) second.getValue()).booleanValue();
                    t.q0_2 scrollController = this.controller;
                    GuideActions.resetState(this.scope, this.firstState, this.thirdState, this.secondState, scrollController.a);
                    if (booleanValue2 && action != null) {
                        action.d();
                    }
                } else if (action != null) {
                    action.d();
                }
                return W3.n_2.a;
            default:
                J.e0_2 current = this.firstState;
                // firstState is read before the reset, which always runs here, with firstState and
                // secondState in swapped positions compared with mode 0.
                boolean booleanValue3 = ((Boolean) current.getValue()).booleanValue();
                t.q0_2 scrollController2 = this.controller;
                GuideActions.resetState(this.scope, this.secondState, this.thirdState, this.firstState, scrollController2.a);
                if (booleanValue3) {
                    j4.a_2 action2 = this.callback;
                    if (action2 != null) {
                        action2.d();
                    }
                }
                return W3.n_2.a;
        }
    }
}
