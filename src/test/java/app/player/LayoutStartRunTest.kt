package app.player

import android.view.KeyEvent
import androidx.media3.common.C
import app.guide.Channel
import app.guide.PlayerDatabase
import app.player.Screens.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.jallero.player.MainActivity
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Settings › General › Layout, Start with the last channel and Playback › Match frame rate, through MainActivity:
 * the phone layout's Home, the last channel at start and the frame-rate strategy of the player it makes.
 */
@Config(instrumentedPackages = ["app.player.layoutstartruntest"])
@RunWith(RobolectricTestRunner::class)
class LayoutStartRunTest {
    private val channels = listOf(
        Channel("c1", "News One", "g1", 0, 1, "", "n1", 0, "http://127.0.0.1:9/1.ts", ""),
        Channel("c2", "Kids Two", "g1", 1, 2, "", "k2", 0, "http://127.0.0.1:9/2.ts", ""),
    )
    private val flex get() = RuntimeEnvironment.getApplication().getSharedPreferences("flex", 0)

    /** The Layout row asks on OK and switches on the second: Home with its tab bar and the channel watched last. */
    @Test
    fun layoutPhoneShowsHomeAfterTheSwitch() {
        val pid = GuideFixture.provider(*channels.toTypedArray())
        PlayerDatabase.guard.getInstance(RuntimeEnvironment.getApplication()).pushRecent(pid, "c2")
        val activity = GuideFixture.open()
        Screens.settle(activity) { "1 \u00b7 News One" in texts(activity) }
        Screens.press(activity, KeyEvent.KEYCODE_PROG_BLUE)
        Screens.settle(activity) { Screens.withText(activity, "General") != null }
        Screens.tap(activity, "General")
        Screens.settle(activity) { Screens.withText(activity, "Layout: TV") != null }
        Screens.tap(activity, "Layout: TV")
        Screens.settle(activity) { "Press OK again to switch to Phone" in texts(activity) }
        Screens.tap(activity, "Layout: TV")
        Screens.settle(activity) { texts(activity).containsAll(listOf("Home", "TV", "Movies", "Series", "Recently watched", "Kids Two")) }
        assertEquals("phone", flex.getString("layout", ""))
    }

    /** On the phone layout's Home, a tile of Recently watched plays its channel (TabSelectionHandler's list pick). */
    @Test
    fun aRecentChannelTileOnHomePlaysIt() {
        val pid = GuideFixture.provider(*channels.toTypedArray())
        flex.edit().putString("layout", "phone").commit()
        PlayerDatabase.guard.getInstance(RuntimeEnvironment.getApplication()).pushRecent(pid, "c2")
        val activity = GuideFixture.open()
        Screens.settle(activity) { texts(activity).containsAll(listOf("Recently watched", "Kids Two")) }
        Screens.tap(activity, "Kids Two")
        Screens.settle(activity) { activity.pendingStopInfo == (pid to "c2") }
    }

    /** On the phone layout's Home, Continue watching's See all (a movie in progress) opens the Movies tab on its Continue watching list. */
    @Test
    fun continueWatchingSeeAllOpensTheMoviesTabsList() {
        val pid = GuideFixture.provider(*channels.toTypedArray())
        flex.edit().putString("layout", "phone").commit()
        PlayerDatabase.guard.getInstance(RuntimeEnvironment.getApplication()).saveResume(pid, 35_000L, 45_000L, "m:2004", "Ice Roads", "", "", "mp4")
        val activity = GuideFixture.open()
        Screens.settle(activity) { texts(activity).containsAll(listOf("Continue watching", "See all \u203a")) }
        Screens.tap(activity, "See all \u203a")
        Screens.settle(activity) { texts(activity).containsAll(listOf("Continue watching  1", "All movies  0", "Ice Roads", "0:35 of 0:45")) }
    }

    /** On the phone layout Home's tab bar stands over the Movies and TV tabs: its Home tapped, or reached by Up from the first channel, shows Home again. */
    @Test
    fun homeCanBePickedAgainFromTheMoviesAndTvTabs() {
        val pid = GuideFixture.provider(*channels.toTypedArray())
        flex.edit().putString("layout", "phone").commit()
        PlayerDatabase.guard.getInstance(RuntimeEnvironment.getApplication()).pushRecent(pid, "c2")
        val activity = GuideFixture.open()
        Screens.settle(activity) { "Recently watched" in texts(activity) }
        Screens.tap(activity, "Movies")
        Screens.settle(activity) { "Recently watched" !in texts(activity) && "Home" in texts(activity) }
        Screens.tap(activity, "Home")
        Screens.settle(activity) { "Recently watched" in texts(activity) }
        Screens.tap(activity, "TV")
        Screens.settle(activity) { "1 \u00b7 News One" in texts(activity) && "Home" in texts(activity) }
        Screens.press(activity, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_CENTER)
        Screens.settle(activity) { "Recently watched" in texts(activity) }
    }

    /** With Start with the last channel on, the provider's last channel opens full screen at start; off, nothing opens. */
    @Test
    fun theLastChannelOpensAtStartOnlyWithTheSettingOn() {
        val pid = GuideFixture.provider(*channels.toTypedArray())
        flex.edit().putString("lastCh_$pid", "c2").putBoolean("autoPlay", false).commit()
        val off = Robolectric.buildActivity(MainActivity::class.java).setup()
        Screens.settle(off.get()) { texts(off.get()).any { it.endsWith("\u00b7 2 channels") } }
        runCatching { Screens.settle(off.get(), 2_000L) { off.get().pendingStopInfo != null } }
        assertNull(off.get().pendingStopInfo)
        off.pause().stop().destroy()
        flex.edit().putBoolean("autoPlay", true).commit()
        val on = GuideFixture.open()
        Screens.settle(on) { on.pendingStopInfo == (pid to "c2") }
    }

    /** The guide's player (createPlayer) takes the frame-rate strategy from Match frame rate: only if seamless when on, off when off. */
    @Test
    fun thePlayersFrameRateStrategyFollowsMatchFrameRate() {
        GuideFixture.provider(*channels.toTypedArray())
        fun strategyAtStart(afr: Boolean): Int {
            RuntimeEnvironment.getApplication().getSharedPreferences("flex-settings", 0).edit().putBoolean("afr", afr).commit()
            AppSettings.prefs = null
            val before = PlayerRegistry.players.toSet()
            val started = Robolectric.buildActivity(MainActivity::class.java).setup()
            Screens.settle(started.get()) { (PlayerRegistry.players - before).isNotEmpty() }
            val strategy = (PlayerRegistry.players - before).single().videoChangeFrameRateStrategy
            started.pause().stop().destroy()
            return strategy
        }
        assertEquals(C.VIDEO_CHANGE_FRAME_RATE_STRATEGY_OFF, strategyAtStart(false))
        assertEquals(C.VIDEO_CHANGE_FRAME_RATE_STRATEGY_ONLY_IF_SEAMLESS, strategyAtStart(true))
    }
}
