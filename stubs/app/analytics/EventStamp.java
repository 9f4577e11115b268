// Stand-in for androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime (final) under the invented name
// app.analytics.EventStamp: wraps one (of); the code only passes it along.
package app.analytics;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class EventStamp {
    public final AnalyticsListener.EventTime real;

    private EventStamp(AnalyticsListener.EventTime real) {
        this.real = real;
    }

    public static EventStamp of(AnalyticsListener.EventTime real) {
        return real == null ? null : new EventStamp(real);
    }
}
