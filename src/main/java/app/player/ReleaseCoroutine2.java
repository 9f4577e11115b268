/*
 * A suspend block that, once run, calls b() on the captured a0.p_2 requester. b builds a new
 * instance bound to the same requester, and i runs it at once and returns unit.
 */
package app.player;

public final class ReleaseCoroutine2 extends c4.i_2 implements j4.e {
    public final a0.p_2 requester;

    public ReleaseCoroutine2(a0.p_2 requester, a4.d_2 continuation) {
        super(2, continuation);
        this.requester = requester;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        // Only the requester is captured, so it is the only thing carried into the copy.
        return new ReleaseCoroutine2(this.requester, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        ReleaseCoroutine2 coroutine = (ReleaseCoroutine2) b((a4.d_2) obj2, (t4.v) obj);
        Object unit = W3.n_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        this.requester.b();
        return W3.n_2.a;
    }
}
