// Stand-in for androidx.compose.ui.graphics.Canvas under its shrunk name c0.p_2 (n = save, k = restore,
// i = translate); canvas.Surface, the draw context's canvas, is one.
package c0;

import androidx.compose.ui.graphics.Canvas;

public interface p_2 extends Canvas {
    default void n() {
        save();
    }

    default void k() {
        restore();
    }

    default void i(float dx, float dy) {
        translate(dx, dy);
    }
}
