// Stand-in for androidx.compose.runtime.MutableIntState under the invented name state.MutableIntState; J.i0_2 implements it.
package state;

public interface MutableIntState extends androidx.compose.runtime.MutableIntState, state.MutableState<Integer> {
    /** getIntValue(). */
    default int get() {
        return getIntValue();
    }

    /** setIntValue(value). */
    default void set(int value) {
        setIntValue(value);
    }
}
