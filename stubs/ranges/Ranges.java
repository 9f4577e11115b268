// Stand-in for kotlin.ranges.RangesKt under the invented name ranges.Ranges.
package ranges;

import kotlin.ranges.RangesKt;

public final class Ranges {
    private Ranges() {}

    /** coerceAtLeast(Long, min). */
    public static long coerceAtLeast(long v, long min) { return RangesKt.coerceAtLeast(v, min); }

    /** coerceAtMost(Long, max). */
    public static long coerceAtMost(long v, long max) { return RangesKt.coerceAtMost(v, max); }
}
