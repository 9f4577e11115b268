/*
 * Runs a cleanup step for a suspendable block. b copies the flag and resource into a fresh
 * instance and stores its argument as value. i chains b into m. m calls resource.b() only when
 * cleanupEnabled is set.
 */
package app.player;

public final class CleanupContinuation extends c4.i_2 implements j4.e {
    public final boolean cleanupEnabled;
    public final a0.p_2 resource;
    public Object value;

    public CleanupContinuation(boolean cleanupEnabled, a0.p_2 resource, a4.d_2 continuation) {
        super(2, continuation);
        this.cleanupEnabled = cleanupEnabled;
        this.resource = resource;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        CleanupContinuation cleanupContinuation = new CleanupContinuation(this.cleanupEnabled, this.resource, continuation);
        cleanupContinuation.value = obj;
        return cleanupContinuation;
    }

    @Override
    public final Object i(Object obj, Object completion) {
        return ((CleanupContinuation) b((a4.d_2) completion, (t4.v) obj)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        t4.v scope = (t4.v) this.value;
        if (this.cleanupEnabled) {
            try {
                // Any Throwable from b() is caught and handed to n_2.s, so m still returns
                // W3.n_2.a.
                this.resource.b();
            } catch (Throwable e) {
                com.google.android.gms.internal.cast.n_2.s(e);
            }
        }
        return W3.n_2.a;
    }
}
