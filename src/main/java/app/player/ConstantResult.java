/*
 * Coroutine body that returns the object captured at construction, unchanged, on every run. b
 * makes a copy for the new continuation holding the same reference, and invoke runs that copy with
 * Unit, ignoring the scope argument.
 */
package app.player;

import a4.Continuation;
import kotlin.Unit;

public final class ConstantResult extends c4.SuspendLambda implements j4.Function2 {
    public final Object result;

    public ConstantResult(Continuation continuation, Object obj) {
        super(2, continuation);
        this.result = obj;
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        return new ConstantResult(continuation, this.result);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConstantResult) b((Continuation) obj2, (t4.CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        return this.result;
    }
}
