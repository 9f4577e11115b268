/*
 * Holds the values runPinGateSequence keeps across suspension. m stores the resumed result, sets
 * the sign bit of label, and re-enters SearchScreenKt.runPinGateSequence with this continuation.
 */
package app.player;

public final class SuspendContinuation2 extends c4.c_2 {
    public int savedInt;
    public Object savedValue;
    public y.z_2 firstState;
    public y.z_2 secondState;
    public a0.p_2 savedAction;
    public Object result;
    public int label;

    @Override
    public final Object m(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return SearchScreenKt.runPinGateSequence(0, null, null, null, null, null, this);
    }

    public SuspendContinuation2(a4.d_2 continuation) {
        super(continuation);
    }
}
