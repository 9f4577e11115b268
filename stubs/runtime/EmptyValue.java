// Stand-in for the merged singleton class J.X_2 (Composer.Empty and the snapshot mutation policies) under
// the invented name runtime.EmptyValue; J.X_2 implements it.
package runtime;

public interface EmptyValue extends androidx.compose.runtime.SnapshotMutationPolicy<Object> {
}
