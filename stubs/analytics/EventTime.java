// Stand-in for androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime (final) under the invented name
// analytics.EventTime: wraps one (of); the code only passes it along.
package analytics;

public final class EventTime {
    public final androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime real;

    private EventTime(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime real) {
        this.real = real;
    }

    public static EventTime of(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime real) {
        return real == null ? null : new EventTime(real);
    }
}
