/*
 * Wraps one clear of the captured history store as a two-argument step: i copies the step onto the
 * given continuation through b, then runs m, which clears the store and returns W3.n_2.a.
 */
package app.player;

public final class ClearSuspendLambda extends c4.i_2 implements j4.e {
    public final T.x_2 history;

    public ClearSuspendLambda(T.x_2 historyStore, a4.d_2 continuation) {
        super(2, continuation);
        this.history = historyStore;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        // Builds a new instance that shares the same history store but is bound to the given
        // continuation; the second argument is not used.
        return new ClearSuspendLambda(this.history, continuation);
    }

    @Override
    public final Object i(Object coroutineScope, Object continuation) {
        t4.v scope = (t4.v) coroutineScope;
        return ((ClearSuspendLambda) b((a4.d_2) continuation, scope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        this.history.clear();
        return W3.n_2.a;
    }
}
