/*
 * Holds the flow, result and label for SearchScreenKt.dispatchPendingAlerts. m() saves the
 * incoming result, marks label, and calls back into that method with placeholder arguments and
 * itself last.
 */
package app.player;

public final class LoadStateContinuation extends c4.c_2 {
    public a0.p_2 flow;
    public Object result;
    public int label;

    public LoadStateContinuation(a4.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low bits intact; for example, label 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return SearchScreenKt.dispatchPendingAlerts(null, null, null, null, null, null, 0, null, null, null, null, null, null, false, this);
    }
}
