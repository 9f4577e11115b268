// Stand-in for kotlin.collections.MapsKt under its shrunk name X3.C_2. Pairs may come as W3.g (unwrapped) or kotlin.Pair.
package X3;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class C_2 {
    private C_2() {}

    static Pair pair(Object p) { return p instanceof W3.g ? ((W3.g) p).a() : (Pair) p; }

    /** getValue(Map, key), arguments swapped. */
    public static Object c0(Object key, Map map) { return MapsKt.getValue(map, key); }

    /** mapCapacity(expectedSize). */
    public static int d0(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }

    /** mapOf(pair). */
    public static Map e0(Object pair) { return MapsKt.mapOf(pair(pair)); }

    /** mapOf(vararg pairs). */
    public static Map f0(Object... pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) real[i] = pair(pairs[i]);
        return MapsKt.mapOf(real);
    }

    /** plus(Map, Map): a LinkedHashMap. */
    public static LinkedHashMap g0(Map a, Map b) { return (LinkedHashMap) MapsKt.plus(a, b); }

    /** toMap(Iterable of pairs). */
    public static Map i0(Iterable pairs) {
        java.util.ArrayList<Pair> real = new java.util.ArrayList<>();
        for (Object p : pairs) real.add(pair(p));
        return MapsKt.toMap((Iterable) real);
    }
}
