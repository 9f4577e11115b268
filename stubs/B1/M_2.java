// Stand-in for androidx.media3.common.util.Util under its shrunk name B1.M_2 (the members the code calls):
// y(playoutDurationUs, speed) = getMediaDurationForPlayoutDuration, O(ms) = msToUs,
// e(array, value, inclusive) = binarySearchFloor(array, value, inclusive, stayInBounds = true) (R8 dropped the
// constant argument).
package B1;

import androidx.media3.common.util.Util;

public final class M_2 {
    private M_2() {}

    public static long y(long playoutDurationUs, float speed) {
        return Util.getMediaDurationForPlayoutDuration(playoutDurationUs, speed);
    }

    public static long O(long timeMs) {
        return Util.msToUs(timeMs);
    }

    public static int e(long[] array, long value, boolean inclusive) {
        return Util.binarySearchFloor(array, value, inclusive, true);
    }
}
