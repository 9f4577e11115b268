// Stand-in under the invented name runtime.SnapshotConfig for the static int the shrunk build reads (and drops)
// before it creates a snapshot float state (mode). The real snapshot runtime has no such field; nothing reads the
// value, so it is 0.
package runtime;

public final class SnapshotConfig {
    private SnapshotConfig() {
    }

    public static final int mode = 0;
}
