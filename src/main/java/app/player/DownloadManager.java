/*
 * Runs the movies and series catalog download for a provider and publishes its progress, counts
 * and failures. runDownload turns away a provider already in activeIds, drops the thread to
 * priority 10, calls downloadNow and undoes both afterwards. downloadNow needs an Xtream source
 * with VOD on and may wait for another running download. It then claims the static downloading
 * flag under the monitor, runs CatalogSync.syncCatalog through a ProviderSync, and reports to
 * Analytics and StatusStore. The static volatile fields are shared by every caller and thread.
 */
package app.player;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.guide.CatalogSync;
import app.guide.MatchException;
import app.guide.PlayerDatabase;
import app.guide.ContentSource;
import app.guide.Provider;
import app.guide.ProviderSync;
import app.guide.Result;
import app.guide.Xtream;

public final class DownloadManager {

    public static final DownloadManager INSTANCE = new DownloadManager();

    public static volatile long timeoutMs;
    /**
     * Provider ids currently inside runDownload. It is a concurrent key set, so add on one thread
     * and remove on another need no extra lock; a false add means that id is already running.
     */
    public static final ConcurrentHashMap.KeySetView activeIds;
    /**
     * True while a sync of any provider runs. It is set inside synchronized (this) in downloadNow
     * and cleared in that method's finally.
     */
    public static volatile boolean downloading;

    public static volatile int downloadCount;

    public static volatile String lastError;
    public static final J.i0_2 state;
    /**
     * Invoked with "" after every sync that claimed the downloading flag, whether the sync
     * succeeded or threw.
     */
    public static j4.c_2 callback = new StatusCallback(21);

    public static j4.c_2 getCallback() {
        return callback;
    }

    static {
        ConcurrentHashMap.KeySetView allDownloadIds = ConcurrentHashMap.newKeySet();
        k4.h_2.d(allDownloadIds, "newKeySet(...)");
        activeIds = allDownloadIds;
        state = J.d_2.O(0);
        lastError = "";

        timeoutMs = 30000L;
    }

    /**
     * Only Xtream playlists with VOD on can need a refresh. The result is true when lastSync is 0
     * or the positive interval has passed: 6 hours gives 6 * 3600000 = 21600000 ms, so a sync 7
     * hours ago gives true. A value of 0 hours turns the time check off, and the long literal
     * keeps the product from overflowing int.
     */
    public static boolean needsRefresh(PlayerDatabase repo, Provider playlist) {
        k4.h_2.e(playlist, "p");
        if (!(playlist.source instanceof Xtream) || !AppSettings.isVod(playlist.id)) {
            return false;
        }
        long lastSync = ((Number) repo.getProviderStats(playlist.id).j).longValue();
        int refreshHours = AppSettings.getRefreshHours();
        return lastSync == 0L || refreshHours > 0 && System.currentTimeMillis() - lastSync > refreshHours * 3600000L;
    }

    public final String runDownload(Context ctx, PlayerDatabase repo, Provider provider) {
        k4.h_2.e(ctx, "ctx");
        k4.h_2.e(provider, "p");
        Set ids = activeIds;
        // A second call for the same provider returns null at once instead of starting a parallel
        // download.
        if (!ids.add(Long.valueOf(provider.id))) {
            return null;
        }
        final int tid = android.os.Process.myTid();
        Object priorityResult;
        try {
            priorityResult = android.os.Process.getThreadPriority(tid);
        } catch (Throwable th) {
            priorityResult = com.google.android.gms.internal.cast.n_2.s(th);
        }
        // When the read yields a W3.i_2 value instead of an Integer, previousPriority is null and
        // the finally restores no priority.
        Integer previousPriority = !(priorityResult instanceof W3.i_2) ? (Integer) priorityResult : null;
        try {
            // 10 is Android's THREAD_PRIORITY_BACKGROUND value.
            android.os.Process.setThreadPriority(10);
        } catch (Throwable th) {
            com.google.android.gms.internal.cast.n_2.s(th);
        }
        try {
            return downloadNow(ctx, repo, provider);
        } finally {
            // Runs even when downloadNow throws, so the id is freed for the next call and the old
            // priority is put back.
            ids.remove(Long.valueOf(provider.id));
            if (previousPriority != null) {
                try {
                    android.os.Process.setThreadPriority(previousPriority.intValue());
                } catch (Throwable th) {
                    com.google.android.gms.internal.cast.n_2.s(th);
                }
            }
        }
    }

