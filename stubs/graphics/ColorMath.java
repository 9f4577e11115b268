// Stand-in for androidx.compose.ui.graphics.ColorKt under the invented name graphics.ColorMath
// (fromArgb = Color(Int), fromLong = Color(Long)), unboxed to the packed long.
package graphics;

public final class ColorMath {
    private ColorMath() {
    }

    public static long fromArgb(int argb) {
        return c0.G_2.b(argb);
    }

    public static long fromLong(long argb) {
        return c0.G_2.c(argb);
    }
}
