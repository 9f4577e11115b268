// Stand-in for androidx.compose.ui.unit.TextUnitKt (Int.sp) under the invented name units.Units (sp).
package units;

public final class Units {
    private Units() {
    }

    /** Int.sp, packed. */
    public static long sp(int value) {
        return Q2.a_2.q(value);
    }
}
