// Stand-in for androidx.media3.common.VideoSize (final) under the invented name playback.VideoSize: wraps one (of);
// width mirrors its width.
package playback;

public final class VideoSize {
    public final androidx.media3.common.VideoSize real;
    public final int width;

    private VideoSize(androidx.media3.common.VideoSize real) {
        this.real = real;
        this.width = real.width;
    }

    public static VideoSize of(androidx.media3.common.VideoSize real) {
        return real == null ? null : new VideoSize(real);
    }
}
