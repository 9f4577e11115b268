// Stand-in for androidx.media3.common.MediaItem under its shrunk name y1.y_2. MediaItem is final, so this wraps
// one (of); b mirrors localConfiguration. a(uri) is MediaItem.fromUri(uri).
package y1;

import androidx.media3.common.MediaItem;
import java.util.Map;
import java.util.WeakHashMap;

public final class y_2 {
    private static final Map<MediaItem, y_2> CACHE = new WeakHashMap<>();

    public final MediaItem real;
    public final v b;

    private y_2(MediaItem real) {
        this.real = real;
        this.b = v.of(real.localConfiguration);
    }

    public static y_2 of(MediaItem item) {
        if (item == null) return null;
        synchronized (CACHE) {
            y_2 wrapper = CACHE.get(item);
            if (wrapper == null) {
                wrapper = new y_2(item);
                CACHE.put(item, wrapper);
            }
            return wrapper;
        }
    }

    /** MediaItem.fromUri(uri). */
    public static y_2 a(String uri) {
        return of(MediaItem.fromUri(uri));
    }
}
