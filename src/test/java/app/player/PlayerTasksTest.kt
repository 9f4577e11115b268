package app.player

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import app.guide.Xtream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * A player screen letting its player go (job 7, PlayerSwitchTask): the player is put back on the channel to
 * restore and started again through playerSetup (StartPlaybackTask), against the stand-in server; then the
 * rules: the held player is only taken off its views, a player with nothing to restore is released.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerTasksTest {
    private lateinit var server: Process
    private lateinit var serverLog: File
    private lateinit var provider: Provider
    private lateinit var channels: List<Channel>
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        serverLog = File.createTempFile("server", ".log")
        server = StandIns.startServer(serverLog)
        AppSettings.init(context)
        StandIns.addDecoders()
        val db = PlayerDatabase.guard.getInstance(context)
        val imported = StandIns.importChannels(db, "Demo line", Xtream(StandIns.base, "demo", "demo"))
        provider = imported.first
        channels = imported.second
    }

    @After
    fun tearDown() {
        PlayerHolder.playerState.value = null
        server.destroy()
        server.waitFor()
        serverLog.delete()
    }

    private fun runUntil(ms: Long, done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < deadline) {
            looper.idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    /** A player of the app on [channel], shown in a PlayerView. */
    private fun playerOn(channel: Channel): Pair<androidx.media3.exoplayer.ExoPlayer, PlayerView> {
        val player = createPlayer(context, PlayerSession(context))
        player.setMediaItem(MediaItem.fromUri(ChannelMenus.buildStreamUrl(provider, channel, false)))
        val view = PlayerView(Robolectric.buildActivity(ComponentActivity::class.java).setup().get())
        view.player = player
        return player to view
    }

    private fun switch(player: androidx.media3.exoplayer.ExoPlayer, view: PlayerView, target: Channel?, restore: Boolean) {
        val job = CoroutineScope(Dispatchers.Main).launch {
            playerSwitchTask(player, { listOf(view) }, target, restore, false, provider, context)
        }
        // The start records the stream for pause-live-TV first (up to 15 s) and may wait for recorders to end.
        runUntil(60_000) { job.isCompleted }
        assertTrue(job.isCompleted)
    }

    @Test
    fun theRestoredChannelPlaysInTheSamePlayer() {
        val (player, view) = playerOn(channels[0])
        val target = channels[1]
        switch(player, view, target, restore = true)
        val url = ChannelMenus.buildStreamUrl(provider, target, false)
        assertEquals(url, PlayerHolder.getUrl(player))
        assertSame(player, view.player)
        runUntil(30_000) { player.playbackState == Player.STATE_READY }
        assertEquals(Player.STATE_READY, player.playbackState)
        val start = player.currentPosition
        runUntil(10_000) { player.currentPosition >= start + 1_000 }
        assertTrue("position moved from $start to ${player.currentPosition}", player.currentPosition >= start + 1_000)
        assertTrue(serverLog.readText().contains("GET /live/demo/demo/${target.id}.ts"))
        PlayerRegistry.release(player)
    }

    @Test
    fun aPlayerStillPlayingTheChannelIsNotLoadedAgain() {
        val (player, view) = playerOn(channels[0])
        player.prepare()
        player.playWhenReady = true
        runUntil(30_000) { player.playbackState == Player.STATE_READY }
        // The channel is not stopped and loaded again: the player never goes back to idle.
        val states = ArrayList<Int>()
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) { states += state }
        })
        switch(player, view, channels[0], restore = true)
        assertFalse(states.toString(), Player.STATE_IDLE in states)
        assertSame(player, view.player)
        assertEquals(ChannelMenus.buildStreamUrl(provider, channels[0], false), PlayerHolder.getUrl(player))
        PlayerRegistry.release(player)
    }

    @Test
    fun theHeldPlayerIsOnlyTakenOffItsViews() {
        val (player, view) = playerOn(channels[0])
        PlayerHolder.playerState.value = player
        switch(player, view, channels[1], restore = true)
        assertNull(view.player)
        assertTrue(PlayerRegistry.players.contains(player))
        assertEquals(ChannelMenus.buildStreamUrl(provider, channels[0], false), PlayerHolder.getUrl(player))
        PlayerRegistry.release(player)
    }

    @Test
    fun aPlayerWithNothingToRestoreIsReleased() {
        val (player, view) = playerOn(channels[0])
        switch(player, view, channels[1], restore = false)
        assertFalse(PlayerRegistry.players.contains(player))
        assertTrue(player.isReleased)
    }
}
