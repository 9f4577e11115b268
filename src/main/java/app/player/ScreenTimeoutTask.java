package app.player;

import org.jallero.player.MainActivity;

/**
 * Runs MainActivity.updateKeepScreenOn on the main thread, so the screen stays on only while some
 * player plays. Kind 1 is the check MainActivity.updateKeepScreenOn posts 30 s ahead; kind 0 is
 * posted when a player starts or stops playing (CrashReporter kind 2, the PlayerRegistry listener).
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
        if (kind == 0 || kind == 1) {
            activity.updateKeepScreenOn();
        }
    }
}
