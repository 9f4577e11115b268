// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under the invented name shapes.Shapes
// (rounded = RoundedCornerShape(size), as C.e.b).
package shapes;

public final class Shapes {
    private Shapes() {
    }

    public static androidx.compose.foundation.shape.RoundedCornerShape rounded(float size) {
        return C.e.b(size);
    }
}
