// Stand-in for media3's DefaultAnalyticsCollector under the invented name G1.Dispatcher (the analytics
// side that BackgroundTask kind 1, the renderer-ready lambda of the player's internal thread, notifies).
// currentEventTime = generateCurrentPlayerMediaPeriodEventTime, sendEvent hands the listener event on.
package G1;

import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public class Dispatcher extends DefaultAnalyticsCollector {
    public Dispatcher(Clock clock) {
        super(clock);
    }

    public final AnalyticsListener.EventTime currentEventTime() {
        return generateCurrentPlayerMediaPeriodEventTime();
    }

    @SuppressWarnings("unchecked")
    public final void sendEvent(AnalyticsListener.EventTime eventTime, int eventFlag, Object event) {
        sendEvent(eventTime, eventFlag, (ListenerSet.Event<AnalyticsListener>) event);
    }
}
