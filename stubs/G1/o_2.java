// Stand-in for androidx.media3.exoplayer.analytics.PlayerId under its shrunk name G1.o_2. PlayerId is final, so
// this wraps one (of); the app only passes it along (load controls hand it back to F1.l_2, which unwraps it).
package G1;

import androidx.media3.exoplayer.analytics.PlayerId;
import java.util.Map;
import java.util.WeakHashMap;

public final class o_2 {
    private static final Map<PlayerId, o_2> CACHE = new WeakHashMap<>();

    public final PlayerId real;

    private o_2(PlayerId real) {
        this.real = real;
    }

    public static o_2 of(PlayerId playerId) {
        if (playerId == null) return null;
        synchronized (CACHE) {
            o_2 wrapper = CACHE.get(playerId);
            if (wrapper == null) {
                wrapper = new o_2(playerId);
                CACHE.put(playerId, wrapper);
            }
            return wrapper;
        }
    }
}
