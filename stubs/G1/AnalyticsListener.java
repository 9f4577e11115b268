// Stand-in for androidx.media3.exoplayer.analytics.AnalyticsListener under the invented name G1.AnalyticsListener
// (the same type as G1.b_2; its implementers take the event time wrapped as G1.a_2 or as the real EventTime,
// which the inherited member type makes of their `EventTime`). Each real
// callback wraps its arguments and calls the shrunk members: a = onVideoSizeChanged,
// d = onAudioDecoderInitialized, k = onVideoDecoderInitialized, m = onRenderedFirstFrame, n = onLoadError.
package G1;

import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import java.io.IOException;

public interface AnalyticsListener extends androidx.media3.exoplayer.analytics.AnalyticsListener {
    default void a(a_2 eventTime, y1.VideoSize videoSize) {}

    default void a(EventTime eventTime, y1.VideoSize videoSize) {}

    default void d(a_2 eventTime, String decoderName) {}

    default void d(EventTime eventTime, String decoderName) {}

    default void k(a_2 eventTime, String decoderName) {}

    default void k(EventTime eventTime, String decoderName) {}

    default void m(a_2 eventTime, Object output) {}

    default void m(EventTime eventTime, Object output) {}

    default void n(EventTime eventTime, P1.LoadEventInfo loadEventInfo, P1.MediaLoadData mediaLoadData, IOException error) {}

    @Override
    default void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {
        a(a_2.of(eventTime), y1.VideoSize.of(videoSize));
        a(eventTime, y1.VideoSize.of(videoSize));
    }

    @Override
    default void onAudioDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        d(a_2.of(eventTime), decoderName);
        d(eventTime, decoderName);
    }

    @Override
    default void onVideoDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        k(a_2.of(eventTime), decoderName);
        k(eventTime, decoderName);
    }

    @Override
    default void onRenderedFirstFrame(EventTime eventTime, Object output, long renderTimeMs) {
        m(a_2.of(eventTime), output);
        m(eventTime, output);
    }

    @Override
    default void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        n(eventTime, P1.LoadEventInfo.of(loadEventInfo), P1.MediaLoadData.of(mediaLoadData), error);
    }
}
