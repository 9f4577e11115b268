// Stand-in for androidx.compose.ui.graphics.Canvas under the invented name canvas.Surface; serves the draw-context
// part of CanvasDrawScope merged into android.support.v4.media.session.p_2 (kind 27).
package canvas;

public interface Surface extends androidx.compose.ui.graphics.Canvas {
}