    /**
     * Returns null for a non-Xtream source, a timed-out wait, a wait after which no refresh is
     * needed, or a lost race for the flag. It returns a notice when VOD is off, the message on
     * MatchException, and otherwise a summary such as "Movies and series ready: 120 movies, 8
     * series".
     */
    public final String downloadNow(Context context, PlayerDatabase repo, Provider provider) {
        try {
            ContentSource source = provider.source;
            Xtream xtream = source instanceof Xtream ? (Xtream) source : null;
            if (xtream == null) {
                return null;
            }
            if (!AppSettings.isVod(provider.id)) {
                return "Movies and series are turned off for this playlist (Settings)";
            }
            if (downloading && StatusStore.isCurrent(provider.id)) {
                StatusStore.instance.update(provider.id, "movies", 0, "Waiting for another download\u2026", "Movies");
                // Waits at most 600000 ms (10 minutes), polling every 500 ms, which is up to 1200
                // checks.
                long deadline = System.currentTimeMillis() + 600000L;
                while (downloading && StatusStore.isCurrent(provider.id) && System.currentTimeMillis() < deadline) {

                    Thread.sleep(500L);
                }
                if (downloading && StatusStore.isCurrent(provider.id)) {
                    StatusStore.instance.update(provider.id, "movies", 3, "Another download is taking long. Try again.", "Movies");
                    return null;
                } else if (!needsRefresh(repo, provider)) {
                    W3.l_2 stats = repo.getProviderStats(provider.id);
                    int movieCount = ((Number) stats.k).intValue();
                    int seriesCount = ((Number) stats.l).intValue();
                    StatusStore.instance.setDetail(provider.id, "movies", "Movies: ".concat(StatusStore.formatCount(movieCount)));
                    StatusStore.instance.setDetail(provider.id, "series", "Series: ".concat(StatusStore.formatCount(seriesCount)));
                    return null;
                }
            }
            // Check and set happen under one monitor, so two threads that both passed the wait
            // cannot both start a sync. The thread that loses returns null without waiting again.
            synchronized (this) {
                if (downloading) {
                    return null;
                }
                downloading = true;

                downloadCount++;
            }
            StatusStore.instance.update(provider.id, "movies", 1, "Downloading movies", "Movies");
            StatusStore.instance.update(provider.id, "series", 0, "", "Series");

            CatalogSync vod = new CatalogSync(new CallbackLambda(provider, 4), new NotificationUpdater(provider, 2), 1);

            String str;
            try {
                // Lets the catch below name MatchException, which fetchAll throws without declaring it.
                if (false) {
                    throw (MatchException) null;
                }
                long startedAt = System.currentTimeMillis();
                ProviderSync db = new ProviderSync(provider.id, repo);
                Result result2 = vod.syncCatalog(xtream, db);

                W3.g[] pairArr = new W3.g[3];
                pairArr[0] = new W3.g("vod", result2.movies);
                pairArr[1] = new W3.g("series", result2.shows);
                pairArr[2] = new W3.g("ms", Long.valueOf(System.currentTimeMillis() - startedAt));

                Analytics.sendAsync(context, "app_vod", X3.C_2.f0(pairArr));
                lastError = "";
                StringBuilder sb = new StringBuilder("Movies and series ready: ");
                sb.append(result2.movies);
                sb.append(" movies, ");
                sb.append(result2.shows);
                sb.append(" series");
                str = sb.toString();
            } catch (MatchException failure) {
                Analytics.sendAsync(context, "app_vod", X3.C_2.f0(new W3.g("a", "fail"), new W3.g("err", s4.j.y0(48, failure.getMessage() != null ? failure.getMessage() : ""))));
                lastError = failure.getMessage() != null ? failure.getMessage() : "Download failed";

                String sS = s4.q_2.S(failure.getMessage() != null ? failure.getMessage() : "Download failed", " Your saved list was kept.", "");
                // currentType names the phase that failed. A failure during Movies also marks
                // series as waiting; otherwise only the series row shows the error.
                if (vod.currentType.equals("Movies")) {
                    StatusStore.instance.update(provider.id, "movies", 3, sS, "Movies");
                    StatusStore.instance.update(provider.id, "series", 0, "Waits for movies", "Series");
                } else {
                    StatusStore.instance.update(provider.id, "series", 3, sS, "Series");
                }
                str = failure.getMessage();
            } finally {
                // Clears the flag and fires the callback on every exit, including a throwable
                // other than MatchException, which then reaches the outer catch.
                downloading = false;
                callback.c("");
            }

            return str;
        } catch (Throwable undeclared) {
            // sneakyThrow never returns, and the throw keyword lets the method compile. The
            // original throwable, such as InterruptedException from Thread.sleep, propagates
            // unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions (such as InterruptedException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
