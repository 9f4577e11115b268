// Stand-in for androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector under the invented name
// analytics.AnalyticsCollector: a real DefaultAnalyticsCollector; eventTimes is its private event-time array
// (the same live SparseArray, read once by reflection).
package analytics;

import android.util.SparseArray;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import java.lang.reflect.Field;

public class AnalyticsCollector extends DefaultAnalyticsCollector {
    public final SparseArray<AnalyticsListener.EventTime> eventTimes;

    @SuppressWarnings("unchecked")
    public AnalyticsCollector(Clock clock) {
        super(clock);
        try {
            Field field = DefaultAnalyticsCollector.class.getDeclaredField("eventTimes");
            field.setAccessible(true);
            this.eventTimes = (SparseArray<AnalyticsListener.EventTime>) field.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
