package app.player;

import android.util.Log;

import java.util.ArrayDeque;

/**
 * The last events the app recorded (error codes shown and the like), newest last, so the log
 * shows what led up to a crash. Keeps at most 50.
 */
public final class CrashLog {
    public static final CrashLog INSTANCE = new CrashLog();

    private final ArrayDeque<String> crumbs = new ArrayDeque<>();

    private CrashLog() {
    }

    public final synchronized void breadcrumb(String event) {
        if (crumbs.size() >= 50) {
            crumbs.removeFirst();
        }
        crumbs.addLast(System.currentTimeMillis() + " " + event);
        Log.i("FlexPlayer", "breadcrumb " + event);
    }
}
