// Stand-in for kotlin.collections.EmptyMap (its INSTANCE) under the invented name collect.EmptyMapHolder.
// EmptyMap is package-private, so EMPTY is the instance emptyMap() hands out.
package collect;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class EmptyMapHolder {
    private EmptyMapHolder() {}

    public static final Map EMPTY = MapsKt.emptyMap();
}
