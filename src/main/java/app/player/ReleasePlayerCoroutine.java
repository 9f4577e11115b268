/*
 * Runs a0.p_2.b once as the body of a coroutine step, so that any Throwable from it is handed to
 * n_2.s instead of leaving m. b makes a fresh instance bound to the given continuation and stores
 * its other argument as scope. i builds that instance and calls m on it directly, returning
 * W3.n_2.a.
 */
package app.player;

public final class ReleasePlayerCoroutine extends c4.i_2 implements j4.e {

    public Object scope;
    public final a0.p_2 action;

    public ReleasePlayerCoroutine(a0.p_2 action, a4.d_2 continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        ReleasePlayerCoroutine releasePlayerCoroutine = new ReleasePlayerCoroutine(this.action, continuation);
        releasePlayerCoroutine.scope = obj;
        return releasePlayerCoroutine;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        t4.v coroutineScope = (t4.v) obj;
        ReleasePlayerCoroutine releasePlayerCoroutine = (ReleasePlayerCoroutine) b((a4.d_2) obj2, coroutineScope);
        Object unit = W3.n_2.a;
        releasePlayerCoroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        t4.v coroutineScope = (t4.v) this.scope;
        try {
            this.action.b();
        } catch (Throwable th) {
            com.google.android.gms.internal.cast.n_2.s(th);
        }
        return W3.n_2.a;
    }
}
