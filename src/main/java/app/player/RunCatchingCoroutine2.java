/*
 * Runs ParentalLockStore's self test inside a coroutine and returns the text "crashed" when it
 * fails. create keeps its second argument in value, and invoke passes the scope there, so
 * invokeSuspend can read it back.
 */
package app.player;

import app.player.ParentalLockStore;
import a4.Continuation;
import c4.SuspendLambda;
import j4.Function2;
import t4.CoroutineScope;
import W3.Failure;
import kotlin.Unit;

public final class RunCatchingCoroutine2 extends SuspendLambda implements Function2 {
    public Object value;

    public RunCatchingCoroutine2() {
        super(2, null);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Uses the two-argument constructor so the continuation is kept; the no-argument
        // constructor passes null instead.
        RunCatchingCoroutine2 runCatchingCoroutine2 = new RunCatchingCoroutine2(2, continuation);
        runCatchingCoroutine2.value = obj;
        return runCatchingCoroutine2;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        return ((RunCatchingCoroutine2) create((Continuation) continuationArg, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        // The scope is read back from value but not used after this.
        CoroutineScope scope = (CoroutineScope) this.value;
        Object outcome;
        try {
            // Any Throwable is caught and handed to n_2.s. If outcome is a Failure, "crashed" is
            // returned in its place; otherwise the self test's own result is returned.
            outcome = ParentalLockStore.INSTANCE.runSelfTest();
        } catch (Throwable th) {
            outcome = com.google.android.gms.internal.cast.n_2.s(th);
        }
        return outcome instanceof Failure ? "crashed" : outcome;
    }

    public RunCatchingCoroutine2(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
