// Stand-in for androidx.media3.common.MediaItem.ClippingConfiguration.Builder under its shrunk name A.a_2.
// The builder is final, so this wraps a new one; new y1.r_2(builder) builds its ClippingProperties.
package A;

import androidx.media3.common.MediaItem;

public final class a_2 {
    public final MediaItem.ClippingConfiguration.Builder real = new MediaItem.ClippingConfiguration.Builder();
}
