// Stand-in for kotlin.collections.SetsKt under its shrunk name X3.G_2.
package X3;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class G_2 {
    private G_2() {}

    /** plus(Set, element). */
    public static Set c0(Set set, Object element) { return SetsKt.plus(set, element); }

    /** plus(Set, Iterable). */
    public static Set d0(Set set, Iterable elements) { return SetsKt.plus(set, elements); }

    /** minus(Set, Iterable). */
    public static Set f0(Set set, Iterable elements) { return SetsKt.minus(set, elements); }

    /** setOf(vararg elements). */
    @SafeVarargs
    public static <T> Set<T> g0(T... elements) { return SetsKt.setOf(elements); }
}
