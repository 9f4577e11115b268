// Stand-in for kotlin.collections.CollectionsKt (toIntArray) and kotlin.ranges.RangesKt (until), merged under the invented name helpers.Helpers.
package helpers;

public final class Helpers {
    private Helpers() {}

    /** toIntArray(Collection of Int). */
    public static int[] toIntArray(java.util.Collection c) { return kotlin.collections.CollectionsKt.toIntArray(c); }

    /** until(Int, Int): the range as ranges.IntSpan. */
    public static ranges.IntSpan until(int from, int to) { return ranges.IntSpan.of(kotlin.ranges.RangesKt.until(from, to)); }
}
