/*
 * A suspend lambda that ignores its scope and, when run, posts a unit value to
 * ReminderNotifier.reminderEvents through t; b makes a fresh instance for each invocation, and i
 * runs it at once.
 */
package app.player;

public final class EmitFlagCoroutine extends c4.i_2 implements j4.e {
    public EmitFlagCoroutine(int i, a4.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        // No state is captured, so the copy is just a new instance.
        return new EmitFlagCoroutine(2, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        EmitFlagCoroutine coroutine = (EmitFlagCoroutine) b((a4.d_2) obj2, (t4.v) obj);
        Object unit = W3.n_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object userData) {
        com.google.android.gms.internal.cast.n_2.V(userData);
        boolean initialized = ReminderNotifier.initialized;
        Object unit = W3.n_2.a;
        ReminderNotifier.reminderEvents.t(unit);
        return unit;
    }
}
