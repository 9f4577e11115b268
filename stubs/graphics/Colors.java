// Stand-in for androidx.compose.ui.graphics.Color's companion constants under the invented name graphics.Colors
// (WHITE, TRANSPARENT), unboxed to the packed long.
package graphics;

public final class Colors {
    private Colors() {
    }

    public static final long WHITE = c0.s_2.c;
    public static final long TRANSPARENT = c0.s_2.f;
}
