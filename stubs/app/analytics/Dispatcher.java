// Stand-in for androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector under the invented name
// app.analytics.Dispatcher: a real DefaultAnalyticsCollector. createEvent = generateCurrentPlayerMediaPeriodEventTime,
// createEventFor = the private generateEventTime(MediaPeriodId) (reflection), dispatchEvent = sendEvent.
// periodTracker.readingPeriod mirrors the private tracker's reading media period (a PeriodKey), refreshed after each
// of these calls.
package app.analytics;

import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaSource;
import app.mediasource.PeriodKey;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reading-period mirror: periodTracker.readingPeriod is copied only in the constructor and after
 * createEvent, createEventFor and dispatchEvent. The real collector's private tracker also changes
 * in its other callbacks, so between these calls the mirror can lag behind it. Each copy is a new
 * PeriodKey, so compare copies with equals, not ==.
 */
public class Dispatcher extends DefaultAnalyticsCollector {
    /** The media period queue tracker as the code reads it. */
    public static final class PeriodTracker {
        public Object readingPeriod;
    }

    public final PeriodTracker periodTracker = new PeriodTracker();

    public Dispatcher(Clock clock) {
        super(clock);
        refresh();
    }

    public EventStamp createEvent() {
        EventStamp stamp = EventStamp.of(generateCurrentPlayerMediaPeriodEventTime());
        refresh();
        return stamp;
    }

    public EventStamp createEventFor(PeriodKey periodId) {
        try {
            Method method = DefaultAnalyticsCollector.class.getDeclaredMethod("generateEventTime", MediaSource.MediaPeriodId.class);
            method.setAccessible(true);
            EventStamp stamp = EventStamp.of((AnalyticsListener.EventTime) method.invoke(this, periodId == null ? null : periodId.real));
            refresh();
            return stamp;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public void dispatchEvent(EventStamp eventTime, int eventFlag, app.work.ListenerEvent event) {
        sendEvent(eventTime.real, eventFlag, (ListenerSet.Event<AnalyticsListener>) (ListenerSet.Event<?>) event);
        refresh();
    }

    private void refresh() {
        try {
            Field field = DefaultAnalyticsCollector.class.getDeclaredField("mediaPeriodQueueTracker");
            field.setAccessible(true);
            Object tracker = field.get(this);
            Method reading = tracker.getClass().getMethod("getReadingMediaPeriod");
            reading.setAccessible(true);
            periodTracker.readingPeriod = PeriodKey.of((MediaSource.MediaPeriodId) reading.invoke(tracker));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
