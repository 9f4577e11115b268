/*
 * Coroutine body that resolves the stored link through StalkerPortal.resolveStream and returns the
 * result, or null when the resolve fails.
 */
package app.player;

import app.guide.StalkerPortal;

public final class ResolveCoroutine extends c4.i_2 implements j4.e {
    public Object scope;
    public final String link;

    public ResolveCoroutine(String str, a4.d_2 continuation) {
        super(2, continuation);
        this.link = str;
    }

    /**
     * Creates a fresh instance for each run, keeping the link and storing obj as scope.
     */
    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        ResolveCoroutine coroutine = new ResolveCoroutine(this.link, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((ResolveCoroutine) b((a4.d_2) obj2, (t4.v) obj)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        Object result;
        try {
            // Any Throwable from the resolve is caught and turned into a failure value instead of
            // propagating.
            result = StalkerPortal.resolveStream(this.link);
        } catch (Throwable th) {
            result = com.google.android.gms.internal.cast.n_2.s(th);
        }
        // A failed resolve yields null
        return result instanceof W3.i_2 ? null : result;
    }
}
