// Stand-in for androidx.compose.ui.graphics.Canvas under the invented name canvas.Surface; serves the draw-context
// part of CanvasDrawScope merged into android.support.v4.media.session.p_2 (kind 27). Through c0.p_2 it is a Canvas.
package canvas;

public interface Surface extends c0.p_2 {
}
