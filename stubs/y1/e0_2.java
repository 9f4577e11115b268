// Stand-in for androidx.media3.common.VideoSize under its shrunk name y1.e0_2. VideoSize is final, so this
// wraps one (of): a mirrors width, b height.
package y1;

import androidx.media3.common.VideoSize;

public final class e0_2 {
    public final VideoSize real;
    public final int a;
    public final int b;

    private e0_2(VideoSize real) {
        this.real = real;
        this.a = real.width;
        this.b = real.height;
    }

    public static e0_2 of(VideoSize size) {
        return size == null ? null : new e0_2(size);
    }
}
