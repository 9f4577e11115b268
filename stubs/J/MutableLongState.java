// Stand-in for androidx.compose.runtime.MutableLongState under the invented name J.MutableLongState; J.j0_2 implements it.
package J;

public interface MutableLongState extends androidx.compose.runtime.MutableLongState {
    /** getLongValue(). */
    default long e() {
        return getLongValue();
    }
}
