// Stand-in for androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper (final, private fields) under its shrunk
// name o_2: the state R8 exposed to the merged input sink in app.guide.GuideDbWriter (b = pending stream offsets,
// c = the video graph, e = composition effects, f = the default sink, g = clock, i = handler, j = output surface
// and size, k = state, l = last output frame time, m = last render realtime, pendingFlushCount).
package androidx.media3.exoplayer.video;

import android.util.Pair;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.VideoGraph;
import androidx.media3.common.util.Clock;
import java.util.List;
import mediaformat.FrameProcessingException;
import mediautil.TaskHandler;
import mediautil.TimedQueue;

public final class o_2 {
    public final TimedQueue b = new TimedQueue();
    public final Graph c;
    public final List<?> e;
    public final d_2 f;
    public final Clock g;
    public TaskHandler i;
    public Pair j;
    public int k;
    public long l = -9223372036854775807L;
    public long m;
    public int pendingFlushCount;

    public o_2(VideoGraph graph, List<?> compositionEffects, d_2 defaultSink, Clock clock) {
        this.c = new Graph(graph);
        this.e = compositionEffects;
        this.f = defaultSink;
        this.g = clock;
    }

    /** The video graph; a() hands on to VideoGraph.initialize. */
    public static final class Graph {
        public final VideoGraph real;

        Graph(VideoGraph real) {
            this.real = real;
        }

        public void a() throws FrameProcessingException {
            try {
                real.initialize();
            } catch (VideoFrameProcessingException e) {
                throw new FrameProcessingException(e);
            }
        }
    }
}
