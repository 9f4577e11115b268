// Stand-in for androidx.media3.exoplayer.video.VideoFrameReleaseControl (final, private fields) under its shrunk
// name u_2. R8 inlined reset() into field writes (f = initialPositionUs, h = lastReleaseRealtimeUs,
// i = joiningDeadlineMs, d(1) = lowerFirstFrameState); d hands on to the real reset, g to setPlaybackSpeed.
package androidx.media3.exoplayer.video;

public final class u_2 {
    public final VideoFrameReleaseControl real;
    public final x_2 b;
    public long f = -9223372036854775807L;
    public long h = -9223372036854775807L;
    public long i = -9223372036854775807L;

    public u_2(VideoFrameReleaseControl real, x_2 helper) {
        this.real = real;
        this.b = helper;
    }

    public void d(int firstFrameState) {
        real.reset();
    }

    public void g(float speed) {
        real.setPlaybackSpeed(speed);
    }
}
