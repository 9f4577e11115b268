// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under the invented name shapes.RoundedShapes
// (rounded = RoundedCornerShape(size), as C.e.b).
package shapes;

public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static androidx.compose.foundation.shape.RoundedCornerShape rounded(float size) {
        return C.e.b(size);
    }
}
