// Stands for R8-outlined snippets (invented name extras.Counters): adding to a compose int state.
package extras;

import androidx.compose.runtime.MutableIntState;

public final class Counters {
    private Counters() {
    }

    /** state.intValue += delta. */
    public static void increment(MutableIntState state, int delta) {
        state.setIntValue(state.getIntValue() + delta);
    }
}
