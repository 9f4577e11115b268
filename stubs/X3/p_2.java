// Stand-in for kotlin.collections.CollectionsKt (CollectionsKt__IterablesKt) under its shrunk name X3.p_2.
package X3;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {}

    /** collectionSizeOrDefault(Iterable, default). */
    public static int d0(Iterable it, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(it, defaultSize); }
}
