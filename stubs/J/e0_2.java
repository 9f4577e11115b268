// Stand-in for androidx.compose.runtime.MutableState under its shrunk name J.e0_2 (getValue / setValue
// unchanged). The states the code gets from mutableStateOf are J.l0_2 wrappers of the real ones.
package J;

public interface e0_2<T> extends a1_2<T>, androidx.compose.runtime.MutableState<T>, J.MutableState<T>,
        runtime.MutableState<T>, compose.MutableState<T>, snapshots.MutableState<T>, state.MutableState<T>, state.Logger2<T>,
        runtime.ObservableState<T>, runtime.MutableValue<T>, uistate.MutableValue<T>, state.SnapshotState<T>,
        app.state.BooleanState<T>, app.state.ObservableValue<T>, app.state.StateHolder<T> {
}
