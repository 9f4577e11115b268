// Stand-in for androidx.compose.ui.geometry.Size (the value class, unboxed to its packed long) under the shrunk
// name b0.f_2: d = getWidth-impl.
package b0;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.ui.geometry.Size;

public final class f_2 {
    private static final MethodHandle GET_WIDTH;

    static {
        try {
            GET_WIDTH = MethodHandles.publicLookup().findStatic(Size.class, "getWidth-impl",
                    MethodType.methodType(float.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private f_2() {
    }

    /** Size.getWidth-impl(packed). */
    public static float d(long packed) {
        try {
            return (float) GET_WIDTH.invokeExact(packed);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
