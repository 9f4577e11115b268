/*
 * A one-step coroutine state machine: i makes a fresh copy through b with the same scroll state
 * and resumes it, and m starts the scroll on the first resume and finishes on the next.
 */
package app.player;

/**
 * Coroutine that scrolls a list's scroll state back to the top (position 0); the scroll suspends
 * until it is done.
 */
public final class CacheFlushJob extends c4.i_2 implements j4.e {
    public final t.q0_2 scrollState;
    public int label;

    public CacheFlushJob(t.q0_2 scrollState, a4.d_2 continuation) {
        super(2, continuation);
        this.scrollState = scrollState;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object value) {
        return new CacheFlushJob(this.scrollState, continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((CacheFlushJob) b((a4.d_2) continuation, (t4.v) scope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        if (this.label == 0) {
            // label moves to 1 before the scroll starts, so the resume after a suspension falls
            // through instead of scrolling again.
            this.label = 1;
            Object scrolled = t.q0_2.f(this.scrollState, 0, this);
            // While the scroll suspends, the marker goes back to the caller; the later resume of m
            // returns the unit value.
            if (scrolled == b4.a_2.COROUTINE_SUSPENDED) {
                return scrolled;
            }
        }
        return W3.n_2.a;
    }
}
