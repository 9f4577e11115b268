// Stand-in for androidx.media3.exoplayer.video.VideoFrameReleaseHelper (final, private fields) under its shrunk
// name x_2. R8 inlined onPositionReset and setChangeFrameRateStrategy into field writes on m (frameIndex),
// n (pendingLastAdjustedFrameIndex), p (lastAdjustedFrameIndex) and j (changeFrameRateStrategy); d(true) hands
// the written strategy to the real helper.
package androidx.media3.exoplayer.video;

public final class x_2 {
    public final VideoFrameReleaseHelper real;
    public long m;
    public long n = -1L;
    public long p = -1L;
    public int j;

    public x_2(VideoFrameReleaseHelper real) {
        this.real = real;
    }

    public void d(boolean forceUpdate) {
        real.setChangeFrameRateStrategy(j);
    }
}
