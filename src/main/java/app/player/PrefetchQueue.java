package app.player;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The movie-info prefetch queue the list rows fill: jobs by "providerId|kind|id" in the order they
 * came (at most 40), drained by one background worker (BackgroundTask kind 3) while running is set.
 * pending is also the lock of the queue.
 */
public final class PrefetchQueue {
    public static final LinkedHashMap<String, PrefetchJob> pending = new LinkedHashMap<>();
    public static boolean running;
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(GuideManager.buildOption("flex-tmdb", 1, 3));

    private PrefetchQueue() {
    }

    /** True when the device restricts background data for this app (Data Saver), so nothing is prefetched. */
    public static boolean isRestricted(Context context) {
        if (Build.VERSION.SDK_INT < 24) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm != null && cm.isActiveNetworkMetered()
                && cm.getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
    }

    /** The next job, taken off the queue; null (and the worker marked stopped) when it is empty. */
    public static PrefetchJob next() {
        synchronized (pending) {
            java.util.Iterator<PrefetchJob> it = pending.values().iterator();
            if (!it.hasNext()) {
                running = false;
                return null;
            }
            PrefetchJob job = it.next();
            it.remove();
            return job;
        }
    }
}
