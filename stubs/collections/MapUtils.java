// Stand-in for kotlin.collections.MapsKt under the invented name collections.MapUtils.
package collections;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {}

    /** mapCapacity(expectedSize). */
    public static int mapCapacity(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }

    /** mapCapacity(expectedSize). */
    public static int capacityOf(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }

    /** putAll(MutableMap, Array of pairs); pairs may come as W3.g or kotlin.Pair. */
    public static void putAll(Map map, Object[] pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) real[i] = pairs[i] instanceof W3.g ? ((W3.g) pairs[i]).a() : (Pair) pairs[i];
        MapsKt.putAll(map, real);
    }

    /** mapOf(vararg pairs); pairs may come as W3.g or kotlin.Pair. */
    public static Map mapOf(Object[] pairs) { return X3.C_2.f0(pairs); }

    /** mapOf(pair) (a singleton map); the pair may come as W3.g or kotlin.Pair. */
    public static Map singletonMap(Object pair) { return X3.C_2.e0(pair); }
}
