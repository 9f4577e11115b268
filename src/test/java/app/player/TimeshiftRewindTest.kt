package app.player

import android.os.Looper
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Programme
import app.guide.Provider
import app.guide.Xtream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Pause live TV: a rewind after a pause steps back from the paused picture, not from the live edge
 * the recording has moved on to while paused (ChannelMenus.seekLive); the time-shift bar's seek (SeekHandler).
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

    /**
     * Imports the demo Xtream line and plays its first channel from its recording, as the live start does
     * (StartPlaybackTask.recordLive: Timeshift.attach, awaitRecording, seekToTimeshift), with a longer wait for the
     * recording than the app's 15 s, as a loaded test machine may need.
     */
    @Suppress("UNCHECKED_CAST")
    private fun startLive(): Triple<ExoPlayer, Provider, List<Channel>> {
        StandIns.addDecoders()
        Timeshift.initStorage(context)
        val db = PlayerDatabase.guard.getInstance(context)
        val (xtream, channels) = StandIns.importChannels(db, "Demo line", Xtream(StandIns.base, "demo", "demo"))
        val player = createPlayer(context, PlayerSession(context))
        val recorder = Timeshift.attach(context, player, ChannelMenus.buildStreamUrl(xtream, channels.first(), false))!!
        assertEquals(RecorderState.RECORDING, runBlocking { recorder.awaitRecording(60_000L) })
        assertTrue(Timeshift.seekToTimeshift(player, null))
        player.playWhenReady = true
        runFor(60_000) { player.playbackState == Player.STATE_READY }
        assertTrue("plays from the recording", Timeshift.isTimeshifting(player as y1.M_2))
        return Triple(player, xtream, channels)
    }

    @Test
    fun rewindAfterAPauseStepsBackFromThePausedPicture() {
        val (player, xtream, channels) = startLive()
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

    /** The time-shift bar's seek (SeekHandler) acts only on live TV, and goes no further back than the recording's start. */
    @Test
    fun theBarSeeksOnlyOnLiveTvAndStopsAtTheRecordingsStart() {
        val (player) = startLive()
        val pendingSeek = mutableStateOf<Any?>(null)
        val catchup = mutableStateOf<Any?>(Programme("", 0L, 60_000L, "Earlier show", ""))
        val view = mutableStateOf<Any?>(TsViewState(0L, 0L, 600_000L, false, 600_000L))
        val bar = SeekHandler(player, pendingSeek, J.j0_2.of(mutableLongStateOf(0L)), view, mutableStateOf<Any?>(false),
            mutableStateOf<Any?>(null), J.i0_2.of(mutableIntStateOf(0)), catchup, view)
        bar.invoke(0f, false)
        assertNull(pendingSeek.value)
        catchup.value = null
        bar.invoke(0f, false)
        assertEquals(Timeshift.findSession(player)!!.findFirstSegment()!!.tl, pendingSeek.value)
        PlayerRegistry.release(player)
    }
}
