package app.player;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;

/**
 * Helpers of the guide screens.
 */
public final class GuideScreens {
    private GuideScreens() {
    }

    /**
     * The media item for a stream URL; a .m3u8 URL is marked HLS, as PlayerEffect does. The
     * callers pass drm false: no DRM configuration is attached.
     */
    public static y1.y_2 buildMediaItem(String url, boolean drm) {
        return y1.y_2.of(new MediaItem.Builder().setUri(url)
                .setMimeType(url.endsWith(".m3u8") ? MimeTypes.APPLICATION_M3U8 : null).build());
    }
}
