// Stand-in for androidx.compose.ui.unit.LayoutDirection (an enum) under the invented name unit.Direction. The
// real enum is final: this is a holder of a real constant (field a).
package unit;

import androidx.compose.ui.unit.LayoutDirection;

public final class Direction {
    /** The real layout direction. */
    public final LayoutDirection a;

    private Direction(LayoutDirection real) {
        this.a = real;
    }

    public static Direction of(LayoutDirection real) {
        return real == null ? null : new Direction(real);
    }
}
