/*
 * Caches lists under string keys and evicts the least recently used one. The lookup and removal
 * overrides return false, null or the supplied default for keys that are not strings, without
 * touching the map. containsValue and two-argument remove likewise reject values that are not
 * lists.
 */
package app.player;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Access-ordered map that drops its least recently used entry once it holds more than maxEntries.
public final class ListLruCache extends LinkedHashMap {
    public final /* synthetic */ int maxEntries;

    public ListLruCache(int i) {
        // Capacity 64 and load factor 0.75 only size the table. The true flag is what makes reads
        // reorder entries, and eviction depends on that.
        super(64, 0.75f, true);
        this.maxEntries = i;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        // Checked after each insertion. With maxEntries 3, putting a fourth key makes size 4 > 3,
        // so the least recently accessed entry goes and size is back to 3. A maxEntries of 0 or
        // less empties the map after every put.
        return size() > this.maxEntries;
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (obj instanceof String) {
            return super.containsKey((String) obj);
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (obj instanceof List) {
            return super.containsValue((List) obj);
        }
        return false;
    }

    @Override
    public final Object get(Object obj) {
        if (obj instanceof String) {
            return (List) super.get((String) obj);
        }
        return null;
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        // For a non-String key obj2 comes back unchanged, even if it is not a List.
        if (obj instanceof String) {
            return (List) super.getOrDefault((String) obj, (List) obj2);
        }
        return obj2;
    }

    @Override
    public final Object remove(Object obj) {
        if (obj instanceof String) {
            return (List) super.remove((String) obj);
        }
        return null;
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        if (!(obj instanceof String)) {
            return false;
        }
        if (!(obj2 instanceof List)) {
            return false;
        }
        return super.remove((String) obj, (List) obj2);
    }
}
