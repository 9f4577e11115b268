// Stand-in for androidx.media3.common.util.TimestampAdjuster (final) under the invented name
// mediautil.TimeOffsetTracker: holds the real adjuster, one wrapper per adjuster; lastRawTime / offset mirror
// its state and are refreshed (refresh()) each time the wrapper is handed to p_2. Serves p_2's TS readers.
package mediautil;

import androidx.media3.common.util.TimestampAdjuster;
import java.util.Map;
import java.util.WeakHashMap;

public final class TimeOffsetTracker {
    private static final Map<TimestampAdjuster, TimeOffsetTracker> CACHE = new WeakHashMap<>();
    public final TimestampAdjuster real;
    public long lastRawTime;
    public long offset;

    private TimeOffsetTracker(TimestampAdjuster real) {
        this.real = real;
    }

    public static synchronized TimeOffsetTracker of(TimestampAdjuster real) {
        TimeOffsetTracker t = CACHE.get(real);
        if (t == null) {
            t = new TimeOffsetTracker(real);
            CACHE.put(real, t);
        }
        return t.refresh();
    }

    public synchronized TimeOffsetTracker refresh() {
        long adjusted = real.getLastAdjustedTimestampUs();
        offset = real.getTimestampOffsetUs();
        lastRawTime = adjusted == -9223372036854775807L || offset == -9223372036854775807L ? adjusted : adjusted - offset;
        return this;
    }

    public long firstSampleTime() {
        return real.getFirstSampleTimestampUs();
    }
}
