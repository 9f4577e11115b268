// Stand-in for kotlin.collections.CollectionsKt under the invented name collections.ListUtils.
package collections;

import java.util.*;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {}

    /** plus(Collection, Iterable): an ArrayList. */
    public static ArrayList plus(Collection c, Iterable elements) { return (ArrayList) CollectionsKt.plus(c, elements); }

    /** toList(Iterable). */
    public static List toList(Iterable it) { return CollectionsKt.toList(it); }

    /** distinct(Iterable). */
    public static List distinct(Iterable it) { return CollectionsKt.distinct(it); }

    /** toHashSet(Iterable). */
    public static HashSet toHashSet(Iterable it) { return CollectionsKt.toHashSet(it); }

    /** getOrNull(List, index), arguments swapped. */
    public static Object getOrNull(int index, List list) { return CollectionsKt.getOrNull(list, index); }

    /** take(Iterable, n). */
    public static List take(Iterable it, int n) { return CollectionsKt.take(it, n); }

    /** joinToString(Iterable, separator, prefix, postfix, transform) with its $default mask (1: separator = ", ", 2: prefix = "", 4: postfix = "", 8: limit = -1, 16: truncated = "...", 32: transform = null). */
    public static String joinToString(Iterable it, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinToString(it, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** minOrNull(Iterable of Comparable). */
    public static <T extends Comparable<? super T>> T minOrNull(Iterable<? extends T> it) { return CollectionsKt.minOrNull(it); }
}
