package app.player

import android.os.Looper
import android.view.KeyEvent
import app.guide.Channel
import app.guide.M3u
import app.guide.PlayerDatabase
import app.guide.ProviderSync
import app.guide.SubtitleGroup
import org.jallero.player.MainActivity
import app.player.Screens.press
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The main host through MainActivity: the guide's Back leaves the app as its hint says; a new Xtream line's Movies and Series steps start with its channels. Each test runs
 * in a sandbox of its own (the app keeps screen state in statics).
 */
@Config(instrumentedPackages = ["app.player.hosttabstest"])
@RunWith(RobolectricTestRunner::class)
class HostTabsTest {
    private val ctx get() = RuntimeEnvironment.getApplication()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** On TV, Back on the guide opens its tab list; Back there asks once, and the second one leaves the app. */
    @Test
    fun backTwiceOnTheGuidesTabListLeaves() {
        ComposeDispatcher.revive()
        ctx.getSharedPreferences("flex", 0).edit().putString("layout", "tv").putBoolean("tipsTv", true).commit()
        val db = PlayerDatabase.guard.getInstance(ctx)
        val pid = db.addProvider("Home", M3u("http://127.0.0.1:9/list.m3u"))
        ProviderSync(db, pid).syncProvider(
            arrayListOf(Channel("c1", "News One", "g1", 0, 1, "", "n1", 0, "http://127.0.0.1:9/1.ts", "")),
            listOf(SubtitleGroup("g1", "Entertainment", 0)),
        )
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.windowFocusChanged(true)
        val activity = controller.get()
        Screens.settle(activity) { Screens.texts(activity).contains("1 \u00b7 News One") }
        // Back (once more while a server message card from an earlier test's host takes the first one) opens the tab list.
        for (i in 0 until 3) {
            if (Screens.texts(activity).contains("Groups (TV)")) break
            press(activity, KeyEvent.KEYCODE_BACK)
            idle(500)
        }
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("Groups (TV)"))
        // Back there asks once ("Press Back again to exit"); the second leaves the app.
        press(activity, KeyEvent.KEYCODE_BACK)
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("Press Back again to exit"))
        assertTrue(!activity.isFinishing)
        press(activity, KeyEvent.KEYCODE_BACK)
        assertTrue(activity.isFinishing)
    }

    /**
     * A new Xtream line: once its channels are in, the catalogue's steps start (CallbackAction 6 moves
     * DownloadManager.state, and importSelectedProvider runs) while the guide step still runs; then every step ends.
     */
    @Test
    fun aNewXtreamLinesMoviesAndSeriesStepsStartWithItsChannels() {
        val server = StandIns.startServer()
        try {
            ComposeDispatcher.revive()
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val activity = controller.get()
            val form = FormDriver(activity)
            form.waitUntil(20_000) { form.hasText("Xtream login") }
            form.clickText("Xtream login")
            form.type("server", StandIns.base)
            form.type("username", "demo")
            form.type("password", "demo")
            form.click("save")
            fun state(key: String) = (StatusStore.getItems() as List<Step>).firstOrNull { it.key == key }?.state
            form.waitUntil(60_000) { state("guide") == 2 }
            // Before the fix the catalogue waited for the guide's whole run (and its pauses) to end.
            assertNotEquals(form.screen(), 0, state("movies"))
            form.waitUntil(60_000) { StatusStore.allDone() || StatusStore.getItems().isEmpty() }
            val db = PlayerDatabase.guard.getInstance(ctx)
            val pid = (db.listProviders() as List<*>).filterIsInstance<app.guide.Provider>().single().id
            assertTrue(db.countVodOrSeries(pid, "m") > 0 && db.countVodOrSeries(pid, "s") > 0)
            controller.pause().stop().destroy()
        } finally {
            server.destroy()
            server.waitFor()
        }
    }
}
