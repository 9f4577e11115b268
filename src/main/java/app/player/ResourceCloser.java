/*
 * Coroutine body that calls b on the held resource once and then returns unit. i builds a fresh
 * instance, runs m and returns unit itself rather than m's result.
 */
package app.player;

/** Runs the callback and ignores any failure it throws. */
public final class ResourceCloser extends c4.i_2 implements j4.e {
    public Object scope;
    public final a0.p_2 resource;

    public ResourceCloser(a0.p_2 resource, a4.d_2 completion) {
        super(2, completion);
        this.resource = resource;
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object value) {
        ResourceCloser closer = new ResourceCloser(resource, completion);
        // The scope value is stored here but m never reads it.
        closer.scope = value;
        return closer;
    }

    @Override
    public final Object i(Object scope, Object completion) {
        t4.v coroutineScope = (t4.v) scope;
        ResourceCloser closer = (ResourceCloser) b((a4.d_2) completion, coroutineScope);
        Object unit = W3.n_2.a;
        closer.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        a0.p_2 resource = this.resource;
        try {
            // Any Throwable from b, errors included, is caught below and does not reach the
            // caller.
            resource.b();
        } catch (Throwable th) {
            com.google.android.gms.internal.cast.n_2.s(th);
        }
        return W3.n_2.a;
    }
}
