// Stand-in for the DRM scheme UUIDs of androidx.media3.common.C under the invented name media.DrmIds
// (DEFAULT_UUID = the DefaultDrmSessionManager.Builder default, WIDEVINE_UUID; JSON_KEY_UUID = CLEARKEY_UUID).
// Serves the DRM code merged into android.support.v4.media.session.p_2.
package media;

import androidx.media3.common.C;
import java.util.UUID;

public final class DrmIds {
    public static final UUID DEFAULT_UUID = C.WIDEVINE_UUID;
    public static final UUID PLAYREADY_UUID = C.PLAYREADY_UUID;
    public static final UUID JSON_KEY_UUID = C.CLEARKEY_UUID;

    private DrmIds() {
    }
}
