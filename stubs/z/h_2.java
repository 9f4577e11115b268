// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridIntervalContent under the shrunk name z.h_2, as
// the code reads it: static l = the inlined Companion.DefaultSpan getter (reached through its synthetic
// accessor, a MethodHandle), held in this holder (field a = the real span lambda).
package z;

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;

public final class h_2 {
    public static final h_2 l = new h_2(defaultSpan());

    /** The real span lambda (LazyGridItemSpanScope.(Int) -> GridItemSpan). */
    public final Function2<Object, Object, Object> a;

    @SuppressWarnings("unchecked")
    private h_2(Function2<?, ?, ?> real) {
        this.a = (Function2<Object, Object, Object>) real;
    }

    private static Function2<?, ?, ?> defaultSpan() {
        try {
            return (Function2<?, ?, ?>) MethodHandles.publicLookup()
                    .findStatic(LazyGridIntervalContent.class, "access$getDefaultSpan$cp",
                            MethodType.methodType(Function2.class))
                    .invoke();
        } catch (Throwable t) {
            throw new ExceptionInInitializerError(t);
        }
    }
}
