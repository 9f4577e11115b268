// Stand-in for kotlin.collections.CollectionsKt (listOf) under the invented name collections.ArrayOps.
package collections;

import java.util.*;
import kotlin.collections.CollectionsKt;

public final class ArrayOps {
    private ArrayOps() {}

    /** listOf(vararg elements). */
    public static List listOf(Object[] elements) { return CollectionsKt.listOf(elements); }
}
