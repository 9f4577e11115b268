// Stand-in for androidx.compose.runtime.MutableState under the invented name J.MutableState; J.e0_2 extends it, so
// every state the stubs hand out (J.l0_2) is one.
package J;

public interface MutableState<T> extends androidx.compose.runtime.MutableState<T>, J.State<T>, compose.MutableState<T> {
}
