// Stand-in for the static release-executor state of androidx.media3.exoplayer.audio.DefaultAudioSink (private there)
// under its shrunk name H1.G_2: j0 = releaseExecutorLock, k0 = releaseExecutor, l0 = pendingReleaseCount.
package H1;

import java.util.concurrent.ExecutorService;

public final class G_2 {
    public static final Object j0 = new Object();
    public static ExecutorService k0;
    public static int l0;

    private G_2() {
    }
}
