// Stand-in for kotlin.collections.CollectionsKt (___CollectionsKt) under its shrunk name X3.n_2.
// Arguments R8 swapped (getOrNull, takeLast, dropLast) keep the project's order; joinToString keeps its $default mask.
package X3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class n_2 {
    private n_2() {}

    /** plus(Collection, Iterable). */
    public static ArrayList A0(Collection a, Iterable b) { return (ArrayList) CollectionsKt.plus(a, b); }

    /** plus(Collection, element). */
    public static ArrayList B0(Collection c, Object element) { return (ArrayList) CollectionsKt.plus(c, element); }

    /** lastOrNull(List). */
    public static Object C0(List list) { return CollectionsKt.lastOrNull(list); }

    /** sortedWith(Iterable, Comparator). */
    public static List E0(Iterable it, Comparator cmp) { return CollectionsKt.sortedWith(it, cmp); }

    /** take(Iterable, n). */
    public static List F0(Iterable it, int n) { return CollectionsKt.take(it, n); }

    /** takeLast(List, n), arguments swapped. */
    public static List G0(int n, List list) { return CollectionsKt.takeLast(list, n); }

    /** toList(Iterable). */
    public static List K0(Iterable it) { return CollectionsKt.toList(it); }

    /** toMutableList(Collection). */
    public static ArrayList L0(Collection c) { return (ArrayList) CollectionsKt.toMutableList(c); }

    /** toSet(Iterable). */
    public static Set O0(Iterable it) { return CollectionsKt.toSet(it); }

    /** zipWithNext(Iterable); the Pairs come out as W3.g. */
    public static List Q0(Iterable it) {
        List<Pair> pairs = CollectionsKt.zipWithNext(it);
        ArrayList out = new ArrayList(pairs.size());
        for (Pair p : pairs) out.add(W3.g.of(p));
        return out;
    }

    /** chunked(Iterable, size). */
    public static ArrayList k0(Iterable it, int size) { return (ArrayList) CollectionsKt.chunked(it, size); }

    /** contains(Iterable, element). */
    public static boolean l0(Iterable it, Object element) { return CollectionsKt.contains(it, element); }

    /** distinct(Iterable). */
    public static List m0(Iterable it) { return CollectionsKt.distinct(it); }

    /** drop(Iterable, n). */
    public static List n0(Iterable it, int n) { return CollectionsKt.drop(it, n); }

    /** dropLast(List, n), arguments swapped. */
    public static List o0(int n, List list) { return CollectionsKt.dropLast(list, n); }

    /** first(Iterable). */
    public static Object p0(Iterable it) { return CollectionsKt.first(it); }

    /** first(List). */
    public static Object q0(List list) { return CollectionsKt.first(list); }

    /** firstOrNull(List). */
    public static Object s0(List list) { return CollectionsKt.firstOrNull(list); }

    /** getOrNull(List, index), arguments swapped. */
    public static Object t0(int index, List list) { return CollectionsKt.getOrNull(list, index); }

    /**
     * joinToString$default(Iterable, separator, prefix, postfix, transform, mask): bit 1 separator, 2 prefix,
     * 4 postfix, 32 transform take their defaults; limit and truncated always do.
     */
    public static String v0(Iterable it, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(it,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** last(List). */
    public static Object w0(List list) { return CollectionsKt.last(list); }

    /** lastOrNull(List). */
    public static Object x0(List list) { return CollectionsKt.lastOrNull(list); }

    /** minOrNull(Iterable of Comparable). */
    public static <T extends Comparable<? super T>> T y0(Iterable<? extends T> it) { return CollectionsKt.minOrNull(it); }

    /** minus(Iterable, element). */
    public static ArrayList z0(Iterable it, Object element) { return (ArrayList) CollectionsKt.minus(it, element); }
}
