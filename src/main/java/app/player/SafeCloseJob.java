/*
 * A coroutine body that calls request on a focus Action each time it runs, with no condition.
 * create builds a fresh copy holding the same action and stores the scope argument, and invoke
 * runs that copy at once and returns Unit.
 */
package app.player;

import kotlin.Unit;
import com.google.android.gms.internal.cast.Results;
import continuations.Continuation;
import coroutines.Seekbar;
import focus.Action;
import functions.Function2;
import scopes.CoroutineScope;

public final class SafeCloseJob extends Seekbar implements Function2 {

    public Object scopeArg;
    public final Action requester;

    public SafeCloseJob(Action action, Continuation continuation) {
        super(2, continuation);
        this.requester = action;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SafeCloseJob job = new SafeCloseJob(this.requester, continuation);
        job.scopeArg = obj;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SafeCloseJob job = (SafeCloseJob) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwOnFailure(obj);
        Action action = this.requester;
        try {
            action.request();
        } catch (Throwable th) {
            // The throw is caught and wrapped, and the wrapped result is not used, so a failing
            // request does not fail the coroutine.
            Results.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
