// Stand-in for kotlin.collections.MapsKt (mapOf) under the invented name colls.Maps.
package colls;

import java.util.Map;

public final class Maps {
    private Maps() {}

    /** mapOf(vararg pairs); pairs may come as W3.g or kotlin.Pair. */
    public static Map mapOfPairs(Object[] pairs) { return X3.C_2.f0(pairs); }

    /** mapOf(pair); the pair may come as W3.g or kotlin.Pair. */
    public static Map mapOfPair(Object pair) { return X3.C_2.e0(pair); }
}
