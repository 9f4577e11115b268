// Stand-in for androidx.compose.ui.text.font.FontWeight under the invented name fonts.FontWeights (BOLD).
// FontWeight is final, so this holds the real value.
package fonts;

public final class FontWeights {
    private FontWeights() {
    }

    public static final androidx.compose.ui.text.font.FontWeight BOLD = G0.k_2.o;
}
