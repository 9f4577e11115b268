// Stands for R8-outlined snippets (invented name ui.StateCounters): adding to a compose int state.
package ui;

import androidx.compose.runtime.MutableIntState;

public final class StateCounters {
    private StateCounters() {
    }

    /** state.intValue += delta. */
    public static void increment(MutableIntState state, int delta) {
        state.setIntValue(state.getIntValue() + delta);
    }
}
