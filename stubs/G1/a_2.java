// Stand-in for androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime under its shrunk name G1.a_2.
// EventTime is final, so this wraps one (of); the app only passes it along.
package G1;

import androidx.media3.exoplayer.analytics.AnalyticsListener;
import java.util.Map;
import java.util.WeakHashMap;

public final class a_2 {
    private static final Map<AnalyticsListener.EventTime, a_2> CACHE = new WeakHashMap<>();

    public final AnalyticsListener.EventTime real;

    a_2(AnalyticsListener.EventTime real) {
        this.real = real;
    }

    public static a_2 of(AnalyticsListener.EventTime eventTime) {
        if (eventTime == null) return null;
        synchronized (CACHE) {
            a_2 wrapper = CACHE.get(eventTime);
            if (wrapper == null) {
                wrapper = new a_2(eventTime);
                CACHE.put(eventTime, wrapper);
            }
            return wrapper;
        }
    }
}
