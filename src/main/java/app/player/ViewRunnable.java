/*
 * Runnable posted for a player view, with a mode that picks the job. Mode 0 applies the focus
 * highlight scaled by display density and then requests focus. Any other mode runs the gesture
 * tracker's timer check at uptime plus eventTimeOffset, passes the result to dispatchActions, and
 * then schedules auto-hide.
 */
package app.player;

import android.os.SystemClock;

public final class ViewRunnable implements Runnable {
    public final int mode;
    public final player.PlayerModel controls;

    public ViewRunnable(player.PlayerModel controls, int mode) {
        this.mode = mode;
        this.controls = controls;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                player.PlayerModel tvPlayerControls = this.controls;
                player.PlayerModel.applyFocusHighlight(tvPlayerControls, tvPlayerControls.getResources().getDisplayMetrics().density, tvPlayerControls);
                tvPlayerControls.requestFocus();
                break;
            default:
                player.PlayerModel tvPlayerControls2 = this.controls;
                tvPlayerControls2.dispatchActions(tvPlayerControls2.gestureTracker.checkTimers(SystemClock.uptimeMillis() + tvPlayerControls2.eventTimeOffset));
                tvPlayerControls2.scheduleAutoHide();
                break;
        }
    }
}
