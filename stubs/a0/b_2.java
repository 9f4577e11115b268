// Stand-in for androidx.compose.ui.focus.FocusDirection (boxed) under the shrunk name a0.b_2 (field a
// = the value; static a(x, y) = equals-impl0). The real box is final: this holds the value, read
// from the real box through unbox-impl (a name Java can't spell: a MethodHandle).
package a0;

import androidx.compose.ui.focus.FocusDirection;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class b_2 {
    private static final MethodHandle UNBOX;
    private static final MethodHandle EQUALS;

    static {
        try {
            MethodHandles.Lookup l = MethodHandles.publicLookup();
            UNBOX = l.findVirtual(FocusDirection.class, "unbox-impl", MethodType.methodType(int.class));
            EQUALS = l.findStatic(FocusDirection.class, "equals-impl0",
                    MethodType.methodType(boolean.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final int a;

    public b_2(int value) {
        this.a = value;
    }

    public static b_2 of(FocusDirection direction) {
        try {
            return new b_2((int) UNBOX.invokeExact(direction));
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    public static boolean a(int x, int y) {
        try {
            return (boolean) EQUALS.invokeExact(x, y);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && a(a, ((b_2) o).a);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(a);
    }
}
