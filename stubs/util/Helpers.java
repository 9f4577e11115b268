// Stands for R8-outlined snippets (invented name util.Helpers): the template "$prefix$id" for a
// long id (the outline takes the id first) and adding to a compose int state.
package util;

import androidx.compose.runtime.MutableIntState;

public final class Helpers {
    private Helpers() {
    }

    public static String concatLong(long value, String prefix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    /** state.intValue += delta. */
    public static void add(MutableIntState state, int delta) {
        state.setIntValue(state.getIntValue() + delta);
    }
}
