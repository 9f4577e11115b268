/*
 * Runs a single cleanup call on the held resource: i asks b for a fresh copy bound to the given
 * continuation and scope object, then runs m on it, which calls resource.b() inside a try block.
 */
package app.player;

public final class CloseResourceJob extends c4.i_2 implements j4.e {
    public final a0.p_2 resource;
    public Object scope;

    public CloseResourceJob(a0.p_2 resource, a4.d_2 continuation) {
        super(2, continuation);
        this.resource = resource;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        CloseResourceJob job = new CloseResourceJob(this.resource, continuation);
        job.scope = obj;
        return job;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        CloseResourceJob job = (CloseResourceJob) b((a4.d_2) obj2, (t4.v) obj);
        Object unit = W3.n_2.a;
        job.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        t4.v coroutineScope = (t4.v) this.scope;
        a0.p_2 resource = this.resource;
        try {
            // Any Throwable thrown here is caught and passed to n_2.s rather than leaving m
            // directly.
            resource.b();
        } catch (Throwable localThrowable) {
            com.google.android.gms.internal.cast.n_2.s(localThrowable);
        }
        return W3.n_2.a;
    }
}
