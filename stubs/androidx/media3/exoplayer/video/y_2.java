// Stand-in for androidx.media3.exoplayer.video.VideoFrameRenderControl (package-private, private fields) under its
// shrunk name y_2: the queues R8's inlined flush() works on (d = videoSizes, e = streamStartPositionsUs,
// f = presentationTimestampsUs) and g = lastPresentationTimeUs.
package androidx.media3.exoplayer.video;

import mediautil.IndexQueue;
import mediautil.TimedQueue;

public final class y_2 {
    public final TimedQueue d = new TimedQueue();
    public final TimedQueue e = new TimedQueue();
    public final IndexQueue f = new IndexQueue();
    public long g = -9223372036854775807L;
}
