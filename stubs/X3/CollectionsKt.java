// Stand-in for kotlin.collections.CollectionsKt under the invented name X3.CollectionsKt (the facade is final:
// static members only; q0 / w0 are the shrunk first / last).
package X3;

import java.util.List;

public final class CollectionsKt {
    private CollectionsKt() {}

    /** collectionSizeOrDefault(Iterable, default). */
    public static int collectionSizeOrDefault(Iterable it, int defaultSize) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(it, defaultSize); }

    /** first(List). */
    public static Object q0(List list) { return kotlin.collections.CollectionsKt.first(list); }

    /** last(List). */
    public static Object w0(List list) { return kotlin.collections.CollectionsKt.last(list); }
}
