// Stand-in for kotlin.collections.CollectionsKt.listOf(element) under the invented name util.SingleList.
package util;

public final class SingleList {
    private SingleList() {
    }

    /** listOf(element): a read-only list of the one element. */
    public static java.util.List<Object> of(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
