// Stand-in for Compose runtime's MainThreadId (ActualAndroid_androidKt.getMainThreadId()) under the invented name
// threads.MainThread; serves SnapshotThreadLocal, merged into android.support.v4.media.session.p_2 (kind 12).
package threads;

public final class MainThread {
    public static final long id = androidx.compose.runtime.ActualAndroid_androidKt.getMainThreadId();

    private MainThread() {
    }
}
