package app.player

import android.os.Looper
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import app.guide.Xtream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Pause live TV (job 8): a rewind after a pause steps back from the paused picture, not from the live edge
 * the recording has moved on to while paused (ChannelMenus.seekLive).
 */
@RunWith(RobolectricTestRunner::class)
class TimeshiftRewindTest {
    private val serverLog = File.createTempFile("server", ".log")
    private val server = StandIns.startServer(serverLog)
    private val context get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        Timeshift.releaseAll()
        server.destroy()
        server.waitFor()
        serverLog.delete()
    }

    private fun runFor(ms: Long, done: () -> Boolean = { false }) {
        val deadline = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun rewindAfterAPauseStepsBackFromThePausedPicture() {
        StandIns.addDecoders()
        Timeshift.initStorage(context)
        val db = PlayerDatabase.guard.getInstance(context)
        val id = db.addProvider("Demo line", Xtream(StandIns.base, "demo", "demo"))
        val xtream = (db.listProviders() as List<Provider>).first { it.id == id }
        runBlocking { withContext(Dispatchers.IO, LoadPageJob(xtream, db, null) as suspend CoroutineScope.() -> Any?) }
        val channels = db.listLive(xtream.id, null) as List<Channel>
        val player = createPlayer(context, PlayerSession(context))
        player.setMediaItem(MediaItem.fromUri(ChannelMenus.buildStreamUrl(xtream, channels.first(), false)))
        CoroutineScope(Dispatchers.Main).launch { StartPlaybackTask(xtream, context, player).run() }
        runFor(30_000) { Timeshift.isTimeshifting(player as y1.M_2) && player.playbackState == Player.STATE_READY }
        runFor(14_000)
        player.pause()
        val pausedAt = Timeshift.getAbsolutePositionMs(player as y1.M_2)!!
        runFor(6_000)

        val pendingSeek = mutableStateOf<Any?>(null)
        ChannelMenus.seekLive(BooleanArray(1), player, mutableStateOf<Any?>(null), mutableStateOf<Any?>(null), pendingSeek,
            J.j0_2.of(mutableLongStateOf(0L)), channels, xtream, null, J.i0_2.of(mutableIntStateOf(0)),
            J.j0_2.of(mutableLongStateOf(0L)), mutableStateOf<Any?>(true), mutableStateOf<Any?>(null), ResultStateHolder(),
            J.i0_2.of(mutableIntStateOf(0)), mutableStateOf<Any?>(null), mutableStateOf<Any?>(null), J.i0_2.of(mutableIntStateOf(0)),
            mutableStateOf<Any?>(null), SessionTimer(), J.j0_2.of(mutableLongStateOf(0L)), J.i0_2.of(mutableIntStateOf(0)),
            mutableStateOf<Any?>(null), mutableStateOf<Any?>(null), J.i0_2.of(mutableIntStateOf(0)), mutableStateOf<Any?>(null),
            J.i0_2.of(mutableIntStateOf(0)), J.i0_2.of(mutableIntStateOf(0)), J.i0_2.of(mutableIntStateOf(0)), -1, 0)
        // One step is the skip setting (10 s) back from where the picture stopped.
        val target = pendingSeek.value as Long
        assertTrue("paused at $pausedAt, rewound to $target", Math.abs(pausedAt - 10_000L - target) < 1_000L)
        PlayerRegistry.release(player)
    }
}
