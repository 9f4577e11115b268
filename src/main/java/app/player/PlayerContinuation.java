/*
 * Continuation object for the suspending SearchScreenKt.runPlaybackRetryLoop, holding its saved
 * values and resume point between suspensions. On resume, invokeSuspend stores the result, sets
 * the sign bit of state and calls the function again with null arguments and this object as its
 * continuation.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PlayerContinuation extends ContinuationImpl {
    public Context L$0;
    public ExoPlayer L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public int label;
    public Object result;
    public int state;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return SearchScreenKt.runPlaybackRetryLoop(null, null, null, this);
    }

    public PlayerContinuation(Continuation continuation) {
        super(continuation);
    }
}
