// Stand-in for kotlin.collections.CollectionsKt / ArraysKt (list builders) under the invented name collections.Lists.
package collections;

import java.util.*;
import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {}

    /** listOf(vararg elements). */
    public static List listOf(Object[] elements) { return CollectionsKt.listOf(elements); }

    /** listOfNotNull(element). */
    public static List listOfNotNull(Object element) { return CollectionsKt.listOfNotNull(element); }

    /** listOfNotNull(element). */
    public static List listOfNullable(Object element) { return CollectionsKt.listOfNotNull(element); }

    /** asList(Array). */
    public static List asList(Object[] array) { return kotlin.collections.ArraysKt.asList(array); }

    /** listOf(vararg elements). */
    public static List listOfAll(Object[] elements) { return CollectionsKt.listOf(elements); }

    /** getOrNull(List, index), arguments swapped. */
    public static Object getOrNull(int index, List list) { return CollectionsKt.getOrNull(list, index); }
    /** CollectionsKt.getIndices(c), under its invented name. */
    public static ranges.IndexRange indexRange(Collection c) { return ranges.IndexRange.of(CollectionsKt.getIndices(c)); }
}
