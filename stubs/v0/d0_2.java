// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under the shrunk name v0.d0_2
// (g = LocalFocusManager; the FocusManager it gives is seen through the a0.j / a0.g wrapper).
package v0;

public final class d0_2 {
    private d0_2() {
    }

    /** LocalFocusManager. */
    public static final J.A_2 g = new J.A_2(androidx.compose.ui.platform.CompositionLocalsKt.getLocalFocusManager()) {
        @Override
        protected Object wrap(Object value) {
            return a0.j.of((androidx.compose.ui.focus.FocusManager) value);
        }
    };
}
