// Stand-in for androidx.media3.common.MediaItem.LocalConfiguration under its shrunk name y1.v (final in media3,
// so it wraps one): a mirrors uri, f mirrors tag.
package y1;

import android.net.Uri;
import androidx.media3.common.MediaItem;

public final class v {
    public final MediaItem.LocalConfiguration real;
    public final Uri a;
    public final Object f;

    private v(MediaItem.LocalConfiguration real) {
        this.real = real;
        this.a = real.uri;
        this.f = real.tag;
    }

    static v of(MediaItem.LocalConfiguration configuration) {
        return configuration == null ? null : new v(configuration);
    }
}
