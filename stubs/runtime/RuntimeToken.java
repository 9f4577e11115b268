// Stand-in for the merged singleton class J.X_2 (Composer.Empty and the snapshot mutation policies) under
// the invented name runtime.RuntimeToken; J.X_2 implements it.
package runtime;

public interface RuntimeToken extends androidx.compose.runtime.SnapshotMutationPolicy<Object> {
    /** structuralEqualityPolicy() (J.X_2.o). */
    RuntimeToken STRUCTURAL_POLICY = J.X_2.o;
}
