// Stand-in for the merged singleton class J.X_2 (Composer.Empty and the snapshot mutation policies) under
// the invented name state.EmptyMarker; J.X_2 implements it.
package state;

public interface EmptyMarker extends androidx.compose.runtime.SnapshotMutationPolicy<Object> {
    /** structuralEqualityPolicy(). */
    J.X_2 policy = J.X_2.o;
}
