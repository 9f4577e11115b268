package app.player

import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import app.guide.M3u
import app.guide.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.net.Socket
import java.time.Duration
import java.util.Collections

/** The player's own start and its stall watch (playerSetup). */
@RunWith(RobolectricTestRunner::class)
class PlayerPlumbingTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * A stream whose server takes the connection and never answers leaves the start buffering: playerSetup's
     * stall watch (monitorStalledPlayback → PlayerEventAction) stops it and prepares it again after 10 s,
     * with no player error (the retry loop's case) in between.
     */
    @Test
    fun aStartThatHangsIsStartedAgainByTheStallWatch() {
        val silent = ServerSocket(0)
        val connections = Collections.synchronizedList(ArrayList<Socket>())
        Thread { runCatching { while (true) connections.add(silent.accept()) } }.apply { isDaemon = true }.start()
        val url = "http://127.0.0.1:${silent.localPort}"
        val provider = Provider(1L, "M3U", M3u("$url/playlist.m3u"), 0L, 1, 1, "", "", 0L, "")
        val player = createPlayer(context, PlayerSession(context))
        var error: PlaybackException? = null
        player.addListener(object : Player.Listener {
            override fun onPlayerError(e: PlaybackException) { error = e }
        })
        player.setMediaItem(MediaItem.fromUri("$url/live/1.ts"))
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { playerSetup(provider, context, player) }
        val looper = shadowOf(Looper.getMainLooper())
        fun runUntil(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 60_000L
            while (!done() && error == null && System.currentTimeMillis() < deadline) {
                looper.idleFor(Duration.ofMillis(100))
                Thread.sleep(5)
            }
        }
        // The live start prepares once (after the pause-live-TV recorder, which gets nothing either, gives up).
        runUntil { PlayerRegistry.prepareCount(player) >= 2 }
        val before = connections.size
        assertNull(error)
        assertEquals(2, PlayerRegistry.prepareCount(player))
        // The restart asks the server again and buffers again.
        runUntil { connections.size > before }
        assertEquals(before + 1, connections.size)
        assertEquals(Player.STATE_BUFFERING, player.playbackState)
        scope.cancel()
        PlayerRegistry.release(player)
        silent.close()
    }
}
