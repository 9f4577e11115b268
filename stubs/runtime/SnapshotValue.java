// Stand-in for androidx.compose.runtime.State under the invented name runtime.SnapshotValue; J.a1_2 extends it.
package runtime;

public interface SnapshotValue<T> extends androidx.compose.runtime.State<T> {
}
