// Stand-in for androidx.media3.common.MediaItem.DrmConfiguration (final) under the invented name
// media.DrmConfig: holds the real configuration and mirrors the fields p_2 reads (equals / hashCode hand on).
// Serves the DRM code merged into android.support.v4.media.session.p_2.
package media;

import android.net.Uri;
import androidx.media3.common.MediaItem;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class DrmConfig {
    public final MediaItem.DrmConfiguration real;
    public final Uri licenseUri;
    public final Map headers;
    public final UUID scheme;
    public final boolean multiSession;
    public final List trackTypes;
    public final byte[] keySetId;

    public DrmConfig(MediaItem.DrmConfiguration real) {
        this.real = real;
        licenseUri = real.licenseUri;
        headers = real.licenseRequestHeaders;
        scheme = real.scheme;
        multiSession = real.multiSession;
        trackTypes = real.forcedSessionTrackTypes;
        keySetId = real.getKeySetId();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DrmConfig && real.equals(((DrmConfig) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
