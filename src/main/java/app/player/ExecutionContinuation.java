/*
 * Stores the value it is resumed with, sets the top bit of label, and re-enters
 * SearchScreenKt.awaitSequence with null arguments and itself as the last one.
 */
package app.player;

public final class ExecutionContinuation extends c4.c_2 {
    public Object result;
    public int label;

    public ExecutionContinuation(a4.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return SearchScreenKt.awaitSequence(null, null, this);
    }
}
