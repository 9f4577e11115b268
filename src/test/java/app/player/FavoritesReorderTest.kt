/*
 * Builds a three-channel M3U provider whose favourites are c1 then c3, then drives MainActivity by
 * keys. One test moves a favourite; the other hides the previewed channel and undoes the hide.
 * open stores the group to show under lastGroup_<pid> before the activity is built, so the guide
 * starts in that group. Each step waits on screen texts or database state, not on fixed delays.
 */
package app.player

import android.view.KeyEvent
import app.guide.Channel
import app.guide.PlayerDatabase
import org.jallero.player.MainActivity
import app.player.Screens.press
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Through MainActivity's guide and its own key handler: a favourite moves in the Favorites view
 * (the own ActionRunner6 → moveFavorite), and a hide through the own ActionCoroutine / HideChannelTask with its
 * undo (HiddenChannelContinuation). A provider of three channels, News One and Kids Three starred in that order.
 */
@Config(instrumentedPackages = ["app.player.favoritesreordertest"])
@RunWith(RobolectricTestRunner::class)
class FavoritesReorderTest {
    /**
     * The id of the provider that setUp creates for each test.
     */
    private var pid = 0L
    /**
     * A getter, so each use fetches the database instance for the current application.
     */
    private val db get() = PlayerDatabase.guard.getInstance(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        pid = GuideFixture.provider(
            Channel("c1", "News One", "g1", 0, 1, "", "n1", 0, "http://127.0.0.1:9/1.ts", ""),
            Channel("c2", "Replay Two", "g1", 1, 2, "", "r2", 0, "http://127.0.0.1:9/2.ts", ""),
            Channel("c3", "Kids Three", "g1", 2, 3, "", "k3", 0, "http://127.0.0.1:9/3.ts", ""),
        )
        // Positions 1 and 2 give the starting order c1, c3, which the first test reverses.
        db.addFavoriteAt(pid, 1L, "c1")
        db.addFavoriteAt(pid, 2L, "c3")
    }

    private fun open(group: String): MainActivity {
        // "*fav" opens the Favorites view and "" opens all channels. commit() stores the value
        // before the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("flex", 0).edit().putString("lastGroup_$pid", group).commit()
        val activity = GuideFixture.open()
        // Waits until the first channel row is drawn.
        Screens.settle(activity) { "1 \u00b7 News One" in Screens.texts(activity) }
        return activity
    }

    /**
     * The provider's favourite ids, in the order the database returns them.
     */
    private fun favoriteOrder() = (db.getFavoriteChannels(pid) as List<Channel>).map { it.id }

    @Test
    fun aFavoriteMovesDownInTheFavoritesView() {
        val activity = open("*fav")
        press(activity, KeyEvent.KEYCODE_MENU)
        Screens.settle(activity) { "Move down in Favorites" in Screens.texts(activity) }
        // The options: remove from Favorites, star many, move up, move down.
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)
        // The new order is checked in the database first, then on screen.
        Screens.settle(activity) { favoriteOrder() == listOf("c3", "c1") }
        Screens.settle(activity) {
            val texts = Screens.texts(activity)
            // indexOf gives -1 when the text is absent, and that falls outside the range.
            // lastIndexOf allows News One to appear more than once; Kids Three must come before
            // its last copy.
            texts.indexOf("Kids Three") in 0 until texts.lastIndexOf("News One")
        }
        // A move by hand must switch the provider to a manual favourites order.
        assertTrue(AppSettings.isFavManual(pid))
    }

    @Test
    fun hidingThePreviewedChannelStopsItsPreviewAndTheUndoPutsTheFocusBack() {
        val activity = open("")
        // DOWN then OK previews the second row, Replay Two. The wait below ends when the preview
        // hint is gone.
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)
        Screens.settle(activity) { "Press OK on a channel to preview it here" !in Screens.texts(activity) }
        press(activity, KeyEvent.KEYCODE_MENU)
        Screens.settle(activity) { "Hide this channel" in Screens.texts(activity) }
        // Twelve DOWN presses reach "Hide this channel" in the options menu, so adding or removing
        // menu entries changes this count.
        repeat(12) { press(activity, KeyEvent.KEYCODE_DPAD_DOWN) }
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        val undo = "\u21b6 Undo: show \"Replay Two\" again"
        Screens.settle(activity) { undo in Screens.texts(activity) }
        Screens.texts(activity).let {
            assertTrue(it.toString(), "Replay Two" !in it && "Press OK on a channel to preview it here" in it)
        }
        // Only c2 is stored as hidden.
        assertEquals(setOf("c2"), db.getHiddenChannels(pid))

        // OK on the focused undo shows the channel again. The header's count of 3 signals that the
        // list is rebuilt.
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        Screens.settle(activity) { "All channels \u00b7 3 channels" in Screens.texts(activity) }
        assertTrue(db.getHiddenChannels(pid).isEmpty())
        Screens.texts(activity).let { assertTrue(it.toString(), "2 \u00b7 Replay Two" in it && undo !in it) }
    }
}
