/*
 * Clears a queued VOD selection once, in a coroutine: it reads one state and, only when that holds
 * a VodPlayData, writes null into the second state, then returns Unit.
 */
package app.player;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import com.google.android.gms.internal.cast.n_2;
import continuations.SuspendLambda;
import kotlin.coroutines.Continuation;
import functions.Function2;
import runtime.MutableState;

public final class ClearSelectionCoroutine extends SuspendLambda implements Function2 {
    public final MutableState selectionState;
    public final MutableState selectionWriter;

    @Override
    public final Object invokeSuspend(Object result) {
        n_2.V(result);
        // Any non-null value that is not a VodPlayData makes this cast throw ClassCastException.
        VodPlayData queued = (VodPlayData) selectionState.getValue();
        // When the read state is already null, the writer state is left untouched.
        if (queued != null) {
            selectionWriter.setValue(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        ClearSelectionCoroutine coroutine = (ClearSelectionCoroutine) create((Continuation) p2, scope);
        Unit unit = Unit.INSTANCE;
        // The body's return value is dropped; invoke always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ClearSelectionCoroutine(selectionState, selectionWriter, completion);
    }

    public ClearSelectionCoroutine(MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.selectionState = mutableState;
        this.selectionWriter = mutableState2;
    }
}
