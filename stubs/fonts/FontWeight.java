// Stand-in for androidx.compose.ui.text.font.FontWeight under the invented name fonts.FontWeight (NORMAL).
// FontWeight is final, so this holds the real value.
package fonts;

public final class FontWeight {
    private FontWeight() {
    }

    public static final androidx.compose.ui.text.font.FontWeight NORMAL = G0.k_2.l;
}
