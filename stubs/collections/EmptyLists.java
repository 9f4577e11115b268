// Stand-in for kotlin.collections.EmptyList (its INSTANCE, from emptyList()) under the invented name collections.EmptyLists.
package collections;

import java.util.*;
import kotlin.collections.CollectionsKt;

public final class EmptyLists {
    private EmptyLists() {}

    /** emptyList(). */
    public static final List EMPTY = CollectionsKt.emptyList();
}
