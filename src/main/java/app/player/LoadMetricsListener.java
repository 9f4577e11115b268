/*
 * Records playback metrics from player analytics callbacks into two objects shared with the
 * caller. Decoder names, resolution and time to first frame go into PlaybackStats2, while load
 * errors are counted in PlaybackStats. Slot 0 of the boolean array is set in m, so the caller can
 * see that this callback has happened.
 */
package app.player;

import G1.AnalyticsListener;
import G1.EventTime;
import P1.LoadEventInfo;
import P1.MediaLoadData;
import y1.VideoSize;
import k4.Intrinsics;

import java.io.IOException;
import java.util.AbstractCollection;

public final class LoadMetricsListener implements AnalyticsListener {
    public final PlaybackStats stats;
    public final PlaybackStats2 metrics;
    public final boolean[] startTimes;

    public LoadMetricsListener(PlaybackStats playbackStats, PlaybackStats2 playbackMetrics, boolean[] startTimes) {
        this.stats = playbackStats;
        this.metrics = playbackMetrics;
        this.startTimes = startTimes;
    }

    @Override
    public final void a(EventTime eventTime, VideoSize videoSize) {
        Intrinsics.e(videoSize, "v");
        int width = videoSize.width;
        // A width of 0 or less keeps the old resolution; for example, width 1920 and height 1080
        // are stored as "1920x1080".
        if (width > 0) {
            String str = width + "x" + videoSize.height;
            Intrinsics.e(str, "<set-?>");
            this.metrics.resolution = str;
        }
    }

    @Override
    public final void d(EventTime eventTime, String name) {
        Intrinsics.e(name, "name");
        this.metrics.audioDecoder = name;
    }

    @Override
    public final void k(EventTime eventTime, String name) {
        Intrinsics.e(name, "name");
        this.metrics.videoDecoder = name;
    }

    @Override
    public final void m(EventTime eventTime, Object output) {
        Intrinsics.e(output, "output");
        PlaybackStats2 playbackMetrics = this.metrics;
        // Written once: only while firstFrameMs is still negative and startTime is above 0. For
        // example, startTime 1000 and a current time of 1350 store 350, and later calls keep that
        // value.
        if (playbackMetrics.firstFrameMs < 0 && playbackMetrics.startTime > 0) {
            playbackMetrics.firstFrameMs = System.currentTimeMillis() - playbackMetrics.startTime;
        }
        // Set on every call, even when firstFrameMs was already filled or startTime was 0.
        this.startTimes[0] = true;
    }

    @Override
    public final void n(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error) {
        Intrinsics.e(error, "e");
        PlaybackStats playbackStats = this.stats;
        playbackStats.getClass();
        // Every load error raises errorCount, whatever its type.
        playbackStats.errorCount++;
        AbstractCollection collection = playbackStats.seenUrls;
        // Keep only the first few error types
        if (collection.size() < 4) {
            // Names are stored by simple class name. After four entries, later errors still raise
            // errorCount but add no name.
            collection.add(error.getClass().getSimpleName());
        }
    }
}
