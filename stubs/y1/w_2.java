// Stand-in for androidx.media3.common.MediaItem.RequestMetadata under its shrunk name y1.w_2. RequestMetadata is
// final, so this wraps one: a = RequestMetadata.EMPTY.
package y1;

import androidx.media3.common.MediaItem;

public final class w_2 {
    public static final w_2 a = new w_2(MediaItem.RequestMetadata.EMPTY);

    public final MediaItem.RequestMetadata real;

    private w_2(MediaItem.RequestMetadata real) {
        this.real = real;
    }
}
