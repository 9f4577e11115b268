// Stand-in for androidx.compose.runtime.MutableLongState under the invented name runtime.ObservableLong; J.j0_2 implements it.
package runtime;

public interface ObservableLong extends androidx.compose.runtime.MutableLongState {
}
