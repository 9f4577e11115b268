// Stand-in for kotlin.collections.CollectionsKt (listOf of one element) under the invented name
// actions.ActionListFactory.
package actions;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ActionListFactory {
    private ActionListFactory() {}

    /** listOf(element): an immutable one-element list. */
    public static List listOf(Object element) { return CollectionsKt.listOf(element); }
}
