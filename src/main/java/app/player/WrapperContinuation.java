/*
 * A continuation that, when resumed, stores the result, sets the top bit of label and calls
 * SearchScreenKt.runSearchSafely with two nulls and itself.
 */
package app.player;

import java.io.Serializable;

import a4.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WrapperContinuation extends ContinuationImpl {
    public Serializable savedState;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only the sign bit, so label 1 becomes 0x80000001 and the lower
        // bits are kept.
        this.label |= Integer.MIN_VALUE;
        return SearchScreenKt.runSearchSafely(null, null, this);
    }

    public WrapperContinuation(Continuation continuation) {
        super(continuation);
    }
}
