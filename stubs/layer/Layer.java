// Stand-in for androidx.compose.ui.graphics.layer.GraphicsLayer under the invented name layer.Layer. The real
// class is final: this is a holder of a real one (field a).
package layer;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

public final class Layer {
    /** The real layer. */
    public final GraphicsLayer a;

    private Layer(GraphicsLayer real) {
        this.a = real;
    }

    public static Layer of(GraphicsLayer real) {
        return real == null ? null : new Layer(real);
    }
}
