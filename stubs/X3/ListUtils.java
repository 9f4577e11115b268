// Stand-in for kotlin.collections.CollectionsKt under the invented name X3.ListUtils (L0 is the shrunk toMutableList).
package X3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {}

    /** last(List). */
    public static Object last(List list) { return CollectionsKt.last(list); }

    /** toSet(Iterable). */
    public static Set toSet(Iterable it) { return CollectionsKt.toSet(it); }

    /** toMutableList(Collection): an ArrayList. */
    public static ArrayList L0(Collection c) { return (ArrayList) CollectionsKt.toMutableList(c); }
}
