/*
 * Coroutine block that, only while visible holds null, sends the activity's pending stop info to
 * WatchNextManager.updateChannel and then clears it on the activity. i runs a fresh copy at once
 * with unit. When visible holds a value, nothing is read or cleared.
 */
package app.player;

import org.jallero.player.MainActivity;

public final class PendingMessageFlusher extends c4.i_2 implements j4.e {
    public final MainActivity activity;
    public final J.e0_2 visible;

    public PendingMessageFlusher(MainActivity activity, J.e0_2 visible, a4.d_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object value) {
        return new PendingMessageFlusher(this.activity, this.visible, completion);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        PendingMessageFlusher pendingMessageFlusher = (PendingMessageFlusher) b((a4.d_2) completion, (t4.v) scope);
        Object unit = W3.n_2.a;
        pendingMessageFlusher.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        if (((W3.l_2) this.visible.getValue()) == null) {
            MainActivity mainActivity = this.activity;
            // W3.g.of may yield null, so the update runs only when stop info was pending.
            W3.g pendingStopInfo = W3.g.of(mainActivity.getPendingStopInfo());
            if (pendingStopInfo != null) {
                // j holds a Number, narrowed here to long, and k holds the string passed along
                // with it.
                long longValue = ((Number) pendingStopInfo.j).longValue();
                String str = (String) pendingStopInfo.k;
                WatchNextManager manager = WatchNextManager.instance;
                WatchNextManager.updateChannel(mainActivity, longValue, str);
            }
            // Cleared even when nothing was pending, so this block sends a stored value at most
            // once.
            mainActivity.setPendingStopInfo(null);
        }
        return W3.n_2.a;
    }
}
