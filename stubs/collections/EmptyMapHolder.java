// Stand-in for kotlin.collections.EmptyMap (its INSTANCE, from emptyMap()) under the invented name collections.EmptyMapHolder.
package collections;

import java.util.Map;

public final class EmptyMapHolder {
    private EmptyMapHolder() {}

    /** emptyMap(). */
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
}
