// Stand-in for media3's AnalyticsListener.EventTime under the invented name playback.PlayerEvent.
// EventTime is final, so this wraps one (of).
package playback;

import androidx.media3.exoplayer.analytics.AnalyticsListener;
import java.util.Map;
import java.util.WeakHashMap;

public final class PlayerEvent {
    private static final Map<AnalyticsListener.EventTime, PlayerEvent> CACHE = new WeakHashMap<>();

    public final AnalyticsListener.EventTime real;

    private PlayerEvent(AnalyticsListener.EventTime real) {
        this.real = real;
    }

    public static PlayerEvent of(AnalyticsListener.EventTime eventTime) {
        if (eventTime == null) return null;
        synchronized (CACHE) {
            return CACHE.computeIfAbsent(eventTime, PlayerEvent::new);
        }
    }
}
