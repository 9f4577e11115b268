// Stand-in for androidx.media3.common.util.Util under the invented name app.work.VersionInfo
// (packet = EMPTY_BYTE_ARRAY, sdkInt = SDK_INT, prepare = getMaxPendingFramesCountForMediaCodecDecoders).
package app.work;

import android.content.Context;
import androidx.media3.common.util.Util;

public final class VersionInfo {
    public static final byte[] packet = Util.EMPTY_BYTE_ARRAY;
    public static final int sdkInt = Util.SDK_INT;

    private VersionInfo() {}

    public static int prepare(Context context) {
        return Util.getMaxPendingFramesCountForMediaCodecDecoders(context);
    }
}
