/*
 * Continuation frame for SearchScreenKt.checkConnectivityState. invokeSuspend stores the resume
 * value, sets the top bit of state, and re-enters that function with null for its other arguments
 * and this frame as the last argument.
 */
package app.player;

import app.guide.Provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplayContinuation extends ContinuationImpl {
    public ContentKind kind;
    public Provider episodeItem;
    public ErrFacts past;
    public Object result;
    public int state;

    public ReplayContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return SearchScreenKt.checkConnectivityState(null, null, null, null, this);
    }
}
