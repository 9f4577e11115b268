package app.player;

import android.os.SystemClock;

/**
 * Mode 0 applies the focus highlight scaled by display density, then requests focus. Any other
 * mode dispatches gesture actions and reschedules auto-hide.
 */
public final class ViewRunnable implements Runnable {
    public final int mode;
    public final TvPlayerControls controls;

    public ViewRunnable(TvPlayerControls controls, int mode) {
        this.mode = mode;
        this.controls = controls;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                TvPlayerControls tvPlayerControls = this.controls;
                TvPlayerControls.applyFocusHighlight(tvPlayerControls, tvPlayerControls.getResources().getDisplayMetrics().density, tvPlayerControls);
                tvPlayerControls.requestFocus();
                break;
            default:
                TvPlayerControls tvPlayerControls2 = this.controls;
                // Actions are looked up at uptime plus eventTimeOffset, not at bare uptime.
                tvPlayerControls2.dispatchActions(tvPlayerControls2.gestureTracker.actionsAt(SystemClock.uptimeMillis() + tvPlayerControls2.eventTimeOffset));
                tvPlayerControls2.scheduleAutoHide();
                break;
        }
    }
}
