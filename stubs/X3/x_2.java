// Stand-in for kotlin.collections.EmptyMap under its shrunk name X3.x_2 (j = INSTANCE, as emptyMap() returns it).
package X3;

import java.util.Map;

public final class x_2 {
    private x_2() {}

    public static final Map j = kotlin.collections.MapsKt.emptyMap();
}
