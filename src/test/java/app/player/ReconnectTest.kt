package app.player

import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableIntStateOf
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.guide.PlayerDatabase
import app.guide.Xtream
import app.player.Screens.texts
import java.io.File
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The live player screen reconnects (ReconnectMonitor) a channel whose stream stalled. */
@RunWith(RobolectricTestRunner::class)
class ReconnectTest {
    private val servers = ArrayList<Process>()

    @After
    fun tearDown() = servers.forEach { it.destroyForcibly().waitFor() }

    @Test
    fun aDroppedLiveStreamIsReconnectedOnceTheServerIsBack() {
        val (activity, player) = playStalled()
        // It answers again: the screen reconnects and plays on.
        ProcessBuilder("kill", "-CONT", servers[0].pid().toString()).start().waitFor()
        Screens.settle(activity, 90_000L) {
            player.playbackState == Player.STATE_READY && texts(activity).none { it.contains("Reconnecting\u2026 (") }
        }
        val at = player.currentPosition
        Screens.settle(activity, 10_000L) { player.currentPosition >= at + 1_000 }
        PlayerRegistry.release(player)
    }

    /** A reconnect whose new start is refused (the server is gone) is retried by the start itself (runPlaybackRetryLoop). */
    @Test
    fun aRefusedReconnectPlaysAgainOnceTheServerIsBack() {
        val (activity, player) = playStalled()
        ProcessBuilder("kill", "-KILL", servers[0].pid().toString()).start().waitFor()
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

    /** Plays an Xtream channel on the live player screen, then stops the server answering until "Reconnecting… (" shows. */
    private fun playStalled(): Pair<ComponentActivity, ExoPlayer> {
        val context = RuntimeEnvironment.getApplication()
        servers += StandIns.startServer()
        AppSettings.init(context)
        StandIns.addDecoders()
        // Pause live TV off (the Settings row's toggle): the player plays the live URL, not a recording.
        SettingsToggleAction(J.i0_2.of(mutableIntStateOf(0)), 1).invoke()
        val (p, channels) = StandIns.importChannels(PlayerDatabase.guard.getInstance(context), "Demo line",
            Xtream(StandIns.base, "demo", "demo"))
        val activity = StandIns.livePlaying(p, channels)
        val player = SharedPlayer.current()!!
        // The server stops answering (the connection stays open, no data comes): the player stalls.
        ProcessBuilder("kill", "-STOP", servers[0].pid().toString()).start().waitFor()
        Screens.settle(activity, 60_000L) { texts(activity).any { it.contains("Reconnecting\u2026 (") } }
        return activity to player
    }
}
