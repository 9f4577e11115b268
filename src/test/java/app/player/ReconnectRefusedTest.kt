package app.player

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.media3.common.Player
import app.guide.PlayerDatabase
import app.guide.Xtream
import app.player.Screens.texts
import java.io.File
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 7: a reconnect whose new start is refused (the server is gone) is retried by the start itself
 * (runPlaybackRetryLoop), so the channel plays again once the server is back, and "Reconnecting…" goes.
 */
@RunWith(RobolectricTestRunner::class)
class ReconnectRefusedTest {
    private val servers = ArrayList<Process>()

    @After
    fun tearDown() = servers.forEach { it.destroyForcibly().waitFor() }

    @Test
    fun aRefusedReconnectPlaysAgainOnceTheServerIsBack() {
        val context = RuntimeEnvironment.getApplication()
        servers += StandIns.startServer()
        AppSettings.init(context)
        StandIns.addDecoders()
        // Pause live TV off: the player plays the live URL.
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
        // The server stops answering: the stall monitor starts a reconnect.
        val pid = servers[0].pid().toString()
        ProcessBuilder("kill", "-STOP", pid).start().waitFor()
        Screens.settle(activity, 60_000L) { texts(activity).any { it.contains("Reconnecting\u2026 (") } }
        // Then it is gone: the reconnect's start is refused.
        ProcessBuilder("kill", "-KILL", pid).start().waitFor()
        Screens.settle(activity, 30_000L) { player.playerError != null }
        // It comes back on the same port: the start's retry plays the channel again.
        val root = generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
            .first { File(it, "stubs/server.sh").exists() }
        servers += ProcessBuilder("bash", "stubs/server.sh", StandIns.base.substringAfterLast(':')).directory(root)
            .redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectErrorStream(true).start()
        Screens.settle(activity, 60_000L) {
            player.playbackState == Player.STATE_READY && texts(activity).none { it.contains("Reconnecting\u2026") }
        }
        PlayerRegistry.release(player)
    }
}
