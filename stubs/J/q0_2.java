// Stand-in for androidx.compose.runtime.snapshots.SnapshotMutableState under its shrunk name J.q0_2; the
// states of J.l0_2 are such states.
package J;

public interface q0_2<T> extends e0_2<T> {
}
