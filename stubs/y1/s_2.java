// Stand-in for androidx.media3.common.MediaItem.DrmConfiguration under its shrunk name y1.s_2. DrmConfiguration
// is final, so this wraps one: new y1.s_2(builder) = the real DrmConfiguration.Builder(builder.b)
// .setLicenseUri(builder.c).build().
package y1;

import androidx.media3.common.MediaItem;

public final class s_2 {
    public final MediaItem.DrmConfiguration real;

    public s_2(r3.p_2 builder) {
        this.real = new MediaItem.DrmConfiguration.Builder(builder.b).setLicenseUri(builder.c).build();
    }
}
