/*
 * Checks that the app's player event listener records a first frame in PlaybackStats2 when the
 * player renders to a SurfaceView. The test starts the local server, adds decoders, builds the
 * player with GuideKt.createPlayer and attaches a PlayerEventListener that shares the stats and a
 * firstFrame state. It then plays a stream from the server and idles the main looper until
 * firstFrame turns true or thirty seconds pass. Finally it reads the ff entry from the stats map.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.SurfaceView;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.test.core.app.ApplicationProvider;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import org.jallero.host.HostSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Quick test counts a channel as played when its play stats hold a first frame: with the host's
 * video output (HostSurfaceView: a surface on each SurfaceView) the app's stats listener gets it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostSurfaceView.class)
public class SelfTestFirstFrameTest {
    @Test
    public void firstFrameReachesThePlayStats() throws Exception {
        Process server = StandIns.INSTANCE.startServer(null);
        StandIns.INSTANCE.addDecoders();
        Application app = ApplicationProvider.getApplicationContext();
        AppSettings.init(app);
        ExoPlayer player = GuideKt.createPlayer(app, new PlayerSession(app), null);
        PlaybackStats2 stats = new PlaybackStats2();
        // Starts false and is compared with Boolean.TRUE, so only an actual true ends the wait
        // loop.
        MutableState<Object> firstFrame = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        J.i0_2 index = J.i0_2.of(SnapshotIntStateKt.mutableIntStateOf(0));
        ((F1.E_2) player).c0(new PlayerEventListener(stats, new ResultStateHolder(), J.l0_2.of(firstFrame), Collections.emptyList(),
                new String[1], new boolean[1], player, index, index, true, new TrackSelectionHelper()));
        try {
            player.setVideoSurfaceView(new SurfaceView(app));
            stats.start(0);
            player.setMediaItem(MediaItem.fromUri(StandIns.INSTANCE.getBase() + "/play/101.ts"));
            player.prepare();
            player.play();
            long deadline = System.currentTimeMillis() + 30_000L;
            while (!Boolean.TRUE.equals(firstFrame.getValue()) && System.currentTimeMillis() < deadline) {
                // Idling the shadow main looper delivers callbacks posted to it, and the short
                // sleep gives playback threads time to run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(5);
            }
            assertEquals(Boolean.TRUE, firstFrame.getValue());
            Map map = stats.toMap();
            // The cast value is unboxed for the comparison, so a missing ff entry throws
            // NullPointerException instead of failing the assertion.
            assertTrue((Long) map.get("ff") >= 0L);
        } finally {
            // Runs even when an assertion fails, so the player is released and the server process
            // stopped in every case.
            player.release();
            server.destroy();
            server.waitFor();
        }
    }
}
