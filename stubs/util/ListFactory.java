// Stand-in for kotlin.collections.CollectionsKt (CollectionsKt__CollectionsJVMKt: listOf(element)) under the invented name util.ListFactory.
package util;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListFactory {
    private ListFactory() {}

    /** listOf(element). */
    public static List listOf(Object element) { return CollectionsKt.listOf(element); }
}
