// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope under its shrunk name e0.b_2. CanvasDrawScope
// is final, so this holds a real one (real).
package e0;

public final class b_2 {
    public final androidx.compose.ui.graphics.drawscope.CanvasDrawScope real;

    public b_2() {
        this.real = new androidx.compose.ui.graphics.drawscope.CanvasDrawScope();
    }
}
