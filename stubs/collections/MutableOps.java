// Stand-in for kotlin.collections.CollectionsKt (removeAll(predicate)) under the invented name collections.MutableOps.
package collections;

import kotlin.collections.CollectionsKt;

public final class MutableOps {
    private MutableOps() {}

    /** removeAll(MutableIterable, predicate). */
    public static boolean removeWhere(Iterable it, kotlin.jvm.functions.Function1 predicate) { return CollectionsKt.removeAll(it, predicate); }
}
