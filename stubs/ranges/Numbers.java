// Stand-in for kotlin.ranges.RangesKt (coerceIn / coerceAtLeast) under the invented name ranges.Numbers.
package ranges;

import kotlin.ranges.RangesKt;

public final class Numbers {
    private Numbers() {}

    /** coerceIn(Float, min, max). */
    public static float clampFloat(float v, float min, float max) { return RangesKt.coerceIn(v, min, max); }

    /** coerceIn(Float, min, max). */
    public static float clamp(float v, float min, float max) { return RangesKt.coerceIn(v, min, max); }

    /** coerceIn(Int, min, max). */
    public static int clamp(int v, int min, int max) { return RangesKt.coerceIn(v, min, max); }

    /** coerceIn(Long, min, max). */
    public static long clampLong(long v, long min, long max) { return RangesKt.coerceIn(v, min, max); }

    /** coerceAtLeast(Long, min). */
    public static long atLeast(long v, long min) { return RangesKt.coerceAtLeast(v, min); }

    /** coerceAtLeast(Float, min). */
    public static float atLeast(float v, float min) { return RangesKt.coerceAtLeast(v, min); }
}
