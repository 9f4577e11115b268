// Stand-in for kotlin.collections.CollectionsKt (CollectionsKt__CollectionsKt) under its shrunk name X3.o_2.
package X3;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Each method hands its call on to CollectionsKt, but V gives indices as p4.d_2, not as the
 * library's IntRange.
 */
public final class o_2 {
    private o_2() {}

    /** indices(Collection). */
    public static p4.d_2 V(Collection c) { return p4.d_2.of(CollectionsKt.getIndices(c)); }

    /** lastIndex(List). */
    public static int W(List list) { return CollectionsKt.getLastIndex(list); }

    /** listOf(vararg elements). */
    public static List X(Object... elements) { return CollectionsKt.listOf(elements); }

    /** listOfNotNull(element). */
    public static <T> List<T> Y(T element) { return CollectionsKt.listOfNotNull(element); }

    /** throwIndexOverflow(). */
    public static void b0() { CollectionsKt.throwIndexOverflow(); }

    /** throwCountOverflow(). */
    public static void c0() { CollectionsKt.throwCountOverflow(); }
}
