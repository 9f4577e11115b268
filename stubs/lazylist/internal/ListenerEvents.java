// Stand-in for androidx.media3.exoplayer.analytics.AnalyticsListener.Events (final) under the invented name
// lazylist.internal.ListenerEvents: builds the real Events from the flags and the collector's event times, or wraps
// one (of).
package lazylist.internal;

import android.util.SparseArray;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class ListenerEvents {
    public final AnalyticsListener.Events real;

    public ListenerEvents(playback.EventFlags flags, SparseArray<AnalyticsListener.EventTime> eventTimes) {
        this.real = new AnalyticsListener.Events(flags.real, eventTimes);
    }

    private ListenerEvents(AnalyticsListener.Events real) {
        this.real = real;
    }

    public static ListenerEvents of(AnalyticsListener.Events real) {
        return real == null ? null : new ListenerEvents(real);
    }
}
