/*
 * Keeps static registries of live caches. createCache registers each new synchronized LRU map in
 * cacheMaps through a weak reference, and releaseAll calls updateTargetBufferSize on every
 * BufferingLoadControl in the weakly held vodCaches.
 */
package app.player;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class CacheRegistry {
    public static final Set vodCaches = Collections.newSetFromMap(new WeakHashMap());
    public static final ArrayList cacheMaps = new ArrayList();
    public static volatile long totalBytes = 0;

    /**
     * The share is a third of j with bounds of 24 MiB and 80 MiB when z5 is set, and otherwise a
     * fifth with bounds of 12 and 40 MiB. The share and bounds go to a.a_2.t, and the long result
     * is narrowed to int. For example, j = 150 MiB with z5 set gives a share of 50 MiB.
     */
    public static int cacheSizeFor(long j, boolean z5) {
        long share;
        long lowerBound;
        long upperBound;
        if (z5) {
            share = j / 3;
            lowerBound = 25165824;
            upperBound = 83886080L;
        } else {
            share = j / 5;
            lowerBound = 12582912;
            upperBound = 41943040L;
        }
        return (int) a.a_2.t(share, lowerBound, upperBound);
    }

    public static long cacheBudget(long j) {
        // Below 256 MiB a third is returned, so 192 MiB gives 64 MiB; otherwise the result is
        // Long.MAX_VALUE.
        return j < 268435456 ? j / 3 : Long.MAX_VALUE;
    }

    public static Map createCache() {
        Map cache = Collections.synchronizedMap(new ListLruCache(300));
        synchronized (cacheMaps) {
            // Both list operations stay inside the cacheMaps lock because ArrayList is not
            // synchronized.
            X3.t_2.i0(cacheMaps, new UiLambda(2));
            cacheMaps.add(new WeakReference(cache));
        }
        k4.Intrinsics.d(cache, "also(...)");
        return cache;
    }

    public static void releaseAll() {
        Set vod = vodCaches;
        k4.Intrinsics.d(vod, "vod");
        Iterable snapshot;
        // Copy under the lock so the callbacks run without holding it
        synchronized (vod) {
            snapshot = X3.n_2.K0((Iterable) vod);
        }
        for (BufferingLoadControl bufferingLoadControl : (Iterable<BufferingLoadControl>) snapshot) {
            try {
                // Each failure is caught and passed to n_2.s, so one throwing control does not
                // skip the rest.
                bufferingLoadControl.updateTargetBufferSize();
            } catch (Throwable th) {
                com.google.android.gms.internal.cast.n_2.s(th);
            }
        }
    }
}
