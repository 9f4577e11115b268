// Stand-in for kotlin.collections.CollectionsKt under the invented name collections.ListOps.
package collections;

import java.util.*;
import kotlin.collections.CollectionsKt;

public final class ListOps {
    private ListOps() {}

    /** firstOrNull(List). */
    public static Object firstOrNull(List list) { return CollectionsKt.firstOrNull(list); }

    /** toSet(Iterable). */
    public static Set toSet(Iterable it) { return CollectionsKt.toSet(it); }

    /** joinToString(Iterable, separator, prefix, postfix, transform) with its $default mask (1: separator = ", ", 2: prefix = "", 4: postfix = "", 8: limit = -1, 16: truncated = "...", 32: transform = null). */
    public static String joinToString(Iterable it, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinToString(it, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** take(Iterable, n), arguments swapped. */
    public static List limit(int n, Iterable it) { return CollectionsKt.take(it, n); }
}
