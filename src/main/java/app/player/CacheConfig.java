package app.player;

import java.util.HashMap;

/** Holds timing, size limit and backing structures; kind 1 starts empty, any other kind uses the defaults. */
public final class CacheConfig {
    public long intervalMs;
    public int maxCount;
    public Object factory;
    public Object entries;
    public final Object queue;

    /**
     * Kind 1 zeroes the interval and limit and leaves factory and entries null. Any other kind
     * uses 600000 ms (10 minutes) and 20 entries.
     */
    public CacheConfig(int kind) {
        switch (kind) {
            case 1:
                intervalMs = 0L;
                maxCount = 0;
                queue = new e0.b_2();
                return;
            default: {
                DefaultValueProvider provider = new DefaultValueProvider(7);
                intervalMs = 600000L;
                maxCount = 20;
                factory = provider;
                entries = new HashMap<>();
                queue = new X3.l_2();
                return;
            }
        }
    }
}
