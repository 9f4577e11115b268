// Stand-in for the merged Compose runtime functions (J.d_2) under the invented name snapshots.Snapshots. The aliases form
// one chain of subclasses, so each static member is reachable through the names below it.
package snapshots;

public class Snapshots extends runtime.Updaters {
    protected Snapshots() {
    }

    /** SnapshotStateKt.mutableStateOf(value, policy), as the state wrapper it is. */
    public static SnapshotState mutableStateOf(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy) {
        return (SnapshotState) R(value, policy);
    }
}
