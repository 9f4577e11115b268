// Stand-in for androidx.media3.common.MediaItem.LiveConfiguration.Builder under its shrunk name y1.t_2.
// The builder is final, so this wraps a new one; new y1.u_2(builder) builds its LiveConfiguration.
package y1;

import androidx.media3.common.MediaItem;

public final class t_2 {
    public final MediaItem.LiveConfiguration.Builder real = new MediaItem.LiveConfiguration.Builder();
}
