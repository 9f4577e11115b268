/*
 * An LruCache of bitmaps under String keys whose entries are sized in bytes, so maxSize is a byte
 * budget rather than an entry count.
 */
package app.player;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapMemoryCache extends LruCache {
    @Override
    public final int sizeOf(Object k, Object v) {
        String k2 = (String) k;
        c0.g v2 = (c0.g) v;
        k4.h_2.e(k2, "k");
        k4.h_2.e(v2, "v");
        Bitmap b = v2.a;
        // Counts four bytes per pixel from the value's Bitmap; a 100x50 bitmap uses 20000 of
        // maxSize.
        return b.getWidth() * b.getHeight() * 4;
    }

    public BitmapMemoryCache(int maxSize) {
        super(maxSize);
    }
}
