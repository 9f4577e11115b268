/*
 * Drives real players and recorders from Robolectric by polling: runUntil advances the main looper
 * in small steps until a condition holds or time runs out, and assertPlays builds on it to require
 * a ready player whose position advances. Each test gets Timeshift storage from setUp and has
 * every recording released in tearDown. The ChannelMenus, PlayerStateUpdater and debouncedSeek
 * calls take Compose state holders as their inputs and outputs. The tests therefore create those
 * holders, share them between calls and read the results from them afterwards, such as the pending
 * seek, the catch-up programme and the message shown.
 */
package app.player

import android.os.Looper
import android.view.KeyEvent
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.guide.M3u
import app.guide.Programme
import app.guide.Xtream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL
import java.time.Duration

/**
 * Pause live TV and catch-up against the stand-in server (`bash stubs/server.sh`): the live
 * stream recorded into the ring file (Timeshift.attach) and played from it by the player createPlayer builds
 * (timeshift:// through WrappingDataSource), paused, rewound (ChannelMenus.seekLive, debouncedSeek) and back to
 * live (ChannelMenus.goLive); a past show on an archive channel played from its archive URL
 * (ChannelMenus.playProgramme, buildTimeshiftUrl), the next one following; then the rules: the archive window
 * and the ring file's wrap-around.
 */
