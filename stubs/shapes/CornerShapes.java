// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under the invented name shapes.CornerShapes
// (of = RoundedCornerShape(size), as C.e.b).
package shapes;

public final class CornerShapes {
    private CornerShapes() {
    }

    public static androidx.compose.foundation.shape.RoundedCornerShape of(float size) {
        return C.e.b(size);
    }
}
