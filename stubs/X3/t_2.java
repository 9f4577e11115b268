// Stand-in for kotlin.collections.CollectionsKt (MutableCollectionsKt) under its shrunk name X3.t_2.
package X3;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class t_2 {
    private t_2() {}

    /** addAll(MutableCollection, Iterable), arguments swapped. */
    public static boolean f0(Iterable elements, Collection c) { return CollectionsKt.addAll(c, elements); }

    /** removeAll(MutableIterable, predicate). */
    public static boolean h0(Iterable it, Function1 predicate) { return CollectionsKt.removeAll(it, predicate); }

    /** removeAll(MutableList, predicate). */
    public static boolean i0(List list, Function1 predicate) { return CollectionsKt.removeAll(list, predicate); }
}
