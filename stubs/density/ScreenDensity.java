// Stand-in for androidx.compose.ui.unit.Density under the invented name density.ScreenDensity: a wrapper of the
// real density that LocalDensity provides (locals.Locals.DENSITY wraps it where it is consumed).
package density;

public final class ScreenDensity {
    public final androidx.compose.ui.unit.Density real;

    private ScreenDensity(androidx.compose.ui.unit.Density real) {
        this.real = real;
    }

    public static ScreenDensity of(androidx.compose.ui.unit.Density real) {
        return real == null ? null : new ScreenDensity(real);
    }

    /** getDensity(). */
    public float getDensity() {
        return real.getDensity();
    }
}
