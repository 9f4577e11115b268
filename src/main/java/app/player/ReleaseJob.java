/*
 * Coroutine body that releases a resource by calling its b method and passes any Throwable raised
 * there to n_2.s instead of letting it escape. b makes a fresh job for a continuation and stores
 * the scope in value, and i runs that job's m at once and returns W3.n_2.a.
 */
package app.player;

public final class ReleaseJob extends c4.i_2 implements j4.e {
    public Object value;
    public final a0.p_2 resource;

    public ReleaseJob(a0.p_2 resource, a4.d_2 continuation) {
        super(2, continuation);
        this.resource = resource;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object scope) {
        ReleaseJob releaseJob = new ReleaseJob(this.resource, continuation);
        releaseJob.value = scope;
        return releaseJob;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        t4.v coroutineScope = (t4.v) scope;
        ReleaseJob releaseJob = (ReleaseJob) b((a4.d_2) continuation, coroutineScope);
        Object unit = W3.n_2.a;
        releaseJob.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        a0.p_2 resource = this.resource;
        // failures while releasing are swallowed
        try {
            resource.b();
        } catch (Throwable e) {
            com.google.android.gms.internal.cast.n_2.s(e);
        }
        return W3.n_2.a;
    }
}
