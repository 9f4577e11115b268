// Stand-in for the merged singleton class J.X_2 (Composer.Empty and the snapshot mutation policies) under
// the invented name J.EmptyMarker; J.X_2 implements it.
package J;

public interface EmptyMarker extends androidx.compose.runtime.SnapshotMutationPolicy<Object> {
}
