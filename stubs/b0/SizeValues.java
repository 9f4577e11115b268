// Stand-in for androidx.compose.ui.geometry.Size (the value class, unboxed to its packed long) under the
// invented name b0.SizeValues: d = getWidth-impl, b = getHeight-impl.
package b0;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.ui.geometry.Size;

public final class SizeValues {
    private static final MethodHandle GET_HEIGHT;

    static {
        try {
            GET_HEIGHT = MethodHandles.publicLookup().findStatic(Size.class, "getHeight-impl",
                    MethodType.methodType(float.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private SizeValues() {
    }

    /** Size.getWidth-impl(packed). */
    public static float d(long packed) {
        return f_2.d(packed);
    }

    /** Size.getHeight-impl(packed). */
    public static float b(long packed) {
        try {
            return (float) GET_HEIGHT.invokeExact(packed);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
