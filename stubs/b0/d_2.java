// Stand-in for androidx.compose.ui.geometry.Rect under the shrunk name b0.d_2. Rect is final: this holds the
// real one (real); a Rect that real code hands to project code is wrapped (of).
package b0;

public final class d_2 {
    public final androidx.compose.ui.geometry.Rect real;

    private d_2(androidx.compose.ui.geometry.Rect real) {
        this.real = real;
    }

    public static d_2 of(androidx.compose.ui.geometry.Rect rect) {
        return rect == null ? null : new d_2(rect);
    }
}
