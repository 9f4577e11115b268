// Stand-in for kotlin.collections.ArraysKt under its shrunk name X3.m_2 (getOrNull keeps R8's swapped order).
package X3;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class m_2 {
    private m_2() {}

    /** asList(array). */
    public static <T> List<T> W(T[] array) { return ArraysKt.asList(array); }

    /** filterNotNull(array). */
    public static <T> List<T> f0(T[] array) { return ArraysKt.filterNotNull(array); }

    /** getOrNull(array, index), arguments swapped. */
    public static <T> T h0(int index, T[] array) { return ArraysKt.getOrNull(array, index); }

    /** joinToString(ByteArray, separator = "", transform). */
    public static String j0(byte[] array, Function1 transform) { return ArraysKt.joinToString(array, "", "", "", -1, "...", transform); }

    /** plus(array, Collection), arguments swapped. */
    public static Object[] k0(java.util.Collection elements, Object[] array) { return ArraysKt.plus(array, elements); }

    /** plus(array, array). */
    public static Object[] l0(Object[] a, Object[] b) { return ArraysKt.plus(a, b); }

    /** toList(array). */
    public static <T> List<T> o0(T[] array) { return ArraysKt.toList(array); }
}
