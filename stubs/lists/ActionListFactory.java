// Stand-in for kotlin.collections.CollectionsKt (CollectionsKt__CollectionsJVMKt: listOf(element)) under the invented name lists.ActionListFactory.
package lists;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ActionListFactory {
    private ActionListFactory() {}

    /** listOf(element). */
    public static List singletonList(Object element) { return CollectionsKt.listOf(element); }
}
