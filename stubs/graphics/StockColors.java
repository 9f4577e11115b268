// Stand-in for androidx.compose.ui.graphics.Color's companion constants under the invented name
// graphics.StockColors (LIGHT = White), unboxed to the packed long.
package graphics;

public final class StockColors {
    private StockColors() {
    }

    public static final long LIGHT = c0.s_2.c;
}
