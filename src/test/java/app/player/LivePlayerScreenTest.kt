package app.player

import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import app.guide.Channel
import app.guide.Programme
import app.guide.Provider
import app.guide.Xtream
import app.player.Screens.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URL

/**
 * The live player screen as Watch opens it (ChannelMenus.PlayerContent) on an Xtream line of the
 * stand-in server; then the decoder switch's rules (ChannelMenus.retryWithAlternateDecoder /
 * togglePreferredDecoder through PlaybackSetup).
 */
@RunWith(RobolectricTestRunner::class)
class LivePlayerScreenTest {
    @get:Rule val standIns = StandIns.Server()
    private val base get() = StandIns.base
    private val db get() = standIns.db
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppSettings.init(context)
    }


    private fun importXtream(): Pair<Provider, List<Channel>> =
        StandIns.importChannels(db, "Demo line", Xtream(base, "demo", "demo")).also { TvGuideLoader.refreshGuide(context, db, it.first, true) }

    /**
     * The player screen as Watch opens it on [channels] at [index] ([show] for catch-up), the started channels to
     * [onStart] and the now / next asked of [osd]; returned once its player shows a picture.
     */
    private fun playerScreen(p: Provider, channels: List<Channel>, index: Int, show: Programme?, onStart: j4.c_2,
        osd: j4.e): ComponentActivity {
        ComposeDispatcher.revive()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ChannelMenus.PlayerContent(
                p, channels, index, true, show, onStart, osd,
                j4.c_2 { W3.n_2.a }, j4.c_2 { W3.n_2.a }, j4.c_2 { W3.n_2.a }, j4.a_2 { W3.n_2.a },
                j4.c_2 { false }, j4.a_2 { W3.n_2.a }, j4.e { _, _ -> W3.n_2.a }, j4.c_2 { W3.n_2.a },
                j4.c_2 { W3.n_2.a }, j4.c_2 { W3.n_2.a },
                J.r_2.of(currentComposer), 0, 0,
            )
        }
        Screens.settle(activity, 60_000L) { SharedPlayer.current()?.playbackState == Player.STATE_READY }
        return activity
    }

    /** Watch on a channel: the player screen plays it with its now / next OSD; ▼ zaps to the next channel. */
    @Test
    fun watchPlaysTheChannelFullScreenWithItsOsd() {
        val (p, channels) = importXtream()
        val started = ArrayList<String>()
        val activity = playerScreen(p, channels, 0, null, j4.c_2 { started += (it as Channel).name; W3.n_2.a },
            j4.e { ch, at ->
                val gid = db.getChannelGuideIds(p.id)[(ch as Channel).id] as String?
                val show = gid?.let { db.currentPrograms(p.id, at as Long)[it] as Programme? }
                W3.g(show, show?.let { db.currentPrograms(p.id, it.end)[gid] as Programme? })
            })
        val player = SharedPlayer.current()!!
        assertTrue(PlayerRegistry.players.contains(player))
        assertEquals(Player.STATE_READY, player.playbackState)
        val start = player.currentPosition
        Screens.settle(activity, 10_000L) { player.currentPosition >= start + 1_000 }
        assertTrue(player.currentPosition >= start + 1_000)
        val first = channels[0]
        val show = texts(activity)
        assertTrue(show.toString(), show.any { it.startsWith("1  ${first.name}") })
        assertTrue(show.toString(), show.any { it.startsWith("Next: ") })
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN))
        Screens.settle(activity, 10_000L) { started.size == 2 }
        assertEquals(listOf(first.name, channels[1].name), started)
        assertEquals(MediaItem.fromUri(ChannelMenus.buildStreamUrl(p, channels[1], false)).localConfiguration?.uri,
            player.currentMediaItem?.localConfiguration?.uri)
    }

    /** The guide's catch-up opens the player with a past show on an archive channel: it plays its archive URL. */
    @Test
    fun aPastShowGivenToTheScreenPlaysFromItsArchive() {
        val (p, channels) = importXtream()
        val index = channels.indexOfFirst { it.archiveDays > 0 }
        val start = (System.currentTimeMillis() / 60_000L - 120L) * 60_000L
        val show = Programme(channels[index].epg ?: "", start, start + 30 * 60_000L, "Earlier show", "")
        val activity = playerScreen(p, channels, index, show, j4.c_2 { W3.n_2.a }, j4.e { _, _ -> W3.g(null, null) })
        val player = SharedPlayer.current()!!
        assertEquals(ChannelMenus.buildTimeshiftUrl(p, channels[index], show), player.currentMediaItem?.localConfiguration?.uri.toString())
        assertEquals(Player.STATE_READY, player.playbackState)
        assertTrue(texts(activity).toString(), texts(activity).any { it.contains("Earlier show") })
    }

    /** Pause live TV off, a step back mid-show on an archive channel plays the show on air from the step's place, not its start. */
    @Test
    fun aStepBackWithoutARecordingPlaysTheShowOnAirFromTheStepsPlace() {
        // Pause live TV off (the Settings row's toggle), on again at the end: AppSettings.prefs outlives the test.
        val pauseLive = SettingsToggleAction(J.i0_2.of(mutableIntStateOf(0)), 1)
        pauseLive.invoke()
        val (p, channels) = importXtream()
        val index = channels.indexOfFirst { it.archiveDays > 0 }
        val now = System.currentTimeMillis()
        val show = Programme(channels[index].epg ?: "", now - 30 * 60_000L, now + 30 * 60_000L, "Show on now", "")
        val activity = playerScreen(p, channels, index, null, j4.c_2 { W3.n_2.a }, j4.e { _, _ -> W3.g(show, null) })
        val player = SharedPlayer.current()!!
        Screens.press(activity, KeyEvent.KEYCODE_MEDIA_REWIND)
        Screens.settle(activity, 30_000L) {
            player.currentMediaItem?.localConfiguration?.uri.toString() == ChannelMenus.buildTimeshiftUrl(p, channels[index], show) &&
                player.playbackState == Player.STATE_READY
        }
        assertTrue("at ${player.currentPosition}", player.currentPosition >= 25 * 60_000L)
        PlayerRegistry.release(player)
        pauseLive.invoke()
    }

    /** Opened with a show on a channel without catch-up, then ▼: the next channel (no guide) names no show of the first. */
    @Test
    fun theOpeningShowStaysWithItsChannel() {
        val (p, channels) = importXtream()
        val index = channels.indexOfFirst { it.archiveDays == 0 }
        val show = Programme(channels[index].epg ?: "", System.currentTimeMillis(), System.currentTimeMillis() + 1_800_000L, "Opening show", "")
        val started = ArrayList<String>()
        val activity = playerScreen(p, channels, index, show, j4.c_2 { started += (it as Channel).name; W3.n_2.a }, j4.e { _, _ -> W3.g(null, null) })
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN))
        Screens.settle(activity, 10_000L) { started.size == 2 }
        assertTrue(texts(activity).toString(), texts(activity).none { it.contains("Opening show") })
    }

    /**
     * A decoder error: OK tries the other decoder once for this player (the error cleared, the stream prepared
     * again); another OK after that does nothing; holding OK keeps the other decoder for all channels and says so.
     */
    @Test
    fun decoderErrorSwitchesTheDecoderOnceThenKeepsItForAll() {
        AppSettings.setSoftDec(false)
        val player = createPlayer(context, PlayerSession(context))
        player.setMediaItem(MediaItem.fromUri("$base/live/demo/demo/101.ts"))
        val decoderError = PlayError(ReportCategory.FORMAT, "This device can't play this picture", "", "", "F", true, false)
        val states = DecoderStates()
        val error = mutableStateOf<PlayError?>(decoderError)
        val index = mutableIntStateOf(0)
        val message = mutableStateOf<String?>(null)
        val channels = listOf(Channel("101", "North News", "News", 0, 1, "", "", 0, "", null))
        SharedPlayer.use(player)
        val prepared = PlayerRegistry.prepareCount(player)
        states.retryAction(player, channels, index, error).d()
        // The hardware decoder failed: this player tries the software one, the setting stays.
        assertTrue(!DecoderKeepCache.flagForPlayer(player))
        assertTrue(!AppSettings.isSoftDec())
        assertEquals(null, error.value)
        assertTrue(states.hasRetried.value)
        assertEquals(prepared + 1, PlayerRegistry.prepareCount(player))

        error.value = PlayError(ReportCategory.FORMAT, "This device can't play this picture", "", "", "F", true, true)
        states.retryAction(player, channels, index, error).d()
        assertTrue(!DecoderKeepCache.flagForPlayer(player))
        assertEquals(prepared + 1, PlayerRegistry.prepareCount(player))

        // Hold OK after the software decoder failed too: hardware kept for everything, the per-player choice gone.
        states.keepAction(channels, index, error, message).d()
        assertTrue(!AppSettings.isSoftDec())
        assertTrue(DecoderKeepCache.flagForPlayer(player))
        assertEquals(DecoderKeepCache.keptEverywhereLabel(false), message.value)
        assertEquals(null, error.value)
        PlayerRegistry.release(player)
    }
}
