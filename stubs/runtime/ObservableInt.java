// Stand-in for androidx.compose.runtime.MutableIntState under the invented name runtime.ObservableInt; J.i0_2 implements it.
package runtime;

public interface ObservableInt extends androidx.compose.runtime.MutableIntState {
}
