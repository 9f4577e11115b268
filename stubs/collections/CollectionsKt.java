// Stand-in for kotlin.collections.CollectionsKt (the facade is final: static members only) under the invented name collections.CollectionsKt.
package collections;

import java.util.*;

public final class CollectionsKt {
    private CollectionsKt() {}

    /** plus(Collection, Iterable): an ArrayList. */
    public static ArrayList plus(Collection c, Iterable elements) { return (ArrayList) kotlin.collections.CollectionsKt.plus(c, elements); }

    /** getOrNull(List, index), arguments swapped. */
    public static Object getOrNull(int index, List list) { return kotlin.collections.CollectionsKt.getOrNull(list, index); }
}
