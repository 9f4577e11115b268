// Stand-in for kotlin.collections.MapsKt (mapOf, build) under the invented name collect.MapUtils.
// Pairs may come as W3.g (unwrapped) or kotlin.Pair.
package collect;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.MapBuilder;

public final class MapUtils {
    private MapUtils() {}

    /** build(builder): the read-only map of a buildMap builder. */
    public static Map build(MapBuilder builder) { return builder.build(); }

    /** mapOf(vararg pairs). */
    public static Map mapOf(Object... pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i] instanceof W3.g ? ((W3.g) pairs[i]).a() : (Pair) pairs[i];
        }
        return MapsKt.mapOf(real);
    }
}
