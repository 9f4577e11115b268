// Stand-in for kotlin.collections.CollectionsKt under the invented name colls.Iters.
package colls;

import java.util.*;
import kotlin.collections.CollectionsKt;

public final class Iters {
    private Iters() {}

    /** toList(Iterable). */
    public static List toList(Iterable it) { return CollectionsKt.toList(it); }

    /** toSet(Iterable). */
    public static Set toSet(Iterable it) { return CollectionsKt.toSet(it); }

    /** plus(Collection, element). */
    public static List plus(Collection c, Object element) { return CollectionsKt.plus(c, element); }
}
