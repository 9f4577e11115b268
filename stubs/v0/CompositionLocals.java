// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under the invented name v0.CompositionLocals
// (f = LocalDensity; the Density it gives is seen as N0.b_2, which is an N0.Density).
package v0;

public final class CompositionLocals {
    private CompositionLocals() {
    }

    /** LocalDensity. */
    public static final J.A_2 f = new J.A_2(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()) {
        @Override
        protected Object wrap(Object value) {
            return N0.b_2.of((androidx.compose.ui.unit.Density) value);
        }
    };
}
