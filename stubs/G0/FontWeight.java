// Stand-in for androidx.compose.ui.text.font.FontWeight under the invented name G0.FontWeight (the same letters
// as G0.k_2: l = Normal, n = SemiBold, o = Bold). FontWeight is final, so this holds the real values.
package G0;

public final class FontWeight {
    private FontWeight() {
    }

    public static final androidx.compose.ui.text.font.FontWeight l = k_2.l;
    public static final androidx.compose.ui.text.font.FontWeight n = k_2.n;
    public static final androidx.compose.ui.text.font.FontWeight o = k_2.o;
}
