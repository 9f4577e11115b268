// Stand-in for androidx.media3.common.MediaItem.DrmConfiguration.Builder under its shrunk name r3.p_2, made with
// the builder's no-argument (private) constructor, which leaves the scheme unset. R8 turned the builder's
// fields into field reads: b = scheme (UUID), c = licenseUri. The public real Builder needs a scheme, so these
// are kept here until new y1.s_2(builder) builds the real DrmConfiguration from them.
package r3;

import android.net.Uri;
import java.util.UUID;

public final class p_2 {
    public UUID b;
    public Uri c;
}
