// Stand-in for androidx.media3.exoplayer.analytics.AnalyticsListener under the invented name analytics.PlayerAnalytics,
// with the shrunk members its implementers override; each real callback wraps its arguments and calls them:
// onEvents, onPlayerError, onVideoSizeChanged, onRenderedFirstFrame (output), onParametersChanged =
// onPlaybackParametersChanged, onError = onAudioSinkError, onLoadDataChanged = onDownstreamFormatChanged.
package analytics;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaLoadData;

/**
 * Unlike AnalyticsListener, whose callbacks all have empty defaults, this stub declares seven
 * abstract methods, so every implementer must define each of them.
 */
public interface PlayerAnalytics extends AnalyticsListener {
    void onEvents(playback.PlayerHandle player, lazylist.internal.ListenerEvents events);

    void onPlayerError(analytics.EventTime eventTime, playback.PlaybackError error);

    void onVideoSizeChanged(analytics.EventTime eventTime, playback.VideoSize videoSize);

    void onRenderedFirstFrame(analytics.EventTime eventTime, Object output);

    void onParametersChanged(analytics.EventTime eventTime, playback.PlaybackParams parameters);

    void onError(analytics.EventTime eventTime, Exception error);

    void onLoadDataChanged(analytics.EventTime eventTime, source.LoadData loadData);

    @Override
    default void onEvents(Player player, AnalyticsListener.Events events) {
        onEvents(playback.PlayerHandle.of(player), lazylist.internal.ListenerEvents.of(events));
    }

    @Override
    default void onPlayerError(AnalyticsListener.EventTime eventTime, PlaybackException error) {
        onPlayerError(analytics.EventTime.of(eventTime), playback.PlaybackError.of(error));
    }

    @Override
    default void onVideoSizeChanged(AnalyticsListener.EventTime eventTime, androidx.media3.common.VideoSize videoSize) {
        onVideoSizeChanged(analytics.EventTime.of(eventTime), playback.VideoSize.of(videoSize));
    }

    @Override
    default void onRenderedFirstFrame(AnalyticsListener.EventTime eventTime, Object output, long renderTimeMs) {
        // The renderTimeMs that AnalyticsListener passes is dropped in this stub, so the project's
        // callback gets only the event time and the output.
        onRenderedFirstFrame(analytics.EventTime.of(eventTime), output);
    }

    @Override
    default void onPlaybackParametersChanged(AnalyticsListener.EventTime eventTime, PlaybackParameters parameters) {
        onParametersChanged(analytics.EventTime.of(eventTime), playback.PlaybackParams.of(parameters));
    }

    @Override
    default void onAudioSinkError(AnalyticsListener.EventTime eventTime, Exception error) {
        onError(analytics.EventTime.of(eventTime), error);
    }

    @Override
    default void onDownstreamFormatChanged(AnalyticsListener.EventTime eventTime, MediaLoadData loadData) {
        onLoadDataChanged(analytics.EventTime.of(eventTime), source.LoadData.of(loadData));
    }
}
