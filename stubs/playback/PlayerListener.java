// Stand-in for media3's AnalyticsListener under the invented name playback.PlayerListener, as the app's
// listeners implement it: onPlayerEvent = onVideoSizeChanged(eventTime, videoSize), onReady =
// onRenderedFirstFrame(eventTime, output, renderTimeMs). The real callbacks wrap their arguments.
package playback;

import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public interface PlayerListener extends AnalyticsListener {
    default void onPlayerEvent(PlayerEvent eventTime, media.PlayerState videoSize) {
    }

    default void onReady(PlayerEvent eventTime, Object output) {
    }

    @Override
    default void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {
        onPlayerEvent(PlayerEvent.of(eventTime), media.PlayerState.of(videoSize));
    }

    @Override
    default void onRenderedFirstFrame(EventTime eventTime, Object output, long renderTimeMs) {
        onReady(PlayerEvent.of(eventTime), output);
    }
}
