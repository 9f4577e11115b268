// Stand-in for kotlin.collections.EmptySet under its shrunk name X3.y_2 (j = INSTANCE, as emptySet() returns it).
package X3;

import java.util.Set;

public final class y_2 {
    private y_2() {}

    public static final Set j = kotlin.collections.SetsKt.emptySet();
}
