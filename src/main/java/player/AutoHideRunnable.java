package player;

import android.os.SystemClock;

/**
 * Posted for the gesture tracker's next deadline: runs the timers that are due by then (long
 * press, a held single tap) on the event clock, hands their results on, and posts itself for the
 * next deadline.
 */
public final class AutoHideRunnable implements Runnable {
    public final PlayerModel owner;
    public final int kind;

    public AutoHideRunnable(PlayerModel owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PlayerModel owner = this.owner;
        owner.dispatchActions(owner.gestureTracker.checkTimers(SystemClock.uptimeMillis() + owner.eventTimeOffset));
        owner.scheduleAutoHide();
    }
}
