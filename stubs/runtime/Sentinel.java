// Stand-in for the merged singleton class J.X_2 (Composer.Empty and the snapshot mutation policies) under
// the invented name runtime.Sentinel; J.X_2 implements it.
package runtime;

public interface Sentinel extends androidx.compose.runtime.SnapshotMutationPolicy<Object> {
}
