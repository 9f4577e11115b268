// Stand-in for androidx.compose.ui.geometry.Offset (the value class, boxed; a = the packed long) under the
// shrunk name c_2: d = getX-impl, e = getY-impl. The real box is final: a boxed Offset that real code hands to
// project code is wrapped (of) where it crosses.
package b0;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.ui.geometry.Offset;

public final class c_2 {
    private static final MethodHandle GET_X;
    private static final MethodHandle GET_Y;
    private static final MethodHandle UNBOX;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            GET_X = lookup.findStatic(Offset.class, "getX-impl", MethodType.methodType(float.class, long.class));
            GET_Y = lookup.findStatic(Offset.class, "getY-impl", MethodType.methodType(float.class, long.class));
            UNBOX = lookup.findVirtual(Offset.class, "unbox-impl", MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The packed value. */
    public final long a;

    public c_2(long packed) {
        this.a = packed;
    }

    /** The real boxed Offset seen as c_2. */
    public static c_2 of(Object offset) {
        if (offset == null || offset instanceof c_2) {
            return (c_2) offset;
        }
        try {
            return new c_2((long) UNBOX.invokeExact((Offset) offset));
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** Offset.getX-impl(packed). */
    public static float d(long packed) {
        try {
            return (float) GET_X.invokeExact(packed);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** Offset.getY-impl(packed). */
    public static float e(long packed) {
        try {
            return (float) GET_Y.invokeExact(packed);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
