// Stand-in for kotlin.collections.EmptyList (its INSTANCE, from emptyList()) under the invented name collections.EmptyItems.
package collections;

import java.util.*;
import kotlin.collections.CollectionsKt;

public final class EmptyItems {
    private EmptyItems() {}

    /** emptyList(). */
    public static final List LIST = CollectionsKt.emptyList();
}
