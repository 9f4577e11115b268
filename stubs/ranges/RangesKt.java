// Stand-in for kotlin.ranges.RangesKt (the facade is final: static members only) under the invented name ranges.RangesKt.
package ranges;

public final class RangesKt {
    private RangesKt() {}

    /** coerceIn(Int, min, max). */
    public static int coerceIn(int v, int min, int max) { return kotlin.ranges.RangesKt.coerceIn(v, min, max); }
}
