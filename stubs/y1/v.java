// Stand-in for androidx.media3.common.MediaItem.LocalConfiguration under its shrunk name y1.v (final in media3,
// so it wraps one): a mirrors uri, f mirrors tag. The 7-argument constructor (R8 dropped the unused ads
// configuration and custom cache key) builds the real one through MediaItem.Builder.
package y1;

import android.net.Uri;
import androidx.media3.common.MediaItem;
import java.util.List;

public final class v {
    public final MediaItem.LocalConfiguration real;
    public final Uri a;
    public final Object f;

    private v(MediaItem.LocalConfiguration real) {
        this.real = real;
        this.a = real.uri;
        this.f = real.tag;
    }

    /** new LocalConfiguration(uri, mimeType, drmConfiguration, streamKeys, subtitleConfigurations, tag, imageDurationMs). */
    @SuppressWarnings("unchecked")
    public v(Uri uri, String mimeType, s_2 drmConfiguration, List streamKeys, List subtitleConfigurations, Object tag, long imageDurationMs) {
        this(new MediaItem.Builder().setUri(uri).setMimeType(mimeType)
                .setDrmConfiguration(drmConfiguration == null ? null : drmConfiguration.real)
                .setStreamKeys(streamKeys)
                .setSubtitleConfigurations(subtitleConfigurations instanceof L3.G_2 ? (List) ((L3.G_2) subtitleConfigurations).real : subtitleConfigurations)
                .setTag(tag).setImageDurationMs(imageDurationMs).build().localConfiguration);
    }

    static v of(MediaItem.LocalConfiguration configuration) {
        return configuration == null ? null : new v(configuration);
    }
}
