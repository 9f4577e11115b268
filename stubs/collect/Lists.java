// Stand-in for kotlin.collections.CollectionsKt (listOf) under the invented name collect.Lists.
package collect;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {}

    /** listOf(vararg elements). */
    public static List listOf(Object[] elements) { return CollectionsKt.listOf(elements); }
}
