// Stand-in for kotlin.collections.EmptyList under its shrunk name X3.w_2 (j = INSTANCE, as emptyList() returns it).
package X3;

import java.util.List;

public final class w_2 {
    private w_2() {}

    public static final List j = kotlin.collections.CollectionsKt.emptyList();
}
