/*
 * Size-capped LinkedHashMap whose behaviour is chosen by a variant number fixed at construction.
 * In variant 0 every lookup and removal is guarded, so a key that is not a String, or a value that
 * is not a Pair, gets a miss instead of reaching the map. After each put, removeEldestEntry drops
 * the eldest entry once the cap is exceeded. The map has no locking of its own, so threads that
 * share one must lock around it.
 */
package app.player;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * Variant 0 maps String keys to Pair values and keeps at most 8 entries; any other variant keeps at most 4.
 */
public final class LruMap extends LinkedHashMap {
    /**
     * Final, so one map never changes its eviction or type-guard policy after construction.
     */
    public final int variant;

    /**
     * The arguments reach LinkedHashMap reordered as (initialCapacity, loadFactor, accessOrder).
     * With accessOrder true, each get moves its entry to the end, so the eldest entry is the least
     * recently used one; with false, entries are evicted in insertion order.
     */
    public LruMap(float loadFactor, int initialCapacity, int variant, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
        this.variant = variant;
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public Object getOrDefault(Object key, Object fallback) {
        switch (variant) {
            case 0:
                {
                    boolean isString = key instanceof String;
                    // A non-String key returns the caller's fallback unchanged, even when that
                    // fallback is null.
                    return isString ? (Pair) super.getOrDefault((String) key, (Pair) fallback) : fallback;
                }
            default:
                return super.getOrDefault(key, fallback);
        }
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public boolean containsKey(Object key) {
        switch (variant) {
            case 0:
                {
                    boolean isString = key instanceof String;
                    if (isString) {
                        return super.containsKey((String) key);
                    }
                    return false;
                }
            default:
                return super.containsKey(key);
        }
    }

    @Override // java.util.LinkedHashMap
    public final boolean removeEldestEntry(Map.Entry eldest) {
        switch (variant) {
            case 0:
                // LinkedHashMap calls this after each insertion. A ninth entry makes the size 9,
                // so the eldest is removed and the map is back to 8; the default branch does the
                // same once the size passes 4.
                return super.size() > 8;
            default:
                return size() > 4;
        }
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public boolean containsValue(Object value) {
        switch (variant) {
            case 0:
                {
                    boolean isPair = value instanceof Pair;
                    if (isPair) {
                        return super.containsValue((Pair) value);
                    }
                    return false;
                }
            default:
                return super.containsValue(value);
        }
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public Object get(Object key) {
        switch (variant) {
            case 0:
                {
                    boolean isString = key instanceof String;
                    if (isString) {
                        return (Pair) super.get((String) key);
                    }
                    // A key of another type yields null, the same answer as an absent key.
                    return null;
                }
            default:
                return super.get(key);
        }
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public Object remove(Object key) {
        switch (variant) {
            case 0:
                {
                    boolean isString = key instanceof String;
                    if (isString) {
                        return (Pair) super.remove((String) key);
                    }
                    return null;
                }
            default:
                return super.remove(key);
        }
    }

    @Override // java.util.HashMap, java.util.Map
    public boolean remove(Object key, Object value) {
        switch (variant) {
            case 0:
                {
                    boolean isString = key instanceof String;
                    // Both checks must pass, so a String key paired with a non-Pair value returns
                    // false and leaves the entry in place.
                    if (isString && (value instanceof Pair)) {
                        return super.remove((String) key, (Pair) value);
                    }
                    return false;
                }
            default:
                return super.remove(key, value);
        }
    }
}
