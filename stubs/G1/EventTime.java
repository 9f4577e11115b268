// Stand-in for androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime under the invented name
// G1.EventTime. The one file importing it implements G1.AnalyticsListener, whose inherited member type
// AnalyticsListener.EventTime shadows the import there, so the real EventTime is what it receives; this
// class only lets the import resolve (EventTime is final, so it cannot be a subtype).
package G1;

public final class EventTime {
    private EventTime() {
    }
}
