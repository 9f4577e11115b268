// Stand-in for androidx.media3.common.Format under its shrunk name y1.o_2. Format is final, so this wraps one
// (of) and mirrors the fields the code reads: b label, d language, j bitrate, n sampleMimeType, u width,
// v_2 height, w frameRate, D channelCount.
package y1;

import androidx.media3.common.Format;
import java.util.Map;
import java.util.WeakHashMap;

public final class o_2 {
    private static final Map<Format, o_2> CACHE = new WeakHashMap<>();

    public final Format real;
    public final String b;
    public final String d;
    public final int j;
    public final String n;
    public final int u;
    public final int v_2;
    public final float w;
    public final int D;

    private o_2(Format real) {
        this.real = real;
        this.b = real.label;
        this.d = real.language;
        this.j = real.bitrate;
        this.n = real.sampleMimeType;
        this.u = real.width;
        this.v_2 = real.height;
        this.w = real.frameRate;
        this.D = real.channelCount;
    }

    /** new Format(builder), i.e. builder.build(). */
    public o_2(n_2 builder) {
        this(builder.build());
    }

    public static o_2 of(Format format) {
        if (format == null) return null;
        synchronized (CACHE) {
            o_2 wrapper = CACHE.get(format);
            if (wrapper == null) {
                wrapper = new o_2(format);
                CACHE.put(format, wrapper);
            }
            return wrapper;
        }
    }
}
