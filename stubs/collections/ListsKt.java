// Stand-in for kotlin.collections.CollectionsKt (CollectionsKt__CollectionsKt: listOf) under the invented name collections.ListsKt.
package collections;

import java.util.*;
import kotlin.collections.CollectionsKt;

public final class ListsKt {
    private ListsKt() {}

    /** listOf(vararg elements). */
    public static List listOf(Object[] elements) { return CollectionsKt.listOf(elements); }
}
