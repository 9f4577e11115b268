// Stand-in for kotlin.collections.MapsKt (plus) under the invented name collections.MapOps.
package collections;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class MapOps {
    private MapOps() {}

    /** plus(Map, Map). */
    public static Map plus(Map a, Map b) { return MapsKt.plus(a, b); }
}
