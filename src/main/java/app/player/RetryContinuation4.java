/*
 * Carries the suspended state of a PlayerSession.waitForPlayback call: on resume it stores the
 * incoming result, flags the label and calls waitForPlayback again with itself so the call resumes
 * where it stopped.
 */
package app.player;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation4 extends ContinuationImpl {
    public PlayerSession owner;
    public int pending;
    public Object result;
    public int labelBits;
    public final PlayerSession delegate;

    @Override
    public final Object invokeSuspend(Object dataResult) {
        this.result = dataResult;
        // Sign bit marks this continuation as being resumed
        this.labelBits |= Integer.MIN_VALUE;
        // Whatever waitForPlayback returns, including the suspension marker, goes straight back to
        // the resuming caller.
        return delegate.waitForPlayback(this);
    }

    public RetryContinuation4(PlayerSession playerSession, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.delegate = playerSession;
    }
}
