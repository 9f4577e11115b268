/*
 * Clears busyState, calls A.u_2.z with 1 and cursor passed twice, then hands actions, action,
 * resultState and indexState to HelpScreens.runMappedAction. The mode field selects a switch
 * branch, but all three branches run these same steps in the same order, so 0, 1 or any other mode
 * behaves identically.
 */
package app.player;

import java.util.HashMap;

public final class ResetFlowAction implements j4.Function0 {
    public final int mode;
    public final J.e0_2 busyState;
    public final J.i0_2 cursor;
    public final HashMap actions;
    public final a0.p_2 action;
    public final J.e0_2 resultState;
    public final J.i0_2 indexState;

    public ResetFlowAction(J.e0_2 busyState, J.i0_2 cursor, HashMap actions, a0.p_2 action, J.e0_2 resultState, J.i0_2 indexState, int mode) {
        this.mode = mode;
        this.busyState = busyState;
        this.cursor = cursor;
        this.actions = actions;
        this.action = action;
        this.resultState = resultState;
        this.indexState = indexState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // busyState is set to false before the mapped action runs, so anything that action
                // does with busyState happens after the reset.
                this.busyState.setValue(Boolean.FALSE);
                A.u_2.z(1, this.cursor, this.cursor);
                J.e0_2 mutableState = this.resultState;
                HelpScreens.runMappedAction(this.actions, this.action, mutableState, this.indexState);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.busyState.setValue(Boolean.FALSE);
                A.u_2.z(1, this.cursor, this.cursor);
                J.e0_2 resultMutableState = this.resultState;
                HelpScreens.runMappedAction(this.actions, this.action, resultMutableState, this.indexState);
                return kotlin.Unit.INSTANCE;
            default:
                this.busyState.setValue(Boolean.FALSE);
                A.u_2.z(1, this.cursor, this.cursor);
                J.e0_2 finalResultState = this.resultState;
                HelpScreens.runMappedAction(this.actions, this.action, finalResultState, this.indexState);
                return kotlin.Unit.INSTANCE;
        }
    }
}
