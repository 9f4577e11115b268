// Stand-in for androidx.media3.common.MediaMetadata under its shrunk name y1.B_2. MediaMetadata is final, so
// this wraps one: D = MediaMetadata.EMPTY.
package y1;

import androidx.media3.common.MediaMetadata;

public final class B_2 {
    public static final B_2 D = new B_2(MediaMetadata.EMPTY);

    public final MediaMetadata real;

    private B_2(MediaMetadata real) {
        this.real = real;
    }
}
