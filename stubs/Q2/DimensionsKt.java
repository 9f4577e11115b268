// Stand-in for androidx.compose.ui.unit.TextUnitKt (Int.sp) under the invented name Q2.DimensionsKt (q = sp,
// the same as Q2.a_2.q).
package Q2;

public final class DimensionsKt {
    private DimensionsKt() {
    }

    /** Int.sp, packed. */
    public static long q(int value) {
        return a_2.q(value);
    }
}
