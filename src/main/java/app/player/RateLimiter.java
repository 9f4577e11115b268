package app.player;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Client-side rate limiter — records the times of each caller's recent actions and refuses one
 * when that caller has already acted too often inside the window.
 *
 * All times are passed in (`now` in ms) rather than read from `System.currentTimeMillis()`
 * internally.
 */
public final class RateLimiter {

    public int maxHits;
    public long windowMillis;
    /** Per-key queue of the times of recent accepted actions, oldest first. */
    public Object hitsById;

    /**
     * The limit is counted per key within a window of windowMillis.
     */
    public RateLimiter(int maxHits, URL url, long windowMillis) {
        this.maxHits = maxHits;
        this.hitsById = new HashMap<>();
        this.windowMillis = windowMillis;
    }

    /**
     * Whether [id] may act now: true = allowed (and the attempt is
     * recorded); false = the caller is over its limit for the current window. A denied attempt
     * is *not* recorded.
     */
    public boolean tryAcquire(long now, String id) {
        // A queue is created the first time a key is seen. Keys are never removed from the map.
        Map hits = (HashMap) hitsById;
        Object queue = hits.get(id);
        if (queue == null) {
            queue = new X3.l_2();
            hits.put(id, queue);
        }
        X3.l_2 times = (X3.l_2) queue;

        // Drop attempts that have aged out of the window before counting.
        while (!times.isEmpty() && (now - ((Number) times.first()).longValue()) > windowMillis) {
            times.removeFirst();
        }
        if (times.a() >= maxHits) {
            // A denied attempt leaves the queue untouched, so repeated denials do not extend the
            // wait.
            return false;
        }
        times.addLast(now);
        return true;
    }

    public RateLimiter() {
        // The default allows 3 actions per key in any 5-minute window (300000 ms).
        maxHits = 3;
        windowMillis = 300_000L;
        hitsById = new HashMap<>();
    }

    public RateLimiter(int i) {}
}
