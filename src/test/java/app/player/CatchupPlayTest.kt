package app.player

import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.media3.common.Player
import app.guide.Channel
import app.guide.M3u
import app.guide.PlayerDatabase
import app.guide.Programme
import app.guide.Provider
import app.player.Screens.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Catch-up on the live player screen (ChannelMenus.PlayerContent) with the stand-in's catch-up playlist:
 * green opens the channel's earlier shows and a pick plays from the archive (SettingsSyncAction →
 * ChannelMenus.handleCatchUpClick → OpenRequestAction); then the rules: a show older than the archive is refused
 * with its reason, and at the end of a catch-up show the next one follows.
 */
@RunWith(RobolectricTestRunner::class)
class CatchupPlayTest {
    private lateinit var server: Process
    private lateinit var db: PlayerDatabase
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * The database instance is read again for every test, after the server and settings are ready.
     */
    @Before
    fun setUp() {
        server = StandIns.startServer()
        AppSettings.init(context)
        StandIns.addDecoders()
        db = PlayerDatabase.guard.getInstance(context)
    }

    /**
     * Stays null if a test fails before a screen is built; tearDown then skips the lifecycle
     * calls.
     */
    private var screen: org.robolectric.android.controller.ActivityController<ComponentActivity>? = null

    @After
    fun tearDown() {
        // The screen goes as the user leaves it: its player is released (PlayerDisposableFactory) and no frame waits.
        screen?.pause()?.stop()?.destroy()
        // Running the main looper's pending tasks here lets work posted while the screen is
        // destroyed finish before the server goes.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        server.destroy()
        // Blocks until the process has ended, so no server outlives its test.
        server.waitFor()
    }

    /** The guide lookup (channel, time) → (show then, next show) over [shows]. */
    private fun guideOf(shows: List<Programme>) = j4.e { _, at ->
        val show = shows.firstOrNull { it.start <= at as Long && at < it.end }
        // Start is inclusive and end exclusive. For example, with earlier 9:00–10:00 and onNow
        // 10:00–10:30, a lookup at 10:00 gives onNow, and its next show is null because no show
        // starts at or after 10:30.
        W3.g(show, show?.let { s -> shows.firstOrNull { it.start >= s.end } })
    }

    /** The player screen on [channels] at [index], opened with [show] ([guide] its lookup), once it plays (or [until]). */
    private fun playerScreen(p: Provider, channels: List<Channel>, index: Int, show: Programme?, guide: j4.e,
        until: ((ComponentActivity) -> Boolean)? = null): ComponentActivity {
        ComposeDispatcher.revive()
        screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = screen!!.get()
        activity.setContent {
            ChannelMenus.PlayerContent(
                p, channels, index, true, show, j4.c_2 { W3.n_2.a }, guide,
                j4.c_2 { W3.n_2.a }, j4.c_2 { W3.n_2.a }, j4.c_2 { W3.n_2.a }, j4.a_2 { W3.n_2.a },
                j4.c_2 { false }, j4.a_2 { W3.n_2.a }, j4.e { _, _ -> W3.n_2.a }, j4.c_2 { W3.n_2.a },
                j4.c_2 { W3.n_2.a }, j4.c_2 { W3.n_2.a },
                J.r_2.of(currentComposer), 0, 0,
            )
        }
        // When until is given, its result replaces the check for the ready state, because a
        // Boolean from until is never null. The wait lasts up to 60 s.
        Screens.settle(activity, 60_000L) { until?.invoke(activity) ?: (SharedPlayer.current()?.playbackState == Player.STATE_READY) }
        return activity
    }

    /**
     * With no player or no item, the chain is null, and its toString is "null"; the refused-show
     * test checks for that prefix.
     */
    private fun playing() = SharedPlayer.current()?.currentMediaItem?.localConfiguration?.uri.toString()

    private fun catchupChannel(): Triple<Provider, List<Channel>, Int> {
        val (p, channels) = StandIns.importChannels(db, "Catch-up list", M3u("${StandIns.base}/playlist-catchup.m3u"))
        // The playlist must hold a channel with archive days and a catch-up type starting
        // "default"; otherwise the index is -1.
        return Triple(p, channels, channels.indexOfFirst { it.archiveDays > 0 && it.catchup?.startsWith("default") == true })
    }

    @Test
    fun greenListsEarlierShowsAndAPickPlaysFromTheArchive() {
        val (p, channels, index) = catchupChannel()
        val now = System.currentTimeMillis()
        // On now runs from ten minutes ago to twenty minutes ahead; Earlier news is the hour just
        // before it.
        val onNow = Programme("", now - 10 * 60_000L, now + 20 * 60_000L, "On now", "")
        val earlier = Programme("", onNow.start - 3_600_000L, onNow.start, "Earlier news", "")
        // The screen opens with no show, so it starts live.
        val activity = playerScreen(p, channels, index, null, guideOf(listOf(earlier, onNow)))
        Screens.press(activity, KeyEvent.KEYCODE_PROG_GREEN)
        Screens.settle(activity, 5_000L) { texts(activity).any { it.endsWith("Earlier news") } }
        Screens.press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        Screens.press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        // Waits up to 30 s until the URI holds "/catchup/" and the player is ready.
        Screens.settle(activity, 30_000L) { playing().contains("/catchup/") && SharedPlayer.current()?.playbackState == Player.STATE_READY }
        assertEquals(ChannelMenus.buildTimeshiftUrl(p, channels[index], earlier), playing())
        assertEquals(Player.STATE_READY, SharedPlayer.current()!!.playbackState)
    }

    @Test
    fun aShowOlderThanTheArchiveIsRefusedAndTheChannelPlaysLive() {
        val (p, channels, index) = catchupChannel()
        // This lies one day past the archive: with 3 archive days, the show starts 4 × 86,400,000
        // ms before now.
        val old = System.currentTimeMillis() - (channels[index].archiveDays + 1) * 86_400_000L
        val show = Programme("", old, old + 3_600_000L, "Too old", "")
        val refused = "This show is older than the channel keeps"
        // The wait here is for the refusal text; the ready state is awaited on its own below.
        val activity = playerScreen(p, channels, index, show, guideOf(emptyList())) { a -> texts(a).any { it.contains(refused) } }
        Screens.settle(activity, 60_000L) { SharedPlayer.current()?.playbackState == Player.STATE_READY }
        assertTrue(playing(), !playing().contains("/catchup/") && !playing().startsWith("null"))
    }

    @Test
    fun atTheEndOfACatchUpShowTheNextFollows() {
        val (p, channels, index) = catchupChannel()
        // Ten minutes back, on a whole second: 1,000,000,123 ms gives 1,000,000 s, then 999,400 s,
        // then 999,400,000 ms. The first show lasts only 4 s, so its end comes quickly.
        val start = (System.currentTimeMillis() / 1000L - 600L) * 1000L
        val first = Programme("", start, start + 4_000L, "Short one", "")
        val next = Programme("", first.end, first.end + 60_000L, "The next", "")
        val activity = playerScreen(p, channels, index, first, guideOf(listOf(first, next)))
        assertEquals(ChannelMenus.buildTimeshiftUrl(p, channels[index], first), playing())
        // The switch to the next show's archive URL must come within 30 s.
        Screens.settle(activity, 30_000L) { playing() == ChannelMenus.buildTimeshiftUrl(p, channels[index], next) }
        assertEquals(ChannelMenus.buildTimeshiftUrl(p, channels[index], next), playing())
    }
}
