// Stand-in for androidx.compose.runtime.MutableState under the invented name app.state.StateHolder (J.e0_2, the
// MutableState wrapper type, extends it; the states app.work.TaskRunnable kinds 3 and 4 fill are J.l0_2 wrappers).
package app.state;

public interface StateHolder<T> extends androidx.compose.runtime.MutableState<T> {
}
