/*
 * A suspend lambda that runs one Action once when started. create makes a new instance for each
 * run and stores the scope argument in the non-final scope field. invokeSuspend performs the
 * action, hands any throwable to n_2.s instead of letting it escape, and returns Unit.
 */
package app.player;

import actions.Action;
import com.google.android.gms.internal.cast.n_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import functions.Function2;
import lambdas.SuspendLambda;
import scopes.CoroutineScope;

public final class SnapshotLambda extends SuspendLambda implements Function2 {
    /**
     * Not final because create assigns it after the constructor has run.
     */
    public Object scope;
    public final Action action;

    public SnapshotLambda(Action action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SnapshotLambda snapshotLambda = new SnapshotLambda(this.action, continuation);
        snapshotLambda.scope = obj;
        return snapshotLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        SnapshotLambda snapshotLambda = (SnapshotLambda) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, and Unit is always returned.
        snapshotLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        n_2.V(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Action action = this.action;
        try {
            action.perform();
        } catch (Throwable th) {
            // A failing action does not fail the coroutine, and the run still completes with Unit.
            n_2.s(th);
        }
        return Unit.INSTANCE;
    }
}
