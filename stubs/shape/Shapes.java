// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under the invented name shape.Shapes
// (rounded = RoundedCornerShape(topStartPercent, topEndPercent, bottomEndPercent, bottomStartPercent)$default,
// the mask over the four corners).
package shape;

public final class Shapes {
    private Shapes() {
    }

    public static androidx.compose.foundation.shape.RoundedCornerShape rounded(int topStart, int topEnd, int bottomEnd,
            int bottomStart, int mask) {
        return androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(
                (mask & 1) != 0 ? 0 : topStart, (mask & 2) != 0 ? 0 : topEnd,
                (mask & 4) != 0 ? 0 : bottomEnd, (mask & 8) != 0 ? 0 : bottomStart);
    }
}
