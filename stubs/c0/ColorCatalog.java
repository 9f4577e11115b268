// Stand-in for androidx.compose.ui.graphics.Color's companion constants under the invented name
// c0.ColorCatalog (the same letters as c0.s_2: c = White, f = Transparent), unboxed to the packed long.
package c0;

public final class ColorCatalog {
    private ColorCatalog() {
    }

    public static final long c = s_2.c;
    public static final long f = s_2.f;
}
