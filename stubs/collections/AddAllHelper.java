// Stand-in for kotlin.collections.CollectionsKt (addAll) under the invented name collections.AddAllHelper.
package collections;

import java.util.*;
import kotlin.collections.CollectionsKt;

public final class AddAllHelper {
    private AddAllHelper() {}

    /** addAll(Collection, Iterable), arguments swapped. */
    public static boolean addAll(Iterable elements, Collection c) { return CollectionsKt.addAll(c, elements); }
}
