// Stand-in for androidx.compose.ui.unit.TextUnitKt (Int.sp) under the invented name units.TextUnits (sp).
package units;

public final class TextUnits {
    private TextUnits() {
    }

    /** Int.sp, packed. */
    public static long sp(int value) {
        return Q2.a_2.q(value);
    }
}
