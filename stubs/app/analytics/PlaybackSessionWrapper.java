// Stand-in for androidx.media3.exoplayer.analytics.MediaMetricsListener (final) under the invented name
// app.analytics.PlaybackSessionWrapper: reporter is its platform PlaybackSession, which the metrics events go to.
package app.analytics;

import android.media.metrics.PlaybackSession;

public final class PlaybackSessionWrapper {
    public final PlaybackSession reporter;

    public PlaybackSessionWrapper(PlaybackSession reporter) {
        this.reporter = reporter;
    }
}
