// Stand-in for androidx.compose.ui.layout.BeyondBoundsLayout.LayoutDirection (boxed) under the shrunk name
// s0.T_2 (static f(a, b) = equals-impl0, a name Java can't spell: a MethodHandle).
package s0;

import androidx.compose.ui.layout.BeyondBoundsLayout;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class T_2 {
    private static final MethodHandle EQUALS;

    static {
        try {
            EQUALS = MethodHandles.publicLookup().findStatic(BeyondBoundsLayout.LayoutDirection.class, "equals-impl0",
                    MethodType.methodType(boolean.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private T_2() {
    }

    public static boolean f(int x, int y) {
        try {
            return (boolean) EQUALS.invokeExact(x, y);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
