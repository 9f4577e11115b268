// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under the invented name shape.RoundedCorners
// (of = RoundedCornerShape(size), as C.e.b).
package shape;

public final class RoundedCorners {
    private RoundedCorners() {
    }

    public static androidx.compose.foundation.shape.RoundedCornerShape of(float size) {
        return C.e.b(size);
    }
}
