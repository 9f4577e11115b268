/*
 * Coroutine body that calls b() on a stored a0.p_2 controller and reports any Throwable to n_2.s
 * instead of letting it escape. b makes a fresh instance for a new continuation, i runs m on that
 * instance at once with Unit, and i returns Unit whatever m yields.
 */
package app.player;

public final class ScopedCoroutine extends c4.i_2 implements j4.e {
    public Object scope;
    public final a0.p_2 $controller;

    public ScopedCoroutine(a0.p_2 controller, a4.d_2 continuation) {
        super(2, continuation);
        this.$controller = controller;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        ScopedCoroutine scopedCoroutine = new ScopedCoroutine(this.$controller, continuation);
        // The scope argument is kept on the new instance so m can read it back as a t4.v.
        scopedCoroutine.scope = obj;
        return scopedCoroutine;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        t4.v scope = (t4.v) obj;
        ScopedCoroutine scopedCoroutine = (ScopedCoroutine) b((a4.d_2) obj2, scope);
        Object unit = kotlin.Unit.INSTANCE;
        scopedCoroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        t4.v coroutineScope = (t4.v) this.scope;
        a0.p_2 controller = this.$controller;
        try {
            controller.b();
        } catch (Throwable th) {
            com.google.android.gms.internal.cast.n_2.s(th);
        }
        return kotlin.Unit.INSTANCE;
    }
}
