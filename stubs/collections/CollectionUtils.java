// Stand-in for kotlin.collections.CollectionsKt under the invented name collections.CollectionUtils.
package collections;

import java.util.*;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {}

    /** collectionSizeOrDefault(Iterable, default). */
    public static int collectionSizeOrDefault(Iterable it, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(it, defaultSize); }

    /** collectionSizeOrDefault(Iterable, default). */
    public static int sizeOrDefault(Iterable it, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(it, defaultSize); }

    /** distinct(Iterable). */
    public static List distinct(Iterable it) { return CollectionsKt.distinct(it); }

    /** plus(Collection, Iterable). */
    public static List plus(Collection c, Iterable elements) { return CollectionsKt.plus(c, elements); }

    /** firstOrNull(List). */
    public static Object firstOrNull(List list) { return CollectionsKt.firstOrNull(list); }

    /** toList(Iterable). */
    public static List toList(Iterable it) { return CollectionsKt.toList(it); }
}
