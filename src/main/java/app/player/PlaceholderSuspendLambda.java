/*
 * A step that, when run, returns the result of FavoritesRepository.waitForIdle(). b always
 * rebuilds it with arity 2, whatever arity the original instance was given.
 */
package app.player;

public final class PlaceholderSuspendLambda extends c4.i_2 implements j4.e {
    public PlaceholderSuspendLambda(int arity, a4.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        return new PlaceholderSuspendLambda(2, continuation);
    }

    @Override
    public final Object i(Object coroutineScope, Object continuation) {
        t4.v scope = (t4.v) coroutineScope;
        // Builds a fresh copy through b and runs m on it with W3.n_2.a; the scope argument is cast
        // but not otherwise used.
        return ((PlaceholderSuspendLambda) b((a4.d_2) continuation, scope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        return FavoritesRepository.waitForIdle();
    }
}
