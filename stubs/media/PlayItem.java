// Stand-in for androidx.media3.common.MediaItem (final) under the invented name media.PlayItem: holds the real
// item; local mirrors its localConfiguration (PlayItem.Local, with drm wrapped as DrmConfig). Serves p_2.o.
package media;

import androidx.media3.common.MediaItem;

public final class PlayItem {
    public final MediaItem real;
    public final Local local;

    public PlayItem(MediaItem real) {
        this.real = real;
        local = real.localConfiguration == null ? null : new Local(real.localConfiguration);
    }

    public static final class Local {
        public final MediaItem.LocalConfiguration real;
        public final DrmConfig drm;

        Local(MediaItem.LocalConfiguration real) {
            this.real = real;
            drm = real.drmConfiguration == null ? null : new DrmConfig(real.drmConfiguration);
        }
    }
}
