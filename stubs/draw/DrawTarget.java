// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope (final) under the invented name
// draw.DrawTarget: params mirrors its DrawParams (density, layout direction, canvas, packed size) that the
// draw context merged into android.support.v4.media.session.p_2 (kind 27) reads and writes.
package draw;

public class DrawTarget {
    public final Params params = new Params();

    public static final class Params {
        public unit.ScaleInfo density;
        public unit.Direction direction;
        public canvas.Surface canvas;
        public long size;
    }
}
