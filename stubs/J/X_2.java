// Stand-in for the merged singleton class under the shrunk name J.X_2 (the shrinker merged the Composer.Empty
// object with the snapshot mutation policies): o is structuralEqualityPolicy(), the default policy of
// mutableStateOf, as a wrapper of the real policy; unwrap() gives the real one back before real calls.
// (Composer.Empty itself is J.m_2.a, typed Object: an anonymous object has no type to stand in for.)
package J;

public class X_2 implements androidx.compose.runtime.SnapshotMutationPolicy<Object>, J.EmptyMarker,
        runtime.Sentinel, runtime.RuntimeToken, snapshots.EmptyMarker, state.EmptyMarker {
    /** structuralEqualityPolicy(). */
    public static final X_2 o = new X_2(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    private final Object real;

    X_2(Object real) {
        this.real = real;
    }

    /** The real object behind a wrapper (or the object itself). */
    public static Object unwrap(Object value) {
        return value instanceof X_2 ? ((X_2) value).real : value;
    }

    @SuppressWarnings("unchecked")
    private androidx.compose.runtime.SnapshotMutationPolicy<Object> policy() {
        return (androidx.compose.runtime.SnapshotMutationPolicy<Object>) real;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return policy().equivalent(a, b);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return policy().merge(previous, current, applied);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
