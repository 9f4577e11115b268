// Stand-in for androidx.compose.ui.graphics.vector.VectorKt under the shrunk name i0.F_2
// (a = DefaultFillType, the PathFillType as its int).
package i0;

public final class F_2 {
    private F_2() {
    }

    public static final int a = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
}
