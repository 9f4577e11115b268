/*
 * Coroutine body that calls closer.b() once, with no suspension point. i builds a fresh instance
 * through b and runs m right away.
 */
package app.player;

public final class ShutdownCoroutine extends c4.i_2 implements j4.e {

    public final a0.p_2 closer;
    public Object scope;

    public ShutdownCoroutine(a0.p_2 action, a4.d_2 continuation) {
        super(2, continuation);
        this.closer = action;
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object scopeObject) {
        ShutdownCoroutine created = new ShutdownCoroutine(closer, completion);
        created.scope = scopeObject;
        return created;
    }

    @Override
    public final Object i(Object scopeObject, Object completion) {
        return ((ShutdownCoroutine) b((a4.d_2) completion, (t4.v) scopeObject))
                .m(W3.n_2.a);
    }

    @Override
    public final Object m(Object suspendResult) {
        com.google.android.gms.internal.cast.n_2.V(suspendResult);
        try {
            closer.b();
        } catch (Throwable ignored) {
            com.google.android.gms.internal.cast.n_2.s(ignored);
        }
        return W3.n_2.a;
    }

}
