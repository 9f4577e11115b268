// Stand-in for kotlin.collections.CollectionsKt (CollectionsKt__IterablesKt) under the invented name collections.IterablesKt.
package collections;

import kotlin.collections.CollectionsKt;

public final class IterablesKt {
    private IterablesKt() {}

    /** collectionSizeOrDefault(Iterable, default). */
    public static int collectionSizeOrDefault(Iterable it, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(it, defaultSize); }
}
