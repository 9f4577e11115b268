// Stand-in for androidx.compose.ui.text.font.FontWeight under the invented name font.TextWeight
// (BOLD = Bold, EMPHASIZED = SemiBold). FontWeight is final, so this holds the real values.
package font;

public final class TextWeight {
    private TextWeight() {
    }

    public static final androidx.compose.ui.text.font.FontWeight BOLD = G0.k_2.o;
    public static final androidx.compose.ui.text.font.FontWeight EMPHASIZED = G0.k_2.n;
}
