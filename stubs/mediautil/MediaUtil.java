// Stand-in for androidx.media3.common.util.Util under the invented name mediautil.MediaUtil; serves the media3
// code merged into android.support.v4.media.session.p_2.
package mediautil;

import androidx.media3.common.util.Util;

public final class MediaUtil {
    public static final int sdkInt = Util.SDK_INT;

    private MediaUtil() {
    }

    public static String utf8String(byte[] bytes) {
        return Util.fromUtf8Bytes(bytes);
    }
}
