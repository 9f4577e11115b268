// Stand-in for kotlin.collections.CollectionsKt under the invented name app.collections.ListUtils.
package app.collections;

import java.util.*;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {}

    /** joinToString(Iterable, separator, prefix, postfix, transform) with its $default mask (1: separator = ", ", 2: prefix = "", 4: postfix = "", 8: limit = -1, 16: truncated = "...", 32: transform = null). */
    public static String joinToString(Iterable it, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinToString(it, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** toMutableList(Collection): an ArrayList. */
    public static ArrayList copyList(Collection c) { return (ArrayList) CollectionsKt.toMutableList(c); }

    /** toList(Iterable). */
    public static List toListCopy(Iterable it) { return CollectionsKt.toList(it); }

    /** chunked(Iterable, size). */
    public static List chunked(Iterable it, int size) { return CollectionsKt.chunked(it, size); }

    /** plus(Collection, Iterable). */
    public static List plus(Collection c, Iterable elements) { return CollectionsKt.plus(c, elements); }
}
