/*
 * Resumption record for SettingsComponents.retryInvoke. m(...) stores the result in value, sets
 * the sign bit of label and calls retryInvoke again with a null first argument and this.
 */
package app.player;

public final class SuspendContinuation extends c4.c_2 {

    public a0.p_2 mutex;
    public int count;
    public int index;
    public Object value;
    public int label;

    @Override
    public final Object m(Object $result) {
        this.value = $result;
        this.label |= Integer.MIN_VALUE;
        return SettingsComponents.retryInvoke(null, this);
    }

    public SuspendContinuation(a4.d_2 continuation) {
        super(continuation);
    }
}