@RunWith(RobolectricTestRunner::class)
class TimeshiftCatchupTest {
    /**
     * Provides the server, its request log (withLog) and the database; the log is read later to
     * confirm that the catch-up request reached the server.
     */
    @get:Rule val standIns = StandIns.Server(withLog = true)
    private val serverLog get() = standIns.log
    private val base get() = StandIns.base
    private val db get() = standIns.db
    /**
     * Every player, recorder and settings call here uses the Robolectric application as its
     * context.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Runs before every test so Timeshift has its storage for this application before any test
        // attaches a recorder or lists the timeshift directory.
        Timeshift.initStorage(context)
    }

    @After
    fun tearDown() {
        // Releasing all recordings after each test, pass or fail, keeps a session left behind by a
        // failed assertion from reaching the next test.
        Timeshift.releaseAll()
    }

    /**
     * Returns quietly when the deadline passes, so each caller asserts its own condition
     * afterwards; runUntil(4_000) { false } simply lets 4 s pass.
     */
    private fun runUntil(ms: Long, done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < deadline) {
            // Each round runs 20 ms of main-looper tasks, which is where coroutines launched on
            // Dispatchers.Main make progress, then sleeps 5 ms of real time so work on other
            // threads can move too.
            looper.idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    /** Waits until [player] plays and its position moves by a second; fails on a player error. */
    private fun assertPlays(player: ExoPlayer) {
        var error: PlaybackException? = null
        // The listener keeps the latest error so both waits below stop early, and the asserts
        // print its stack trace instead of a bare timeout.
        player.addListener(object : Player.Listener {
            override fun onPlayerError(e: PlaybackException) { error = e }
        })
        runUntil(30_000) { error != null || player.playbackState == Player.STATE_READY }
        assertNull(error?.stackTraceToString(), error)
        val start = player.currentPosition
        // The position must advance a full second past the reading taken at READY: a start of
        // 4_200 ms needs at least 5_200 ms within 10 s.
        runUntil(10_000) { error != null || player.currentPosition >= start + 1_000 }
        assertNull(error?.stackTraceToString(), error)
        assertTrue("position moved from $start to ${player.currentPosition}", player.currentPosition >= start + 1_000)
    }

    @Test
    fun liveTvIsRecordedPausedRewoundAndBroughtBackToLive() {
        // importChannels returns the provider and its channels, stored in the database this rule
        // holds.
        val (xtream, channels) = StandIns.importChannels(db, "Demo line", Xtream(base, "demo", "demo"))
        val channel = channels.first()
        val player = createPlayer(context, PlayerSession(context))
        // The live start (StartPlaybackTask) records the channel and plays it from the recording's live end.
        player.setMediaItem(MediaItem.fromUri(ChannelMenus.buildStreamUrl(xtream, channel, false)))
        // Launched on Main, the start only runs while runUntil idles the looper; the job is kept
        // so the end of the test can wait for it to complete.
        val start = CoroutineScope(Dispatchers.Main).launch { StartPlaybackTask(xtream, context, player).run() }
        // Waits up to 30 s until Timeshift reports the player as time-shifting.
        runUntil(30_000) { Timeshift.isTimeshifting(player as y1.M_2) }
        val recorder = Timeshift.findSession(player)!!
        // The ring file is named from the recorder's streamId with a .ts suffix in the timeshift
        // directory; the test checks that it has data now and that it is deleted at the end.
        val ring = File(Timeshift.getTimeshiftDir(context), recorder.streamId + ".ts")
        assertTrue(ring.length() > 0)
        assertPlays(player)
        assertTrue(Timeshift.isTimeshifting(player as y1.M_2))

        // These holders are shared by the updater, seekLive, debouncedSeek and goLive below, so
        // each call sees what another wrote: pendingSeek the target, liveView the time-shift view,
        // liveOffset how far behind live.
        val pendingSeek = mutableStateOf<Any?>(null)
        val liveView = mutableStateOf<Any?>(null)
        val paused = mutableStateOf<Any?>(false)
        val message = mutableStateOf<Any?>(null)
        val liveOffset = J.j0_2.of(mutableLongStateOf(0L))
        val tick = J.i0_2.of(mutableIntStateOf(0))
        // The screen's time-shift view, kept by PlayerStateUpdater from the player (the controls shown).
        @Suppress("UNCHECKED_CAST")
        val updater = CoroutineScope(Dispatchers.Main).launch {
            // The casts hand the same untyped holders to a signature that wants typed state.
            PlayerStateUpdater(player, mutableIntStateOf(0), mutableStateOf(true), pendingSeek as androidx.compose.runtime.MutableState<Long?>,
                liveOffset, mutableStateOf<Programme?>(null), mutableStateOf(false),
                liveView as androidx.compose.runtime.MutableState<TsViewState?>, mutableIntStateOf(0), mutableIntStateOf(0),
                mutableStateOf<PlaybackProgress?>(null)).run(this)
        }
        // Paused for 4 s while the recording goes on, so the live end pulls ahead of the picture
        // and the later checks for at least 3 s behind live can hold.
        player.pause()
        runUntil(4_000) { false }
        // Rewind: one step back waits in pendingSeek, and the debounced seek plays the recording from there.
        ChannelMenus.seekLive(BooleanArray(1), player, mutableStateOf<Any?>(null), liveView, pendingSeek, liveOffset, channels,
            xtream, null, J.i0_2.of(mutableIntStateOf(0)), J.j0_2.of(mutableLongStateOf(0L)), paused, mutableStateOf<Any?>(null),
            ResultStateHolder(), J.i0_2.of(mutableIntStateOf(0)), mutableStateOf<Any?>(null), mutableStateOf<Any?>(null),
            J.i0_2.of(mutableIntStateOf(0)), mutableStateOf<Any?>(null), SessionTimer(), J.j0_2.of(mutableLongStateOf(0L)),
            J.i0_2.of(mutableIntStateOf(0)), mutableStateOf<Any?>(null), mutableStateOf<Any?>(null), J.i0_2.of(mutableIntStateOf(0)),
            message, J.i0_2.of(mutableIntStateOf(0)), tick, J.i0_2.of(mutableIntStateOf(0)), -1, 0)
        // seekLive only queues the step back; the queued target must not be earlier than the first
        // recorded segment's tl.
        val target = pendingSeek.value as Long
        assertTrue(target >= recorder.findFirstSegment()!!.tl)
        @Suppress("UNCHECKED_CAST")
        runBlocking {
            // runBlocking lets the debounced seek finish before the asserts; it consumes the
            // queued target, so pendingSeek is null afterwards.
            debouncedSeek(pendingSeek as androidx.compose.runtime.MutableState<Long?>, player, liveOffset, liveView, paused, message, tick)
        }
        assertNull(pendingSeek.value)
        assertPlays(player)
        // After the 4 s pause and the step back, both the screen's offset and the player's latency
        // must show at least 3 s behind live.
        assertTrue("behind live by ${liveOffset.e()} ms", liveOffset.e() >= 3_000L)
        assertTrue(Timeshift.getLatencyMs(player as y1.M_2)!! >= 3_000L)
        // The updater publishes the time-shift view asynchronously, so the test waits for it
        // before asking whether the player counts as paused on live and can resume.
        runUntil(3_000) { liveView.value is TsViewState }
        assertTrue(ChannelMenus.isPausedLive(mutableStateOf<Any?>(null), liveView, player))
        assertTrue(PlaybackUtils.canResumeLive(J.l0_2.of(mutableStateOf<Any?>(null)), J.l0_2.of(liveView), player))

        // Back to live: the recording's live end, playing, and the message says so.
        ChannelMenus.goLive(player, pendingSeek, liveView, paused, message, tick)
        // goLive reports through message and then plays from near the live end, within 15 s of it.
        assertEquals("Live", message.value)
        assertPlays(player)
        assertTrue("behind live by ${Timeshift.getLatencyMs(player as y1.M_2)} ms", Timeshift.getLatencyMs(player as y1.M_2)!! < 15_000L)
        // The updater stops before the release, then the test waits both for the start job and for
        // the ring file's removal, since releasing the player must delete its recording.
        updater.cancel()
        PlayerRegistry.release(player)
        runUntil(2_000) { start.isCompleted && !ring.exists() }
        assertTrue("the ring file stays after the player's release", !ring.exists())
    }

    /**
     * Every live start of the full-screen player records (StartPlaybackTask): a zap (CH−), then the player opened again
     * after the first one closed, each plays from timeshift:// and holds a pause while the recording goes on; the
     * recordings of the channels left are released, so one ring file stays.
     */
    @Test
    fun aZapAndASecondFullScreenOpenEachPlayFromTheirRecording() {
        // Settings are initialised for the application before any full-screen screen opens.
        AppSettings.init(context)
        val (xtream, channels) = StandIns.importChannels(db, "Demo line", Xtream(base, "demo", "demo"))
        // Waits up to 60 s for the shared player to record this channel's stream URL, be
        // time-shifting and be ready, then pauses with the play/pause key. The pause holds only if
        // latency grows by 3 s while the position stays put: 2_000 ms behind must reach 5_000 ms
        // at the same position.
        fun recordsAndPauses(activity: android.app.Activity, channel: app.guide.Channel) {
            val player = SharedPlayer.current()!!
            Screens.settle(activity, 60_000L) {
                Timeshift.findSession(player)?.url == ChannelMenus.buildStreamUrl(xtream, channel, false) &&
                    Timeshift.isTimeshifting(player as y1.M_2) && player.playbackState == Player.STATE_READY
            }
            Screens.press(activity, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
            val at = player.currentPosition
            val behind = Timeshift.getLatencyMs(player as y1.M_2)!!
            Screens.settle(activity) { Timeshift.getLatencyMs(player)!! >= behind + 3_000L }
            assertEquals(at, player.currentPosition)
        }
        val first = StandIns.livePlaying(xtream, channels)
        // The channel-down key zaps from the first channel to channels[1], which the helper then
        // checks.
        Screens.press(first, KeyEvent.KEYCODE_CHANNEL_DOWN)
        recordsAndPauses(first, channels[1])
        // The host leaves the player screen (Back), then Watch opens it again.
        first.setContent { }
        // A fresh open starts again on channels[0] and must record it in the same way.
        val second = StandIns.livePlaying(xtream, channels)
        recordsAndPauses(second, channels[0])
        // Only the current session's ring file may remain, so the recordings of the channels left
        // behind must have been released.
        val ring = Timeshift.findSession(SharedPlayer.current())!!.streamId + ".ts"
        Screens.settle(second) { Timeshift.getTimeshiftDir(context).list()!!.toList() == listOf(ring) }
    }

    @Test
    fun aPastShowOnAnArchiveChannelPlaysAndTheNextFollows() {
        val (xtream, channels) = StandIns.importChannels(db, "Demo line", Xtream(base, "demo", "demo"))
        // The first channel with archive days, since catch-up needs them.
        val channel = channels.first { it.archiveDays > 0 }
        val now = System.currentTimeMillis()
        // Rounds down to whole minutes and goes 120 minutes back: if now is 7_262_000 ms, now /
        // 60_000 is 121 and start is 60_000 ms.
        val start = (now / 60_000L - 120L) * 60_000L
        val show = Programme(channel.epg ?: "", start, start + 30 * 60_000L, "Earlier show", "")
        val next = Programme(channel.epg ?: "", show.end, show.end + 30 * 60_000L, "Next show", "")
        // The guide holds just these two shows and is what findUpcomingShow searches for the one
        // that follows.
        val guide = LookupFunction(3, listOf(show, next))

        // catchup and message are the two results of play that are read below; the remaining
        // arguments are fresh holders.
        val catchup = mutableStateOf<Any?>(null)
        val message = mutableStateOf<Any?>(null)
        fun play(programme: Programme) = ChannelMenus.playProgramme(catchup, J.j0_2.of(mutableLongStateOf(0L)),
            mutableStateOf<Any?>(true), mutableStateOf<Any?>(null), mutableStateOf<Any?>(null), mutableStateOf<Any?>(null),
            ResultStateHolder(), J.i0_2.of(mutableIntStateOf(0)), mutableStateOf<Any?>(null), mutableStateOf<Any?>(null),
            J.i0_2.of(mutableIntStateOf(0)), mutableStateOf<Any?>(null), SessionTimer(), J.j0_2.of(mutableLongStateOf(0L)),
            J.i0_2.of(mutableIntStateOf(0)), mutableStateOf<Any?>(null), mutableStateOf<Any?>(null), J.i0_2.of(mutableIntStateOf(0)),
            message, J.i0_2.of(mutableIntStateOf(0)), J.i0_2.of(mutableIntStateOf(0)), programme)

        // A show two hours back on a channel with archive days resolves to Replay, the case that
        // allows playing it.
        assertEquals(Replay(show), SearchScreenKt.resolveCatchUpState(xtream, channel, show, now))
        play(show)
        assertEquals(show, catchup.value)
        // The URL is built from the programme that play stored, and must lie under the Xtream
        // timeshift path of the demo credentials.
        val url = ChannelMenus.buildTimeshiftUrl(xtream, channel, catchup.value as Programme)!!
        assertTrue(url, url.startsWith("$base/timeshift/demo/demo/30/"))
        val player = createPlayer(context, PlayerSession(context))
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.playWhenReady = true
        assertPlays(player)
        // The server's log shows that the player fetched that archive path.
        assertTrue(serverLog.readText().contains("GET /timeshift/demo/demo/30/"))
        // A step forward within the show.
        val place = J.j0_2.of(mutableLongStateOf(0L))
        // One step forward of 60_000 ms during catch-up; place holds the new position at once, and
        // the player must then reach it within 10 s.
        ChannelMenus.seekCatchup(BooleanArray(1), player, catchup, J.i0_2.of(mutableIntStateOf(0)), J.i0_2.of(mutableIntStateOf(0)),
            mutableStateOf<Any?>(null), message, place, mutableStateOf<Any?>(false), ResultStateHolder(), J.i0_2.of(mutableIntStateOf(0)),
            mutableStateOf<Any?>(null), mutableStateOf<Any?>(null), J.i0_2.of(mutableIntStateOf(0)), mutableStateOf<Any?>(null),
            SessionTimer(), J.j0_2.of(mutableLongStateOf(0L)), J.i0_2.of(mutableIntStateOf(0)), mutableStateOf<Any?>(null),
            mutableStateOf<Any?>(null), J.i0_2.of(mutableIntStateOf(0)), J.i0_2.of(mutableIntStateOf(0)), J.i0_2.of(mutableIntStateOf(0)),
            1, 60_000L, true)
        assertTrue(place.e() >= 60_000L)
        runUntil(10_000) { player.currentPosition >= 60_000L && player.playbackState == Player.STATE_READY }
        assertTrue("at ${player.currentPosition}", player.currentPosition >= 60_000L)

        // At its end the next show follows, from catch-up too.
        val following = GuideLogic.findUpcomingShow(show, guide, channel.archiveDays, now)
        assertEquals(NextPage(next), following)
        play((following as NextPage).pg)
        assertEquals(next, catchup.value)
        // Playing it stores it as the catch-up programme and puts its title in the message.
        assertEquals("Next show", message.value)
        PlayerRegistry.release(player)
    }

    /** A step back on live TV with no recording, mid-show on an archive channel, plays the show on air from catch-up. */
    @Test
    fun aStepBackMidShowWithoutARecordingPlaysTheShowOnAirFromCatchUp() {
        val (xtream, channels) = StandIns.importChannels(db, "Demo line", Xtream(base, "demo", "demo"))
        val at = channels.indexOfFirst { it.archiveDays > 0 }
        val now = System.currentTimeMillis()
        // The show began 30 minutes ago and ends in 30, so now is mid-show.
        val show = Programme(channels[at].epg ?: "", now - 30 * 60_000L, now + 30 * 60_000L, "Show on now", "")
        val catchup = mutableStateOf<Any?>(null)
        // A fresh player has no recording attached, so seekLive has no recording to step back
        // within.
        val player = createPlayer(context, PlayerSession(context))
        // The lookup passed as the ninth argument answers with the show on air, and the channel
        // index holder points at the archive channel.
        ChannelMenus.seekLive(BooleanArray(1), player, catchup, mutableStateOf<Any?>(null), mutableStateOf<Any?>(null),
            J.j0_2.of(mutableLongStateOf(0L)), channels, xtream, j4.e { _, t -> LookupFunction(3, listOf(show)).c(t) },
            J.i0_2.of(mutableIntStateOf(at)), J.j0_2.of(mutableLongStateOf(0L)), mutableStateOf<Any?>(false), mutableStateOf<Any?>(null),
            ResultStateHolder(), J.i0_2.of(mutableIntStateOf(0)), mutableStateOf<Any?>(null), mutableStateOf<Any?>(null),
            J.i0_2.of(mutableIntStateOf(0)), mutableStateOf<Any?>(null), SessionTimer(), J.j0_2.of(mutableLongStateOf(0L)),
            J.i0_2.of(mutableIntStateOf(0)), mutableStateOf<Any?>(null), mutableStateOf<Any?>(null), J.i0_2.of(mutableIntStateOf(0)),
            mutableStateOf<Any?>(null), J.i0_2.of(mutableIntStateOf(0)), J.i0_2.of(mutableIntStateOf(0)), J.i0_2.of(mutableIntStateOf(0)), -1, 0)
        // Without a recording, the step back ends in catch-up of the show on air.
        assertEquals(show, catchup.value)
        PlayerRegistry.release(player)
    }

    @Test
    fun m3uCatchUpPlaysInsideTheWindowAndIsRefusedOutside() {
        val (m3u, channels) = StandIns.importChannels(db, "Catch-up list", M3u("$base/playlist-catchup.m3u"))
        // Needs a playlist channel that has both archive days and a catchup setting, so its
        // archive URL can be built.
        val channel = channels.first { it.archiveDays > 0 && it.catchup != null }
        val now = System.currentTimeMillis()
        // Three to two hours ago, inside any archive of at least one day.
        val inside = Programme("", now - 3 * 3_600_000L, now - 2 * 3_600_000L, "Inside", "")
        // One day past the archive: with archiveDays 7 it starts 8 days back and lasts an hour.
        val outside = Programme("", now - (channel.archiveDays + 1) * 86_400_000L, now - (channel.archiveDays + 1) * 86_400_000L + 3_600_000L, "Outside", "")
        assertEquals(Replay(inside), SearchScreenKt.resolveCatchUpState(m3u, channel, inside, now))
        // Refusals come back as Say with the text shown to the user, and buildTimeshiftUrl gives
        // null in the same cases.
        assertEquals(Say("This show is older than the channel keeps"), SearchScreenKt.resolveCatchUpState(m3u, channel, outside, now))
        assertNull(ChannelMenus.buildTimeshiftUrl(m3u, channel, outside))
        // A channel without archive days is refused even for a show inside the window.
        val noArchive = channels.first { it.archiveDays <= 0 }
        assertEquals(Say("This channel doesn't keep earlier shows"), SearchScreenKt.resolveCatchUpState(m3u, noArchive, inside, now))
        assertNull(ChannelMenus.buildTimeshiftUrl(m3u, noArchive, inside))

        val player = createPlayer(context, PlayerSession(context))
        // The inside show's archive URL must actually play, not only be built.
        player.setMediaItem(MediaItem.fromUri(ChannelMenus.buildTimeshiftUrl(m3u, channel, inside)!!))
        player.prepare()
        player.playWhenReady = true
        assertPlays(player)
        PlayerRegistry.release(player)
    }

    /** The ring file keeps only the last capacity bytes: older ones read as gone, the newest as written. */
    @Test
    fun theRingFileWrapsAround() {
        val dir = File(context.cacheDir, "ring").apply { mkdirs() }
        // Capacity is ten 188-byte packets; the URL is never fetched here, and only the parser is
        // fed.
        val recorder = TimeshiftRecorder("http://127.0.0.1/none.ts", dir, 10L * 188, 60_000L)
        val packets = ByteArray(25 * 188)
        for (i in 0 until 25) {
            // Each packet begins with the MPEG-TS sync byte 0x47, and 0x10 in its fourth byte
            // marks a payload with no adaptation field; the payload is filled with the packet's
            // index so a read shows which packet it came from.
            packets[i * 188] = 0x47
            packets[i * 188 + 3] = 0x10
            packets.fill(i.toByte(), i * 188 + 4, (i + 1) * 188)
        }
        recorder.tsParser.write(packets, packets.size)
        val ring = recorder.tsFile
        // The logical length counts all 4_700 bytes written, while the file holds only the
        // 1_880-byte capacity, so the first readable offset is 4_700 - 1_880 = 2_820, packet 15.
        assertEquals(25L * 188, ring.length)
        assertEquals(10L * 188, ring.file.length())
        assertEquals(15L * 188, ring.firstReadable())
        val out = ByteArray(188)
        // Packet 14, at offset 2_632, has been overwritten and reads as -1.
        assertEquals(-1, ring.read(14L * 188, out, 0, 188))
        assertEquals(188, ring.read(24L * 188, out, 0, 188))
        // Byte 100 lies in the payload, so it holds the packet index 24.
        assertEquals(24.toByte(), out[100])
        // Packet 15 is the oldest packet still held.
        assertEquals(188, ring.read(15L * 188, out, 0, 188))
        assertEquals(15.toByte(), out[100])
        recorder.close()
    }
}
