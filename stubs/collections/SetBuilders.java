// Stand-in for kotlin.collections.SetsKt under the invented name collections.SetBuilders.
package collections;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class SetBuilders {
    private SetBuilders() {}

    /** setOf(vararg elements). */
    public static Set setOf(Object[] elements) { return SetsKt.setOf(elements); }

    /** plus(Set, element). */
    public static Set plus(Set set, Object element) { return SetsKt.plus(set, element); }

    /** minus(Set, element). */
    public static Set minus(Set set, Object element) { return SetsKt.minus(set, element); }
}
