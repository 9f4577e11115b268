/*
 * Acts on lifecycle events by their index in LifecycleEnumMap.lifecycleEvent: index 1 stores
 * SystemClock.elapsedRealtime() in timestampHolder.j, and index 2 may call
 * ChannelGuideKt.jumpToNow, then sets j to -1 so that a stored time is used once.
 */
package app.player;

import android.os.SystemClock;

public final class ForegroundSyncObserver implements androidx.lifecycle.r_2 {
    public final k4.q_2 timestampHolder;
    public final J.e0_2 enabledState;
    public final J.j0_2 scope;
    public final J.j0_2 onRefresh;

    public ForegroundSyncObserver(k4.q_2 timestampHolder, J.e0_2 enabledState, J.j0_2 scope, J.j0_2 onRefresh) {
        this.timestampHolder = timestampHolder;
        this.enabledState = enabledState;
        this.scope = scope;
        this.onRefresh = onRefresh;
    }

    @Override
    public final void c(androidx.lifecycle.t_2 lifecycleOwner, androidx.lifecycle.Lifecycle.Event event) {
        int index = LifecycleEnumMap.lifecycleEvent[event.ordinal()];
        k4.q_2 timestampHolder = this.timestampHolder;
        switch (index) {
            case 1: {
                timestampHolder.j = SystemClock.elapsedRealtime();
                break;
            }
            case 2:
                // With no stored time nothing runs. With enabledState true the jump needs more
                // than 120000 ms since the stored time, e.g. stored 1000 and now 130000 qualifies;
                // with it false the jump always happens.
                if (timestampHolder.j >= 0L) {
                    J.e0_2 enabledState = this.enabledState;
                    if ((Boolean) enabledState.getValue()) {
                        if (SystemClock.elapsedRealtime() - timestampHolder.j > 120000L) {
                            ChannelGuideKt.jumpToNow(scope, onRefresh, 9000000L, enabledState);
                        }
                    } else {
                        ChannelGuideKt.jumpToNow(scope, onRefresh, 9000000L, enabledState);
                    }
                }
                timestampHolder.j = -1L;
                break;
            default:
                break;
        }
    }
}
