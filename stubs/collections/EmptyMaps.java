// Stand-in for kotlin.collections.EmptyMap (its INSTANCE, from emptyMap()) under the invented name collections.EmptyMaps.
package collections;

import java.util.Map;

public final class EmptyMaps {
    private EmptyMaps() {}

    /** emptyMap(). */
    public static final Map EMPTY = kotlin.collections.MapsKt.emptyMap();
}
