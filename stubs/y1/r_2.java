// Stand-in for androidx.media3.common.MediaItem.ClippingProperties under its shrunk name y1.r_2.
// ClippingProperties is final, so this wraps one: new y1.r_2(builder) = builder.buildClippingProperties().
package y1;

import androidx.media3.common.MediaItem;

public final class r_2 {
    public final MediaItem.ClippingProperties real;

    public r_2(A.a_2 builder) {
        this.real = builder.real.buildClippingProperties();
    }
}
