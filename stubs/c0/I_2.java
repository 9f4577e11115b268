// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope (ReusableGraphicsLayerScope) under its shrunk name
// c0.I_2, as a graphicsLayer block receives it: c(alpha) = setAlpha.
package c0;

public interface I_2 extends androidx.compose.ui.graphics.GraphicsLayerScope {
    default void c(float alpha) {
        setAlpha(alpha);
    }
}
