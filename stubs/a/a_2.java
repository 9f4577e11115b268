// Stand-in for the static holder that R8 merged from several libraries under the shrunk name a.a_2.
// Kotlin stdlib members so far: RangesKt (s/r/t = coerceIn int/float/long, l/m/k = coerceAtLeast
// int/long/float, o/p/n = coerceAtMost int/long/float, V = until) and LazyKt.lazy (J).
package a;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class a_2 {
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
}
