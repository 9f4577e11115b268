// Stand-in for androidx.media3.exoplayer.analytics.AnalyticsListener under its shrunk name G1.b_2. The app's
// listeners override the shrunk members; each real callback wraps its arguments and calls them:
// a = onVideoSizeChanged, c = onPlaybackStateChanged, d = onAudioDecoderInitialized, e = onPlayerError,
// f = onAudioSinkError, g = onBandwidthEstimate, j = onTracksChanged, k = onVideoDecoderInitialized,
// m = onRenderedFirstFrame, o = onDroppedVideoFrames (R8 dropped the unused trailing arguments).
package G1;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public interface b_2 extends AnalyticsListener {
    default void a(a_2 eventTime, y1.e0_2 videoSize) {}

    default void c(a_2 eventTime, int state) {}

    default void d(a_2 eventTime, String decoderName) {}

    default void e(a_2 eventTime, y1.G_2 error) {}

    default void f(a_2 eventTime, Exception error) {}

    default void g(a_2 eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {}

    default void j(a_2 eventTime, y1.a0_2 tracks) {}

    default void k(a_2 eventTime, String decoderName) {}

    default void m(a_2 eventTime, Object output) {}

    default void o(a_2 eventTime, int droppedFrames) {}

    /**
     * Media3's own callbacks are empty defaults; here each one wraps its event time and arguments
     * and forwards them to the matching shrunk member, which is itself empty unless the listener
     * overrides it.
     */
    @Override
    default void onVideoSizeChanged(AnalyticsListener.EventTime eventTime, VideoSize videoSize) { a(a_2.of(eventTime), y1.e0_2.of(videoSize)); }

    @Override
    default void onPlaybackStateChanged(AnalyticsListener.EventTime eventTime, int state) { c(a_2.of(eventTime), state); }

    @Override
    default void onAudioDecoderInitialized(AnalyticsListener.EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) { d(a_2.of(eventTime), decoderName); }

    @Override
    default void onPlayerError(AnalyticsListener.EventTime eventTime, PlaybackException error) { e(a_2.of(eventTime), y1.G_2.of(error)); }

    @Override
    default void onAudioSinkError(AnalyticsListener.EventTime eventTime, Exception error) { f(a_2.of(eventTime), error); }

    @Override
    default void onBandwidthEstimate(AnalyticsListener.EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) { g(a_2.of(eventTime), totalLoadTimeMs, totalBytesLoaded, bitrateEstimate); }

    @Override
    default void onTracksChanged(AnalyticsListener.EventTime eventTime, Tracks tracks) { j(a_2.of(eventTime), y1.a0_2.of(tracks)); }

    @Override
    default void onVideoDecoderInitialized(AnalyticsListener.EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) { k(a_2.of(eventTime), decoderName); }

    @Override
    default void onRenderedFirstFrame(AnalyticsListener.EventTime eventTime, Object output, long renderTimeMs) { m(a_2.of(eventTime), output); }

    @Override
    default void onDroppedVideoFrames(AnalyticsListener.EventTime eventTime, int droppedFrames, long elapsedMs) { o(a_2.of(eventTime), droppedFrames); }
}
