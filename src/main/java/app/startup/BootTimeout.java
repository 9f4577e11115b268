package app.startup;

import androidx.compose.runtime.MutableState;

import app.player.BootTask;
import app.player.StartupWatchdog;

/**
 * Runs on the watchdog's handler when the boot state is still empty after 8 s (kind 3): the slow
 * start is logged once and the playlists are read here, on the screen's thread, unless the boot
 * thread has filled the state meanwhile.
 */
public final class BootTimeout implements Runnable {
    private final MutableState<?> result;
    private final int kind;
    private final kotlin.jvm.functions.Function0<?> loader;

    public BootTimeout(MutableState<?> result, int kind, kotlin.jvm.functions.Function0<?> loader) {
        this.result = result;
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public void run() {
        if (kind == 3 && result.getValue() == null) {
            StartupWatchdog.reportSlowStart();
            BootTask.load(loader, result);
        }
    }
}
