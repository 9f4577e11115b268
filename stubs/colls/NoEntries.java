// Stand-in for kotlin.collections.EmptyMap (its INSTANCE, from emptyMap()) under the invented name colls.NoEntries.
package colls;

import java.util.Map;

public final class NoEntries {
    private NoEntries() {}

    /** emptyMap(). */
    public static final Map MAP = kotlin.collections.MapsKt.emptyMap();
}
