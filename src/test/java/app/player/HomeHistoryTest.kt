/*
 * Tests the watch history screen, the home rows, the rule that ends a resume point, the Favorites
 * tab and the tab pick, over a two-channel M3U provider stored through ProviderSync. setUp loads
 * the settings and the database and stores the provider. watch records a viewing of a channel and
 * polls until the database lists it. The screen tests compose a single screen into a bare
 * ComponentActivity and wait on its texts. The Favorites test drives MainActivity by keys, and the
 * resume-point and tab-pick tests call their actions without a screen.
 */
package app.player

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.guide.Channel
import app.guide.M3u
import app.guide.PlayerDatabase
import app.guide.Provider
import app.guide.ProviderSync
import app.guide.SubtitleGroup
import java.time.Duration
import app.player.Screens.tap
import app.player.Screens.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Home rows, favourites and history over an M3U line stored the way the
 * app stores it (ProviderSync): a channel watched through the host's push (ContentAction kind 2),
 * a resume point through SaveEntryAction, favourites through FavoritesRepository.
 */
@RunWith(RobolectricTestRunner::class)
class HomeHistoryTest {
    private lateinit var app: Application
    private lateinit var db: PlayerDatabase
    private lateinit var provider: Provider
    private lateinit var one: Channel

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        AppSettings.init(app)
        db = PlayerDatabase.guard.getInstance(app)
        val pid = db.addProvider("Home", M3u("http://127.0.0.1:9/list.m3u"))
        one = Channel("one", "Channel One", "News", 0, 1, "", "", 0, "http://127.0.0.1:9/one.ts", "")
        val two = Channel("two", "Channel Two", "News", 1, 2, "", "", 0, "http://127.0.0.1:9/two.ts", "")
        ProviderSync(db, pid).syncProvider(arrayListOf(one, two), listOf(SubtitleGroup("News", "News", 0)))
        @Suppress("UNCHECKED_CAST")
        provider = (db.listProviders() as List<Provider>).first { it.id == pid }
    }

    /** What the host does when a channel is watched: ContentAction kind 2 pushes it on its own thread. */
    private fun watch(channel: Channel) {
        // The push runs on its own thread, so the loop below polls the recent list for up to 5 s
        // in 20 ms steps.
        ContentAction(db, provider, 2).invoke(channel)
        val deadline = System.currentTimeMillis() + 5_000L
        while ((db.listRecentLive(provider.id, 20) as List<*>).none { (it as Channel).id == channel.id }) {
            check(System.currentTimeMillis() < deadline) { "the recent channel was not written" }
            Thread.sleep(20)
        }
    }

    /** Lets frames and the screens' background reads run until [done] holds for the texts shown. */
    private fun settle(activity: ComponentActivity, done: (List<String>) -> Boolean) = Screens.settle(activity) { done(texts(activity)) }

    private fun activity(): ComponentActivity {
        // Revived before each bare activity, so its composition gets frames.
        ComposeDispatcher.revive()
        return Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    /**
     * The undo offer that Remove shows for Channel One.
     */
    private val undoText = "\u21b6 Undo: put \"Channel One\" back"

    /** History lists the watched channel; Remove takes it off with an Undo that puts it back. */
    @Test
    fun historyShowsAWatchedChannelAndRemovalUndoes() {
        watch(one)
        val opened = mutableListOf<String>()
        val activity = activity()
        activity.setContent {
            SearchScreenKt.WatchHistoryScreen(
                db, provider, true, j4.c_2 { opened += (it as Channel).name; W3.n_2.a }, j4.a_2 { W3.n_2.a }, true,
                J.r_2.of(currentComposer), 0,
            )
        }
        // Channel Two was never watched, so it must not be listed.
        settle(activity) { s -> s.any { it.contains("Channel One") } }
        assertFalse(texts(activity).any { it.contains("Channel Two") })
        tap(activity, "Remove")
        // After Remove, the undo offer shows and the numbered row "1  Channel One" is gone.
        settle(activity) { s -> undoText in s && s.none { it.contains("1  Channel One") } }
        // The removal is written to the database at once, while the offer is still open.
        assertTrue((db.listRecentLive(provider.id, 20) as List<*>).isEmpty())
        assertTrue("Removed" in texts(activity))
        tap(activity, "Undo")
        // Undo restores the row and shows a confirmation, and the database again lists "one" only.
        settle(activity) { s -> s.any { it.contains("1  Channel One") } && "\"Channel One\" is back in Recently watched" in s }
        assertEquals(listOf("one"), (db.listRecentLive(provider.id, 20) as List<*>).map { (it as Channel).id })
        // Tapping the restored row calls the open callback with that channel, once.
        tap(activity, "1  Channel One")
        assertEquals(listOf("Channel One"), opened)
    }

    /** The Undo is offered for five seconds only; after that the removal stands. */
    @Test
    fun theUndoOfferEndsAfterFiveSeconds() {
        watch(one)
        val activity = activity()
        activity.setContent {
            SearchScreenKt.WatchHistoryScreen(db, provider, false, j4.c_2 { W3.n_2.a }, j4.a_2 { W3.n_2.a }, true,
                J.r_2.of(currentComposer), 0)
        }
        settle(activity) { s -> s.any { it.contains("Channel One") } }
        tap(activity, "Remove")
        settle(activity) { s -> undoText in s }
        // 4 s of looper time is still inside the five seconds, so the offer must still show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4_000))
        settle(activity) { s -> undoText in s }
        // 1.5 s more brings the total to 5.5 s, past five, so the offer must be gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_500))
        settle(activity) { s -> undoText !in s }
        assertTrue(texts(activity).none { it.contains("Channel One") })
        assertTrue((db.listRecentLive(provider.id, 20) as List<*>).isEmpty())
    }

    /** Home lists Continue watching (a resume point saved through SaveEntryAction) and the channel watched last. */
    @Test
    fun homeRowsListContinueWatchingAndRecentChannels() {
        // A point at 600 000 of 3 600 000 ms, about 17 %, is far from the end, so it must appear
        // under Continue watching.
        SaveEntryAction(
            provider, "m:7", 600_000L, 3_600_000L, "Big Movie",
            VodPlayData("Big Movie", "", listOf(W3.g("m:7", "")), listOf("Big Movie"), 0, 0L, "m:7", listOf("mp4"), null),
            "mp4", false, app,
        ).c(db)
        watch(one)
        val activity = activity()
        activity.setContent {
            HomeScreenKt.HomeScreen(
                db, provider, false, "", true, Function2Of { _, _ -> W3.n_2.a }, ConsumerOf { W3.n_2.a }, Function2Of { _, _ -> W3.n_2.a },
                j4.a_2 { W3.n_2.a }, j4.a_2 { W3.n_2.a }, j4.a_2 { W3.n_2.a }, J.r_2.of(currentComposer), 0, 0,
            )
        }
        settle(activity) { s -> "Continue watching" in s && "Recently watched" in s }
        val shown = texts(activity)
        assertTrue(shown.toString(), "Big Movie" in shown)
        assertTrue(shown.toString(), shown.any { it.contains("Channel One") })
    }

    /** A resume point in the last 4 % of the film marks it watched and takes it off Continue watching. */
    @Test
    fun aPointAtTheEndMarksTheMovieWatched() {
        val data = VodPlayData("Big Movie", "", listOf(W3.g("m:7", "")), listOf("Big Movie"), 0, 0L, "m:7", listOf("mp4"), null)
        // The first point, at 600 s of a 3 600 s film, is stored as one resume entry.
        SaveEntryAction(provider, "m:7", 600_000L, 3_600_000L, "Big Movie", data, "mp4", false, app).c(db)
        assertEquals(1, (db.listResume(provider.id) as List<*>).size)
        // 3 590 000 of 3 600 000 ms leaves 10 s, about 0.3 %, which is inside the last 4 %, so the
        // entry is removed.
        SaveEntryAction(provider, "m:7", 3_590_000L, 3_600_000L, "Big Movie", data, "mp4", true, app).c(db)
        assertTrue((db.listResume(provider.id) as List<*>).isEmpty())
    }

    /** The Favorites tab of the guide (MainActivity, rail keys) shows a channel starred while it is open. */
    @Test
    fun aFavouriteChangeRefreshesTheFavoritesTab() {
        ComposeDispatcher.revive()
        // The TV layout is committed before the activity is built.
        app.getSharedPreferences("flex", 0).edit().putString("layout", "tv").commit()
        val controller = Robolectric.buildActivity(org.jallero.player.MainActivity::class.java).setup()
        val activity = controller.get()
        // Window focus is given, so key events reach the focused composables.
        controller.windowFocusChanged(true)
        // Down and up share the down time. The looper runs 50 ms between them and 150 ms after, so
        // each press is short and its effect is drawn before the next key.
        fun press(code: Int) {
            val now = android.os.SystemClock.uptimeMillis()
            activity.dispatchKeyEvent(android.view.KeyEvent(now, now, android.view.KeyEvent.ACTION_DOWN, code, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            activity.dispatchKeyEvent(android.view.KeyEvent(now, android.os.SystemClock.uptimeMillis(), android.view.KeyEvent.ACTION_UP, code, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        }
        settle(activity) { s -> "Channel One" in s }
        // BACK, three LEFT, three DOWN and OK lead to the Favorites tab in the rail. These counts
        // follow the rail's layout.
        press(android.view.KeyEvent.KEYCODE_BACK)
        repeat(3) { press(android.view.KeyEvent.KEYCODE_DPAD_LEFT) }
        repeat(3) { press(android.view.KeyEvent.KEYCODE_DPAD_DOWN) }
        press(android.view.KeyEvent.KEYCODE_DPAD_CENTER)
        settle(activity) { s -> "Nothing here yet. In Favorites: hold OK on any channel to add it." in s }
        // Stars channel one while the tab is open. The tab must then list it without being
        // reopened.
        FavoritesRepository.toggleFavorite(db, provider.id, "one", null, null, 56)
        settle(activity) { s -> "Channel One" in s }
        assertTrue(texts(activity).none { it.contains("Channel Two") })
        // Closing the controller ends the activity's lifecycle before the next test.
        controller.close()
    }

    /** A tab pick of the home tab bar waits while a PIN dialog is pending (HomeSlot.checkEnabled). */
    @Test
    fun aTabPickWaitsForAPendingPinDialog() {
        // The states that the pick action reads and writes: screen, resume flag, pending dialog,
        // open detail and current tab.
        val screen = mutableStateOf("home")
        val resume = mutableStateOf(false)
        // A set dialog stands for a pending PIN prompt.
        val dialog = mutableStateOf<Any?>(W3.Pair("Settings", j4.a_2 { W3.n_2.a }))
        val detail = mutableStateOf<Any?>("detail")
        val tab = mutableStateOf("home")
        val pick = StateUpdateAction2(J.l0_2.of(screen), J.l0_2.of(resume), J.l0_2.of(dialog), J.l0_2.of(detail), J.l0_2.of(tab), 0)
        pick.invoke("m")
        // While the dialog is set, the pick leaves the tab as it was.
        assertEquals("home", tab.value)
        dialog.value = null
        pick.invoke("m")
        // With the dialog cleared, the pick sets the tab and clears the open detail.
        assertEquals("m", tab.value)
        assertEquals(null, detail.value)
    }
}
