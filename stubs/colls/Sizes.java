// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under the invented name colls.Sizes.
package colls;

import kotlin.collections.CollectionsKt;

public final class Sizes {
    private Sizes() {}

    /** collectionSizeOrDefault(Iterable, default). */
    public static int sizeOr(Iterable it, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(it, defaultSize); }
}
