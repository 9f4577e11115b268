/*
 * Mutable holder of four int counters and a raw HashMap, with no synchronization of its own.
 */
package app.player;

import java.util.HashMap;

public final class Counters {
    public int hits;
    public int misses;
    public int evictions;
    public int log;
    public final HashMap entries = new HashMap();
}
