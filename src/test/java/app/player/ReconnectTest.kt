package app.player

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.media3.common.Player
import app.guide.PlayerDatabase
import app.guide.Xtream
import app.player.Screens.texts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 7: the live player screen reconnects (ReconnectMonitor) a channel whose stream stalled. */
@RunWith(RobolectricTestRunner::class)
class ReconnectTest {
    private var server: Process? = null

    @After
    fun tearDown() {
        server?.destroyForcibly()
        server?.waitFor()
    }

    @Test
    fun aDroppedLiveStreamIsReconnectedOnceTheServerIsBack() {
        val context = RuntimeEnvironment.getApplication()
        server = StandIns.startServer()
        AppSettings.init(context)
        StandIns.addDecoders()
        // Pause live TV off (the Settings row's toggle): the player plays the live URL, not a recording.
        SettingsToggleAction(J.i0_2.of(mutableIntStateOf(0)), 1).invoke()
        val (p, channels) = StandIns.importChannels(PlayerDatabase.guard.getInstance(context), "Demo line",
            Xtream(StandIns.base, "demo", "demo"))
        ComposeDispatcher.revive()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ChannelMenus.PlayerContent(
                p, channels, 0, true, null, j4.c_2 { W3.n_2.a }, j4.e { _, _ -> W3.g(null, null) },
                j4.c_2 { W3.n_2.a }, j4.c_2 { W3.n_2.a }, j4.c_2 { W3.n_2.a }, j4.a_2 { W3.n_2.a },
                j4.c_2 { false }, j4.a_2 { W3.n_2.a }, j4.e { _, _ -> W3.n_2.a }, j4.c_2 { W3.n_2.a },
                j4.c_2 { W3.n_2.a }, j4.c_2 { W3.n_2.a },
                J.r_2.of(currentComposer), 0, 0,
            )
        }
        Screens.settle(activity, 60_000L) { SharedPlayer.current()?.playbackState == Player.STATE_READY }
        val player = SharedPlayer.current()!!
        // The server stops answering (the connection stays open, no data comes): the player stalls.
        val pid = server!!.pid().toString()
        ProcessBuilder("kill", "-STOP", pid).start().waitFor()
        Screens.settle(activity, 60_000L) { texts(activity).any { it.contains("Reconnecting\u2026 (") } }
        // It answers again: the screen reconnects and plays on.
        ProcessBuilder("kill", "-CONT", pid).start().waitFor()
        Screens.settle(activity, 90_000L) {
            player.playbackState == Player.STATE_READY && texts(activity).none { it.contains("Reconnecting\u2026 (") }
        }
        val at = player.currentPosition
        Screens.settle(activity, 10_000L) { player.currentPosition >= at + 1_000 }
        PlayerRegistry.release(player)
    }
}
