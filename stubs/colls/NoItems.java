// Stand-in for kotlin.collections.EmptyList (its INSTANCE, from emptyList()) under the invented name colls.NoItems.
// EmptyList is final, so only its instance is offered.
package colls;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class NoItems {
    private NoItems() {}

    /** emptyList(). */
    public static final List LIST = CollectionsKt.emptyList();
}
