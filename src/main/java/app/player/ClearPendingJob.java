/*
 * Coroutine body that sets the int state to -1 unless the boolean flag state holds true. It has no
 * suspension point, so invoke builds a fresh copy bound to the given continuation, runs it to
 * completion at once and returns Unit.
 */
package app.player;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearPendingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState flag;
    public final MutableIntState player;

    /**
     * Both states are shared with the creating code; create passes the same references on, so each
     * run reads their current values.
     */
    public ClearPendingJob(MutableState mutableState, MutableIntState intState, Continuation continuation) {
        super(2, continuation);
        this.flag = mutableState;
        this.player = intState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearPendingJob(this.flag, this.player, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ClearPendingJob clearPendingJob = (ClearPendingJob) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearPendingJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableState flag = this.flag;
        SessionState state = PreviewSession.state;
        // The flag is read when the body runs, not when the job is created, so a change made
        // before it starts is seen.
        if (!((Boolean) flag.getValue()).booleanValue()) {
            this.player.setIntValue(-1);
        }
        return Unit.INSTANCE;
    }
}
