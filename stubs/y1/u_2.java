// Stand-in for androidx.media3.common.MediaItem.LiveConfiguration under its shrunk name y1.u_2.
// LiveConfiguration is final, so this wraps one: new y1.u_2(builder) = builder.build().
package y1;

import androidx.media3.common.MediaItem;

public final class u_2 {
    public final MediaItem.LiveConfiguration real;

    public u_2(t_2 builder) {
        this.real = builder.real.build();
    }
}
