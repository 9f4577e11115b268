// Stand-in for androidx.compose.runtime.State under its shrunk name J.a1_2.
package J;

public interface a1_2<T> extends androidx.compose.runtime.State<T>, J.State<T>, runtime.StateHolder<T>, runtime.SnapshotValue<T> {
}
