/*
 * A two-argument suspend step that runs once per launch. b makes a fresh copy sharing the same
 * pressed array and handle, and i starts that copy with the scope. m calls handle.b() only when
 * enabled is true and pressed[0] is still false, so any other holder of that array can suppress
 * the call by setting its first element.
 */
package app.player;

public final class HoldEffect extends c4.i_2 implements j4.e {
    public Object value;
    public final boolean enabled;
    public final boolean[] pressed;
    public final a0.p_2 handle;

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object value) {
        boolean[] pressed = this.pressed;
        a0.p_2 handle = this.handle;
        HoldEffect holdEffect = new HoldEffect(enabled, pressed, handle, continuation);
        holdEffect.value = value;
        return holdEffect;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        t4.v scope = (t4.v) obj;
        HoldEffect holdEffect = (HoldEffect) b((a4.d_2) obj2, scope);
        Object unit = W3.n_2.a;
        holdEffect.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        t4.v effectScope = (t4.v) this.value;
        if (this.enabled && !this.pressed[0]) {
            a0.p_2 handle = this.handle;
            try {
                handle.b();
            } catch (Throwable e) {
                com.google.android.gms.internal.cast.n_2.s(e);
            }
        }
        return W3.n_2.a;
    }

    public HoldEffect(boolean enabled, boolean[] pressed, a0.p_2 handle, a4.d_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.pressed = pressed;
        this.handle = handle;
    }
}
