// Stand-in for androidx.media3.common.MediaItem under its shrunk name y1.y_2. MediaItem is final, so this wraps
// one (of); b mirrors localConfiguration. a(uri) is MediaItem.fromUri(uri). The 6-argument constructor (what
// MediaItem.Builder.build() passes) builds the real one through MediaItem.Builder.
package y1;

import androidx.media3.common.MediaItem;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Unlike media3's MediaItem, this does not extend it but wraps one; of() keeps one wrapper per
 * MediaItem key in a WeakHashMap. The six-argument constructor builds a new item through
 * MediaItem.Builder, whereas media3's constructor stores its arguments as given.
 */
public final class y_2 {
    private static final Map<MediaItem, y_2> CACHE = new WeakHashMap<>();

    public final MediaItem real;
    public final v b;

    private y_2(MediaItem real) {
        this.real = real;
        this.b = v.of(real.localConfiguration);
    }

    /** new MediaItem(mediaId, clippingConfiguration, localConfiguration, liveConfiguration, mediaMetadata, requestMetadata). */
    public y_2(String mediaId, r_2 clippingConfiguration, v localConfiguration, u_2 liveConfiguration, B_2 mediaMetadata, w_2 requestMetadata) {
        this(build(mediaId, clippingConfiguration, localConfiguration, liveConfiguration, mediaMetadata, requestMetadata));
        synchronized (CACHE) {
            CACHE.put(real, this);
        }
    }

    private static MediaItem build(String mediaId, r_2 clippingConfiguration, v localConfiguration, u_2 liveConfiguration, B_2 mediaMetadata, w_2 requestMetadata) {
        MediaItem.Builder builder = new MediaItem.Builder().setMediaId(mediaId)
                .setClippingConfiguration(clippingConfiguration.real)
                .setLiveConfiguration(liveConfiguration.real)
                .setMediaMetadata(mediaMetadata.real)
                .setRequestMetadata(requestMetadata.real);
        if (localConfiguration != null) {
            MediaItem.LocalConfiguration local = localConfiguration.real;
            builder.setUri(local.uri).setMimeType(local.mimeType).setDrmConfiguration(local.drmConfiguration)
                    .setStreamKeys(local.streamKeys).setSubtitleConfigurations(local.subtitleConfigurations)
                    .setTag(local.tag).setImageDurationMs(local.imageDurationMs);
        }
        return builder.build();
    }

    public static y_2 of(MediaItem item) {
        if (item == null) return null;
        synchronized (CACHE) {
            y_2 wrapper = CACHE.get(item);
            if (wrapper == null) {
                wrapper = new y_2(item);
                CACHE.put(item, wrapper);
            }
            return wrapper;
        }
    }

    /** MediaItem.fromUri(uri). */
    public static y_2 a(String uri) {
        return of(MediaItem.fromUri(uri));
    }
}
