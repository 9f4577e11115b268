package app.player;

import org.jallero.player.MainActivity;

/**
 * Posted by MainActivity.updateKeepScreenOn 30 s ahead: kind 1 runs the check again, so the
 * screen stays on only while some player plays.
 */
public final class ScreenTimeoutTask implements Runnable {
    private final MainActivity activity;
    private final int kind;

    public ScreenTimeoutTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            activity.updateKeepScreenOn();
        }
    }
}
