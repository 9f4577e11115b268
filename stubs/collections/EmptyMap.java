// Stand-in for kotlin.collections.EmptyMap (not public: its INSTANCE, from emptyMap()) under the invented name collections.EmptyMap.
package collections;

import java.util.Map;

public final class EmptyMap {
    private EmptyMap() {}

    /** emptyMap(). */
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
}
