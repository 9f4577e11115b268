// Stand-in for androidx.media3.common.util.Util (SDK_INT) under the invented name app.work.DeviceInfo.
package app.work;

import androidx.media3.common.util.Util;

public final class DeviceInfo {
    private DeviceInfo() {}

    public static final int SDK_INT = Util.SDK_INT;
}
