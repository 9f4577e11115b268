// Stand-in for androidx.media3.exoplayer.video.DefaultVideoSink (package-private, private fields) under its shrunk
// name d_2: its release control (a), render control (c), pending frame handlers (d) and metadata listener (i);
// a(position, elapsedRealtime) hands on to the real sink's render.
package androidx.media3.exoplayer.video;

import java.util.ArrayDeque;
import java.util.Queue;

public final class d_2 {
    public final VideoSink real;
    public final u_2 a;
    public final y_2 c = new y_2();
    public final Queue<Object> d = new ArrayDeque<>();
    public s_2 i;

    public d_2(VideoSink real, u_2 releaseControl) {
        this.real = real;
        this.a = releaseControl;
    }

    public void a(long positionUs, long elapsedRealtimeUs) {
        try {
            real.render(positionUs, elapsedRealtimeUs);
        } catch (VideoSink.VideoSinkException e) {
            throw new IllegalStateException(e);
        }
    }
}
