/*
 * Coroutine body that sets the captured state holder to null and returns W3.n_2.a. b builds a
 * fresh copy for a given continuation, and i runs that copy's m at once.
 */
package app.player;

public final class ClearValueContinuation extends c4.i_2 implements j4.e {
    public final J.e0_2 $errorAt;

    public ClearValueContinuation(J.e0_2 mutableState, a4.d_2 continuation) {
        super(2, continuation);
        this.$errorAt = mutableState;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        return new ClearValueContinuation(this.$errorAt, continuation);
    }

    @Override
    public final Object i(Object coroutineScope, Object continuation) {
        // Each i call builds a new instance and runs m, so each call clears the state once.
        return ((ClearValueContinuation) b((a4.d_2) continuation, (t4.v) coroutineScope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        this.$errorAt.setValue(null);
        return W3.n_2.a;
    }
}
