// Stand-in for androidx.compose.runtime.MutableState under the invented name uistate.MutableValue; J.e0_2 extends it, so
// every state the stubs hand out (J.l0_2) is one.
package uistate;

public interface MutableValue<T> extends runtime.MutableState<T> {
}
