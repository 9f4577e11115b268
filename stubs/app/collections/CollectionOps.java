// Stand-in for kotlin.collections.CollectionsKt under the invented name app.collections.CollectionOps.
package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionOps {
    private CollectionOps() {}

    /** joinToString(Iterable, separator, prefix, postfix, transform) with its $default mask (1: separator = ", ", 2: prefix = "", 4: postfix = "", 8: limit = -1, 16: truncated = "...", 32: transform = null). */
    public static String joinToString(Iterable it, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinToString(it, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** first(List): throws on an empty list. */
    public static Object first(List list) { return CollectionsKt.first(list); }

    /** last(List): throws on an empty list. */
    public static Object last(List list) { return CollectionsKt.last(list); }
}
