/*
 * A coroutine body that lifts the parental lock for one content kind of a provider, but only when
 * a confirmation flag is set. It reads both MutableState fields only when the body runs, so the
 * values current at that moment decide the outcome, not those at construction.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.guide.Provider;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProgressSaveContinuation extends c4.i_2 implements Function2<Object, Object, Object> {
    public final MutableState confirmed;
    public final Provider provider;
    public final MutableState kind;

    public ProgressSaveContinuation(
            Provider provider, MutableState confirmed, MutableState kind, Continuation continuation) {
        // Arity 2 matches the Function2 shape, where invoke receives a scope and a continuation.
        super(2, continuation);
        this.provider = provider;
        this.confirmed = confirmed;
        this.kind = kind;
    }

    @Override
    public final Continuation b(Continuation continuation, Object value) {
        // Each call yields a fresh instance that shares the same provider and state objects, so
        // the same captured body can be started again.
        MutableState confirmedState = this.confirmed;
        MutableState kindState = this.kind;
        return new ProgressSaveContinuation(this.provider, confirmedState, kindState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke wraps the caller's continuation in a copy, runs that copy with Unit and always
        // returns Unit.
        ProgressSaveContinuation next = (ProgressSaveContinuation) b((Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        next.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        State confirmedState = this.confirmed;
        // The state must hold a non-null Boolean because it is unboxed here; false leaves the lock
        // store untouched.
        if ((Boolean) confirmedState.getValue()) {
            ParentalLockStore lockStore = ParentalLockStore.INSTANCE;
            ParentalLockStore.unlockKind(this.provider.id, (String) this.kind.getValue());
        }

        return Unit.INSTANCE;
    }
}
