/*
 * Coroutine body that, when run, calls b on the held FocusRequester once and catches any Throwable
 * from it, handing it to n_2.s so it does not escape. i builds a fresh instance through b, bound
 * to the given continuation and scope, then runs m on it directly and returns Unit.
 */
package app.player;

import c4.SuspendLambda;
import j4.Function2;
import a4.Continuation;
import t4.CoroutineScope;
import kotlin.Unit;
import a0.FocusRequester;

public final class CleanupSuspendLambda extends SuspendLambda implements Function2 {
    public CleanupSuspendLambda(FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
    }

    /**
     * Set by b to the scope argument. m casts it to CoroutineScope but the focus call does not use
     * it.
     */
    public Object scope;
    public final FocusRequester focusRequester;

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        CleanupSuspendLambda cleanupSuspendLambda = new CleanupSuspendLambda(this.focusRequester, continuation);
        cleanupSuspendLambda.scope = obj;
        return cleanupSuspendLambda;
    }

    @Override // j4.Function2
    public final Object i(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        CleanupSuspendLambda cleanupSuspendLambda = (CleanupSuspendLambda) b((Continuation) obj2, coroutineScope);
        Object unit = Unit.INSTANCE;
        cleanupSuspendLambda.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        try {
            this.focusRequester.b();
        } catch (Throwable th) {
            com.google.android.gms.internal.cast.n_2.s(th);
        }
        return Unit.INSTANCE;
    }
}
