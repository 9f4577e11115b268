// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under the invented name shape.CornerShapes
// (roundedCornerShape = RoundedCornerShape(size), as C.e.b).
package shape;

public final class CornerShapes {
    private CornerShapes() {
    }

    public static androidx.compose.foundation.shape.RoundedCornerShape roundedCornerShape(float size) {
        return C.e.b(size);
    }
}
