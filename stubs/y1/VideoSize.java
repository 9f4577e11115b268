// Stand-in for androidx.media3.common.VideoSize under the invented name y1.VideoSize. VideoSize is final, so
// this wraps one (of) and mirrors the fields read, under both the shrunk (a, b) and the real names.
package y1;

public final class VideoSize {
    public final androidx.media3.common.VideoSize real;
    public final int a;
    public final int b;
    public final int width;
    public final int height;

    private VideoSize(androidx.media3.common.VideoSize real) {
        this.real = real;
        this.a = real.width;
        this.b = real.height;
        this.width = real.width;
        this.height = real.height;
    }

    public static VideoSize of(androidx.media3.common.VideoSize size) {
        return size == null ? null : new VideoSize(size);
    }
}
