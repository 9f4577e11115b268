// Stand-in for kotlin.collections.CollectionsKt (listOf) under the invented name app.collections.Lists.
package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {}

    /** listOf(vararg elements). */
    public static List of(Object[] elements) { return CollectionsKt.listOf(elements); }
}
