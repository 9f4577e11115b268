/*
 * Runnable wrapper that, when run, asks the given MainActivity to refresh its keep-screen-on
 * state.
 */
package app.player;

import org.jallero.player.MainActivity;

public final class ActivityTask implements Runnable {
    public final int mode;
    public final MainActivity activity;

    public ActivityTask(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        // Both branches make the same call, so any mode value, not only 0, refreshes the
        // keep-screen-on state.
        switch (mode) {
            case 0:
                int i = MainActivity.DEFAULT_MODE;
                activity.updateKeepScreenOn();
                return;
            default:
                int i3 = MainActivity.DEFAULT_MODE;
                activity.updateKeepScreenOn();
                return;
        }
    }
}
