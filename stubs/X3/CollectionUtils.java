// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under the invented name X3.CollectionUtils.
package X3;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {}

    /** collectionSizeOrDefault(Iterable, default). */
    public static int collectionSizeOrDefault(Iterable it, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(it, defaultSize); }
}
