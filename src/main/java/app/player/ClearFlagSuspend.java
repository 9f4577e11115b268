/*
 * Runs as a coroutine body that sets a shared boolean state to false. invoke builds a fresh copy
 * bound to the given continuation and runs it at once, so each call clears the flag and yields
 * Unit.
 */
package app.player;

import coroutinesupport.SuspendLambda;
import continuations.Continuation;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import runtime.MutableState;
import kotlin.Unit;

public final class ClearFlagSuspend extends SuspendLambda implements Function2 {
    public final MutableState flag;

    public ClearFlagSuspend(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.flag = mutableState;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ClearFlagSuspend(this.flag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiving instance only serves as a template; each call gets its own copy carrying
        // the same flag state.
        obj = create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        ((ClearFlagSuspend) obj).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        this.flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
