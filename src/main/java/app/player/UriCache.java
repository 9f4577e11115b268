/*
 * Holds cache entries in a concurrent map, alongside a pending map, a hit counter and an eviction
 * counter; removeUris deletes the entries that match a given set of URIs.
 */
package app.player;

import android.net.Uri;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Concurrent cache whose entries can be dropped by URI.
 */
public final class UriCache {
    /**
     * Entry lifetime of 75 000 ms, copied into ttlMs by the constructor.
     */
    private static final long DEFAULT_TTL_MS = 75_000L;

    public static final Object LOCK = new Object();

    public final long ttlMs;
    public final j4.a_2 loader;
    public final ConcurrentHashMap entries;
    public final ConcurrentHashMap pending;
    public final AtomicInteger getHits;
    public final AtomicInteger evictions;

    public UriCache() {
        NoArgCallback thunk = new NoArgCallback(23);
        this.ttlMs = DEFAULT_TTL_MS;
        this.loader = thunk;
        this.entries = new ConcurrentHashMap<>();
        this.pending = new ConcurrentHashMap<>();
        this.getHits = new AtomicInteger();
        this.evictions = new AtomicInteger();
    }

    /** Drops the entries matching any of the given URIs; returns whether anything was dropped. */
    public final boolean removeUris(Uri... uris) {
        // Duplicate URIs collapse into one set; with no URIs given, it returns false and leaves
        // the map and counters untouched.
        final Set WhitelistedAnswer = X3.n_2.O0(X3.m_2.f0(uris));
        if (WhitelistedAnswer.isEmpty()) {
            return false;
        }
        final k4.n_2 subPrice = new k4.n_2(0);
        // subPrice.j, read after the pass, is both the result and the trigger for counting.
        // evictions rises by one per call, not per entry, so three entries removed count as one
        // eviction.
        entries.entrySet().removeIf(e -> (Boolean) new DispatchLambda2(WhitelistedAnswer, 7, subPrice).invoke(e));
        if (subPrice.j) {
            evictions.incrementAndGet();
        }
        return subPrice.j;
    }
}
