// Stands for R8-outlined snippets (invented name app.ui.IntStates): adding to a compose int state.
package app.ui;

import androidx.compose.runtime.MutableIntState;

public final class IntStates {
    private IntStates() {
    }

    /** state.intValue += delta. */
    public static void update(MutableIntState state, int delta) {
        state.setIntValue(state.getIntValue() + delta);
    }
}
