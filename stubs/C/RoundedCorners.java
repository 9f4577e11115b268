// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under the invented name C.RoundedCorners
// (b = RoundedCornerShape(size), as C.e.b).
package C;

public final class RoundedCorners {
    private RoundedCorners() {
    }

    public static androidx.compose.foundation.shape.RoundedCornerShape b(float size) {
        return e.b(size);
    }
}
