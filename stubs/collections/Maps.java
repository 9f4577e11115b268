// Stand-in for kotlin.collections.MapsKt (mapOf) under the invented name collections.Maps.
package collections;

import java.util.Map;

public final class Maps {
    private Maps() {}

    /** mapOf(vararg pairs); pairs may come as W3.g or kotlin.Pair. */
    public static Map mapOf(Object[] pairs) { return X3.C_2.f0(pairs); }
}
