// Stand-in for kotlin.collections.CollectionsKt under the invented name collections.CollectionOps.
package collections;

import java.util.*;
import kotlin.collections.CollectionsKt;

public final class CollectionOps {
    private CollectionOps() {}

    /** toSet(Iterable). */
    public static Set toSet(Iterable it) { return CollectionsKt.toSet(it); }

    /** getOrNull(List, index), arguments swapped. */
    public static Object getOrNull(int index, List list) { return CollectionsKt.getOrNull(list, index); }
}
