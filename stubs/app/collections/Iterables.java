// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under the invented name app.collections.Iterables.
package app.collections;

import kotlin.collections.CollectionsKt;

public final class Iterables {
    private Iterables() {}

    /** collectionSizeOrDefault(Iterable, default). */
    public static int collectionSizeOrDefault(Iterable it, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(it, defaultSize); }
}
