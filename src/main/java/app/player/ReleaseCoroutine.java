/*
 * A coroutine body that calls b() once on the held controller. Any Throwable from that call is
 * caught and passed to n_2.s, and m returns Unit either way. b makes a copy bound to a new
 * continuation and stores its second argument in result, and i runs that copy's m.
 */
package app.player;

public final class ReleaseCoroutine extends c4.i_2 implements j4.e {
    public Object result;
    public final a0.p_2 controller;

    public ReleaseCoroutine(a0.p_2 action, a4.d_2 continuation) {
        super(2, continuation);
        this.controller = action;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        ReleaseCoroutine releaseCoroutine = new ReleaseCoroutine(this.controller, continuation);
        releaseCoroutine.result = obj;
        return releaseCoroutine;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        t4.v coroutineScope = (t4.v) obj;
        ReleaseCoroutine releaseCoroutine = (ReleaseCoroutine) b((a4.d_2) obj2, coroutineScope);
        Object unit = W3.n_2.a;
        releaseCoroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        t4.v coroutineScope = (t4.v) this.result;
        a0.p_2 action = this.controller;
        try {
            // Errors are caught here, so a failing b() does not propagate out of m.
            action.b();
        } catch (Throwable th) {
            com.google.android.gms.internal.cast.n_2.s(th);
        }
        return W3.n_2.a;
    }
}
