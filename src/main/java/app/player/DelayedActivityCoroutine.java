/*
 * Asks WatchNextManager to schedule a refresh for the held activity, passing 1500, each time m
 * runs.
 */
package app.player;

import org.jallero.player.MainActivity;

public final class DelayedActivityCoroutine extends c4.i_2 implements j4.e {
    public final MainActivity activity;

    public DelayedActivityCoroutine(MainActivity activity, a4.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object value) {
        return new DelayedActivityCoroutine(activity, continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        t4.v typedScope = (t4.v) scope;
        // The instance built through b keeps only the activity and the continuation, and its m
        // runs right away; the scope argument is not stored.
        DelayedActivityCoroutine coroutine = (DelayedActivityCoroutine) b((a4.d_2) continuation, typedScope);
        Object unit = W3.n_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object value) {
        com.google.android.gms.internal.cast.n_2.V(value);
        WatchNextManager.instance.scheduleRefresh(activity, 1500L);
        return W3.n_2.a;
    }
}
