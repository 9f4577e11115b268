// Stand-in for androidx.media3.exoplayer.mediacodec.MediaCodecInfo under its shrunk name M1.p_2. MediaCodecInfo
// is final, so this wraps one (of) and mirrors the fields the code reads: a name, h hardwareAccelerated.
package M1;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import java.util.Map;
import java.util.WeakHashMap;

public final class p_2 {
    private static final Map<MediaCodecInfo, p_2> CACHE = new WeakHashMap<>();

    public final MediaCodecInfo real;
    public final String a;
    public final boolean h;

    private p_2(MediaCodecInfo real) {
        this.real = real;
        this.a = real.name;
        this.h = real.hardwareAccelerated;
    }

    public static p_2 of(MediaCodecInfo info) {
        if (info == null) return null;
        synchronized (CACHE) {
            p_2 wrapper = CACHE.get(info);
            if (wrapper == null) {
                wrapper = new p_2(info);
                CACHE.put(info, wrapper);
            }
            return wrapper;
        }
    }
}
