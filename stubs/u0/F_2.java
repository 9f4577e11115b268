// Stand-in for androidx.compose.ui.graphics.drawscope.ContentDrawScope under the shrunk name u0.F_2
// (c = drawContent). Its DrawScope members have mangled names Java can't implement: this is a holder of
// the real scope (field a).
package u0;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public final class F_2 {
    /** The real scope. */
    public final ContentDrawScope a;

    private F_2(ContentDrawScope real) {
        this.a = real;
    }

    public static F_2 of(ContentDrawScope real) {
        return new F_2(real);
    }

    public void c() {
        a.drawContent();
    }
}
