// Stand-in for androidx.compose.runtime.MutableState under the invented name runtime.ObservableState; J.e0_2 extends it, so
// every state the stubs hand out (J.l0_2) is one.
package runtime;

public interface ObservableState<T> extends androidx.compose.runtime.MutableState<T> {
}
