// Stand-in for androidx.compose.runtime.MutableIntState under the invented name J.MutableIntState; J.i0_2 implements it.
package J;

public interface MutableIntState extends androidx.compose.runtime.MutableIntState {
    /** getIntValue(). */
    default int e() {
        return getIntValue();
    }
}
