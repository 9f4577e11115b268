// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under the invented name collections.Sizes.
package collections;

import kotlin.collections.CollectionsKt;

public final class Sizes {
    private Sizes() {}

    /** collectionSizeOrDefault(Iterable, default). */
    public static int sizeOrDefault(Iterable it, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(it, defaultSize); }

    /** collectionSizeOrDefault(Iterable, default). */
    public static int sizeOr(Iterable it, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(it, defaultSize); }
}
