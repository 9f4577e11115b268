/*
 * A coroutine body that calls request on a focus Action only when the history state holds a
 * non-null value and the enabled flag is set. create builds a fresh copy with the same state,
 * action and flag and stores the scope argument. invoke runs that copy immediately and returns
 * Unit.
 */
package app.player;

import kotlin.Unit;
import com.google.android.gms.internal.cast.Results;
import continuations.Continuation;
import coroutines.Seekbar;
import focus.Action;
import functions.Function2;
import scopes.CoroutineScope;
import snapshots.MutableState;

public final class ConditionalCloseJob extends Seekbar implements Function2 {

    public final boolean enabled;
    public final MutableState historyState;
    public final Action requester;
    public Object scopeArg;

    public ConditionalCloseJob(MutableState mutableState, Action action, Continuation continuation, boolean z) {
        super(2, continuation);
        this.enabled = z;
        this.historyState = mutableState;
        this.requester = action;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        ConditionalCloseJob job = new ConditionalCloseJob(this.historyState, this.requester, continuation, this.enabled);
        job.scopeArg = obj;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConditionalCloseJob job = (ConditionalCloseJob) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwOnFailure(obj);
        // The state is read when the job runs, not when it is built, so a value cleared in between
        // means no request is made.
        if (this.historyState.getValue() != null && this.enabled) {
            Action action = this.requester;
            try {
                action.request();
            } catch (Throwable th) {
                // A throw from request is caught and wrapped, and the wrapped result is not used,
                // so a failing request does not fail the job.
                Results.createFailure(th);
            }
        }
        return Unit.INSTANCE;
    }
}
