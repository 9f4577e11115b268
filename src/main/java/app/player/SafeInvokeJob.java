/*
 * Calls b() on the held a0.p_2 once per run, passes any Throwable to n_2.s instead of letting it
 * leave, and returns W3.n_2.a. i copies the job onto the given continuation through b and runs m
 * on the copy.
 */
package app.player;

/*
 * Requests focus on the given requester, ignoring any failure.
 */
public final class SafeInvokeJob extends c4.i_2 implements j4.e {
    public Object result;
    public final a0.p_2 focusRequester;

    public SafeInvokeJob(a0.p_2 focusRequester, a4.d_2 continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object value) {
        SafeInvokeJob job = new SafeInvokeJob(this.focusRequester, continuation);
        job.result = value;
        return job;
    }

    @Override
    public final Object i(Object o, Object o1) {
        t4.v scope = (t4.v) o;
        SafeInvokeJob job = (SafeInvokeJob) b((a4.d_2) o1, scope);
        Object unit = W3.n_2.a;
        // m's return value is dropped; i returns the same W3.n_2.a it passed in.
        job.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object o) {
        com.google.android.gms.internal.cast.n_2.V(o);
        t4.v scope = (t4.v) this.result;
        a0.p_2 focusRequester = this.focusRequester;
        try {
            focusRequester.b();
        } catch (Throwable e) {
            com.google.android.gms.internal.cast.n_2.s(e);
        }
        return W3.n_2.a;
    }
}
