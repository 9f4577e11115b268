// Stand-in for the Compose UI composition locals under the invented name locals.Locals (DENSITY = LocalDensity;
// consumed, it reads as a density.ScreenDensity).
package locals;

public final class Locals {
    public static final J.A_2 DENSITY = new J.A_2(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()) {
        @Override
        protected Object wrap(Object value) {
            return density.ScreenDensity.of((androidx.compose.ui.unit.Density) value);
        }
    };

    private Locals() {
    }
}
