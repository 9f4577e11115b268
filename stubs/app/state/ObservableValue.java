// Stand-in for androidx.compose.runtime.MutableState under the invented name app.state.ObservableValue
// (J.e0_2, the MutableState wrapper type, extends it).
package app.state;

public interface ObservableValue<T> extends androidx.compose.runtime.MutableState<T> {
}
