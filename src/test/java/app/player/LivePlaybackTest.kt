package app.player

import android.os.Looper
import android.os.SystemClock
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import app.guide.Channel
import app.guide.Portal
import app.guide.Provider
import app.guide.Xtream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

/**
 * Watching a live channel: the channel's stream URL as the app builds it (ChannelMenus.buildStreamUrl),
 * played by the player createPlayer builds, whose reads go through the app's own data sources (ProviderWrapper2
 * → WrappingDataSource, LoadStats, FallbackDataSource), against the stand-in server (`bash stubs/server.sh`).
 */
@RunWith(RobolectricTestRunner::class)
class LivePlaybackTest {
    @get:Rule val standIns = StandIns.Server(withLog = true)
    private val serverLog get() = standIns.log
    private val base get() = StandIns.base
    private val db get() = standIns.db
    private val context get() = RuntimeEnvironment.getApplication()

    /** Lets [ms] pass on the main looper's clock (the player's clock) in 20 ms frames until [done]. */
    private fun runUntil(ms: Long, frameMs: Long = 20, done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < deadline) {
            looper.idleFor(Duration.ofMillis(frameMs))
            Thread.sleep(5)
        }
    }

    /** Plays [channel] of [p] and returns the request lines the server logged for it. */
    private fun play(p: Provider, channel: Channel): String {
        val session = PlayerSession(context)
        val player = createPlayer(context, session)
        assertTrue(PlayerRegistry.players.contains(player))
        var error: PlaybackException? = null
        player.addListener(object : Player.Listener {
            override fun onPlayerError(e: PlaybackException) { error = e }
        })
        player.setMediaItem(MediaItem.fromUri(ChannelMenus.buildStreamUrl(p, channel, false)))
        player.prepare()
        player.playWhenReady = true
        runUntil(30_000) { error != null || player.playbackState == Player.STATE_READY }
        assertEquals(error?.stackTraceToString(), null, error)
        assertEquals(Player.STATE_READY, player.playbackState)
        val start = player.currentPosition
        runUntil(10_000) { error != null || player.currentPosition >= start + 1_000 }
        assertEquals(error?.stackTraceToString(), null, error)
        assertTrue("position moved from $start to ${player.currentPosition}", player.currentPosition >= start + 1_000)
        // The reads went through the session's own data sources (WrappingDataSource over LoadStats).
        assertTrue(session.loader.requests.get() > 0)
        assertTrue(session.loader.bytes.get() > 0)
        PlayerRegistry.release(player)
        assertTrue(!PlayerRegistry.players.contains(player))
        return serverLog.readText()
    }

    @Test
    fun xtreamAndPortalChannelsPlayThroughTheAppsPlayer() {
        val (xtream, xtreamChannels) = StandIns.importChannels(db, "Demo line", Xtream(base, "demo", "demo"))
        val live = xtreamChannels.first()
        // Xtream channels carry no URL: the standard live path is built.
        assertEquals("", live.url ?: "")
        val xtreamLog = play(xtream, live)
        assertTrue(xtreamLog, xtreamLog.contains("GET /live/demo/demo/${live.id}.ts"))

        val (portal, portalChannels) = StandIns.importChannels(db, "Portal", Portal(base, "00:1A:79:12:34:56"))
        val channel = portalChannels.first()
        val portalLog = play(portal, channel)
        // stalker:// went to the portal's create_link, and the link it gave was played.
        assertTrue(portalLog, portalLog.contains("action=create_link"))
        assertTrue(portalLog, portalLog.contains("GET /play/live.php?mac="))
    }

    /**
     * The live start's retry loop (StartPlaybackTask → runPlaybackRetryLoop): a stream that fails (after
     * the loader's own retries) is prepared again 0.5, 1, 2, 4 s later, looked at once a second, and given
     * up after five failures within 3 minutes, the error left on the player.
     */
    @Test
    fun aFailingStreamIsRetriedWithBackOffThenGivenUp() {
        val (xtream, _) = StandIns.importChannels(db, "Demo line", Xtream(base, "demo", "demo"))
        val gone = Channel("999", "Gone", "", 0, 999, "", "", 0, "", null)
        val player = createPlayer(context, PlayerSession(context))
        val failedAt = ArrayList<Long>()
        player.addListener(object : Player.Listener {
            override fun onPlayerError(e: PlaybackException) { failedAt.add(SystemClock.elapsedRealtime()) }
        })
        player.setMediaItem(MediaItem.fromUri(ChannelMenus.buildStreamUrl(xtream, gone, false)))
        val job = CoroutineScope(Dispatchers.Main).launch { StartPlaybackTask(xtream, context, player).run() }
        val preparedAt = ArrayList<Long>()
        runUntil(120_000, 100) {
            while (preparedAt.size < PlayerRegistry.prepareCount(player)) preparedAt.add(SystemClock.elapsedRealtime())
            job.isCompleted
        }
        assertTrue(job.isCompleted)
        assertEquals(5, preparedAt.size)
        assertEquals(5, failedAt.size)
        assertEquals(Player.STATE_IDLE, player.playbackState)
        assertTrue(player.playerError != null)
        assertTrue(serverLog.readLines().count { "GET /live/demo/demo/999.ts" in it } >= 5)
        listOf(500L, 1_000L, 2_000L, 4_000L).forEachIndexed { i, backoff ->
            val waited = preparedAt[i + 1] - failedAt[i]
            assertTrue("failed at $failedAt, prepared at $preparedAt", waited >= backoff && waited <= backoff + 1_200L)
        }
        PlayerRegistry.release(player)
    }
}
