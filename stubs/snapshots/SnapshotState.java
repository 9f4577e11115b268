// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableState (J.l0_2) under the invented name
// snapshots.SnapshotState: the state wrapper J.l0_2.of hands out is one.
package snapshots;

public class SnapshotState<T> extends J.l0_2<T> {
    public SnapshotState(androidx.compose.runtime.MutableState<T> real) {
        super(real);
    }
}
