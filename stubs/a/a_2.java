// Stand-in for the static holder that R8 merged from several libraries under the shrunk name a.a_2.
// Kotlin stdlib members so far: RangesKt (s/r/t = coerceIn int/float/long, l/m/k = coerceAtLeast
// int/long/float, o/p/n = coerceAtMost int/long/float, V = until) and LazyKt.lazy (J).
// Compose members: D = KeyEventType equals-impl0, b = Offset(x, y) packed, g = border(width, color,
// shape) on V.l_2, with a float and a packed color or, for Kotlin callers, a Dp and a Color (mangled names
// Java can't spell: MethodHandles).
package a;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class a_2 {
    private static final java.lang.invoke.MethodHandle KEY_TYPE_EQUALS;
    private static final java.lang.invoke.MethodHandle BORDER;
    private static final java.lang.invoke.MethodHandle COLOR_VALUE;

    static {
        try {
            java.lang.invoke.MethodHandles.Lookup l = java.lang.invoke.MethodHandles.publicLookup();
            KEY_TYPE_EQUALS = l.findStatic(androidx.compose.ui.input.key.KeyEventType.class, "equals-impl0",
                    java.lang.invoke.MethodType.methodType(boolean.class, int.class, int.class));
            BORDER = l.findStatic(androidx.compose.foundation.BorderKt.class, "border-xT4_qwU",
                    java.lang.invoke.MethodType.methodType(androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class,
                            float.class, long.class, androidx.compose.ui.graphics.Shape.class));
            COLOR_VALUE = l.findVirtual(androidx.compose.ui.graphics.Color.class, "unbox-impl",
                    java.lang.invoke.MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private a_2() {
    }

    public static int s(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float r(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long t(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int l(int value, int min) {
        return RangesKt.coerceAtLeast(value, min);
    }

    public static long m(long value, long min) {
        return RangesKt.coerceAtLeast(value, min);
    }

    public static float k(float value, float min) {
        return RangesKt.coerceAtLeast(value, min);
    }

    public static int o(int value, int max) {
        return RangesKt.coerceAtMost(value, max);
    }

    public static long p(long value, long max) {
        return RangesKt.coerceAtMost(value, max);
    }

    public static float n(float value, float max) {
        return RangesKt.coerceAtMost(value, max);
    }

    public static p4.b_2 V(int start, int end) {
        return p4.b_2.of(RangesKt.until(start, end));
    }

    public static W3.k_2 J(Function0<?> initializer) {
        return W3.k_2.of(kotlin.LazyKt.lazy(initializer));
    }

    public static boolean D(int type, int other) {
        try {
            return (boolean) KEY_TYPE_EQUALS.invokeExact(type, other);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    public static long b(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }

    /** border(width, color, shape) as Kotlin callers write it, with a Dp and a Color (GuideKt.kt). */
    public static V.l_2 g(androidx.compose.ui.Modifier modifier, androidx.compose.ui.unit.Dp width,
            androidx.compose.ui.graphics.Color color, androidx.compose.ui.graphics.Shape shape) {
        try {
            return g(modifier, width.getValue(), (long) COLOR_VALUE.invokeExact(color), shape);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    public static V.l_2 g(androidx.compose.ui.Modifier modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        try {
            return V.l_2.of((androidx.compose.ui.Modifier) BORDER.invokeExact(V.l_2.un(modifier), width, color, shape));
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
