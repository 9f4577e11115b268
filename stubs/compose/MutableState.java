// Stand-in for androidx.compose.runtime.MutableState under the invented name compose.MutableState; J.e0_2 extends it, so
// every state the stubs hand out (J.l0_2) is one.
package compose;

public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> {
}
