// Stand-in for androidx.compose.runtime.MutableIntState under the invented name J.IntState; J.i0_2 implements it.
package J;

public interface IntState extends androidx.compose.runtime.MutableIntState {
    /** getIntValue(). */
    default int e() {
        return getIntValue();
    }

    /** setIntValue(value). */
    default void f(int value) {
        setIntValue(value);
    }
}
