package app.player

import android.os.Looper
import android.view.KeyEvent
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.getOrNull
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import org.jallero.player.MainActivity
import app.player.Screens.texts
import app.player.Screens.press
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Through MainActivity: the guide's remote keys go to the project's own KeyEventHandler6. Each test runs
 * in a sandbox of its own (the app keeps screen state in statics), with a provider of three channels whose
 * guide has one-hour shows "Show +k" (k hours from the current hour) three days back and ahead.
 */
@Config(instrumentedPackages = ["app.player.browsetest"])
@RunWith(RobolectricTestRunner::class)
class BrowseGuideTest {
    private var pid = 0L

    @Before
    fun setUp() {
        val channels = listOf(
            Channel("c1", "News One", "g1", 0, 1, "", "n1", 0, "http://127.0.0.1:9/1.ts", ""),
            Channel("c2", "Replay Two", "g1", 1, 2, "", "r2", 1, "http://127.0.0.1:9/2.ts", "default"),
            Channel("c3", "Kids Three", "g1", 2, 3, "", "k3", 0, "http://127.0.0.1:9/3.ts", ""),
        )
        pid = GuideFixture.provider(*channels.toTypedArray())
        GuideFixture.programmes(pid, channels, -72..72) { _, k -> "Show ${if (k >= 0) "+" else ""}$k" }
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun waitFor(activity: MainActivity, check: (List<String>) -> Boolean): List<String> {
        var shown = texts(activity)
        repeat(200) {
            if (check(shown)) return shown
            idle(100)
            Thread.sleep(30)
            shown = texts(activity)
        }
        return shown
    }

    private fun open(): MainActivity {
        val activity = GuideFixture.open()
        val shown = waitFor(activity) { it.contains("Show +0") && it.contains("1 \u00b7 News One") }
        assertTrue(shown.toString(), shown.contains("1 \u00b7 News One"))
        return activity
    }

    @Test
    fun keysMoveTypeAChannelNumberAndOpenATab() {
        val activity = open()
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        waitFor(activity) { it.contains("2 \u00b7 Replay Two") }.let { assertTrue(it.toString(), it.contains("2 \u00b7 Replay Two")) }
        // A typed number moves the focus to that channel.
        press(activity, KeyEvent.KEYCODE_3)
        texts(activity).let { assertTrue(it.toString(), it.contains("3 \u00b7 Kids Three") && it.contains("Channel 3")) }
        // Red stars the focused channel.
        idle(2000)
        press(activity, KeyEvent.KEYCODE_PROG_RED)
        texts(activity).let { assertTrue(it.toString(), it.contains("\u2605 Added Kids Three to Favorites")) }
        // ◀ steps out: the channels (no earlier shows here), the groups, the tab rail; ▼ ▼ ▼ and OK open Favorites.
        repeat(3) { press(activity, KeyEvent.KEYCODE_DPAD_LEFT) }
        texts(activity).let { assertTrue(it.toString(), it.contains("Groups (TV)")) }
        repeat(3) { press(activity, KeyEvent.KEYCODE_DPAD_DOWN) }
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        // onTabSelected: the guide on the "*fav" group, back in the grid.
        texts(activity).let {
            assertTrue(it.toString(), it.any { line -> line.startsWith("Favorites \u00b7 ") })
            assertTrue(it.toString(), it.contains("Preview / full screen") && !it.contains("Groups (TV)"))
        }
    }

    @Test
    fun numberEntryKeepsFiveDigitsAndStartsAgainAfterThePause() {
        val activity = open()
        "123456".forEach { press(activity, KeyEvent.KEYCODE_0 + (it - '0')) }
        texts(activity).let { assertTrue(it.toString(), it.contains("Channel 23456")) }
        // The typed number is dropped 1.5 s (of real time) after the last digit; the looper runs while 3 s pass.
        repeat(30) { Thread.sleep(100); idle(100) }
        press(activity, KeyEvent.KEYCODE_2)
        texts(activity).let { assertTrue(it.toString(), it.contains("Channel 2") && it.contains("2 \u00b7 Replay Two")) }
    }

    /** The title of the show under the guide time, read after the focused channel's line ("2 · Replay Two"). */
    private fun shownShow(activity: MainActivity): Int? {
        val shown = texts(activity)
        val title = shown.getOrNull(shown.indexOf("2 \u00b7 Replay Two") + 1) ?: return null
        return title.removePrefix("Show ").removePrefix("+").toIntOrNull()
    }

    @Test
    fun earlierShowsStopAtTheArchiveAndLaterOnesAt48HoursAhead() {
        val activity = open()
        // Replay Two keeps one day: ◀ goes back show by show to the one holding now − 24 h; the next ◀ goes back
        // to now (and to the channel list).
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        val seen = mutableListOf<Int>()
        for (i in 0 until 40) {
            press(activity, KeyEvent.KEYCODE_DPAD_LEFT)
            // The guide reads the programmes around the new time on its own thread.
            Thread.sleep(40)
            idle(100)
            shownShow(activity)?.let { seen += it }
            // The channel list's hints: the grid was left.
            if (texts(activity).contains("Groups")) break
        }
        assertTrue(seen.toString(), seen.min() == -24 && seen.last() == 0)
        // ▶ goes back into the grid, then show by show up to 48 hours ahead and no further.
        seen.clear()
        repeat(60) {
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
            Thread.sleep(40)
            idle(100)
            shownShow(activity)?.let { seen += it }
        }
        assertTrue(seen.toString(), seen.max() == 48 && seen.last() == 48)
    }

    @Test
    fun aHiddenChannelComesBackWithTheUndoAndTheUndoGoesAfterFiveSeconds() {
        val activity = open()
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        waitFor(activity) { "2 \u00b7 Replay Two" in it }
        press(activity, KeyEvent.KEYCODE_MENU)
        // "Hide this channel" is the last entry of the channel's options.
        waitFor(activity) { "Hide this channel" in it }
        repeat(12) { press(activity, KeyEvent.KEYCODE_DPAD_DOWN) }
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        val undo = "\u21b6 Undo: show \"Replay Two\" again"
        waitFor(activity) { undo in it && "Replay Two" !in it }.let { assertTrue(it.toString(), undo in it && "Replay Two" !in it) }
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        waitFor(activity) { "All channels \u00b7 3 channels" in it }.let { assertTrue(it.toString(), undo !in it) }
        assertFalse(PlayerDatabase.guard.getInstance(RuntimeEnvironment.getApplication()).getHiddenChannels(pid).contains("c2"))

        // Hidden again (the undo put the focus back on it), the offer goes after five seconds and the channel
        // stays hidden.
        waitFor(activity) { "2 \u00b7 Replay Two" in it }
        press(activity, KeyEvent.KEYCODE_MENU)
        waitFor(activity) { "Hide this channel" in it }
        repeat(12) { press(activity, KeyEvent.KEYCODE_DPAD_DOWN) }
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        waitFor(activity) { undo in it }
        Thread.sleep(5200)
        waitFor(activity) { undo !in it }.let { assertTrue(it.toString(), undo !in it && "Replay Two" !in it) }
        assertTrue(PlayerDatabase.guard.getInstance(RuntimeEnvironment.getApplication()).getHiddenChannels(pid).contains("c2"))
    }

    @Test
    fun aReminderSetOrRemovedIsMarkedAtOnceAndAFavouriteKeepsTheMark() {
        val activity = open()
        val mark = " \u00b7 \ud83d\udd14 reminder on (OK to remove)"
        val offer = " \u00b7 OK to set a reminder"
        // ▶ goes to the next (later) show; OK sets its reminder, marked with its message.
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        waitFor(activity) { it.any { line -> line.endsWith(offer) } }
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        waitFor(activity) { it.any { line -> line.startsWith("\ud83d\udd14 Reminder set for ") } }.let {
            assertTrue(it.toString(), it.any { line -> line.endsWith(mark) })
        }
        // Red stars the channel (the groups reload); the mark stays.
        press(activity, KeyEvent.KEYCODE_PROG_RED)
        waitFor(activity) { "\u2605 Added News One to Favorites" in it }
        repeat(10) { Thread.sleep(50); idle(100) }
        texts(activity).let { assertTrue(it.toString(), it.any { line -> line.endsWith(mark) }) }
        // OK again removes it, and the offer comes back.
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        waitFor(activity) { "Reminder removed" in it && it.any { line -> line.endsWith(offer) } }.let {
            assertTrue(it.toString(), it.none { line -> line.endsWith(mark) } && it.any { line -> line.endsWith(offer) })
        }
    }

    @Test
    fun theLastChannelOfAnotherGroupKeepsTheOpenGroupAndTakesTheFocus() {
        // Kids Three, in a group of its own, was watched last with All channels open.
        val w = PlayerDatabase.guard.getInstance(RuntimeEnvironment.getApplication()).writableDatabase
        w.execSQL("INSERT INTO grp(pid, id, name, ord) VALUES(?, 'g2', 'Kids', 1)", arrayOf<Any>(pid))
        w.execSQL("UPDATE live SET grp = 'g2' WHERE pid = ? AND id = 'c3'", arrayOf<Any>(pid))
        PrefsStore(RuntimeEnvironment.getApplication()).setLastChannel(pid, "c3")
        val activity = GuideFixture.open()
        waitFor(activity) { "3 \u00b7 Kids Three" in it && "Show +0" in it }.let {
            assertTrue(it.toString(), "All channels \u00b7 3 channels" in it && "3 \u00b7 Kids Three" in it)
        }
    }

    @Test
    fun theChannelsStayListedWhenAGuideDownloadReadsTheProviderAgain() {
        // A guide link (the stand-in's XMLTV): the guide is due, so it is downloaded after the start (AutoTuneTask,
        // updateChannelList), each download writing epg_at, then onRefreshed reading the providers again.
        val server = StandIns.startServer()
        val db = PlayerDatabase.guard.getInstance(RuntimeEnvironment.getApplication())
        PlayerDatabase.updateProviderEpg(db, pid, null, StandIns.base + "/epg.xml", null, 0)
        System.clearProperty("flex.host")
        // As on a device, the providers read (reloadProviders: the guide's new, unequal Provider) is back before the
        // next frame, and a status line (a groups reload) comes in that frame too.
        val sameFrame = Snapshot.registerApplyObserver { changed, _ ->
            if (changed.any { ((it as? State<*>)?.value as? List<*>)?.firstOrNull() is Provider }) {
                TvGuideLoader.log.invoke("Waiting for the guide download that's already running\u2026")
            }
        }
        try {
            val activity = GuideFixture.open()
            waitFor(activity) { it.any { line -> line.startsWith("Guide found for ") } }
            repeat(10) { idle(100); Thread.sleep(30) }
            TvGuideLoader.log.invoke("")
            waitFor(activity) { "All channels \u00b7 3 channels" in it }.let {
                assertTrue(it.toString(), "All channels \u00b7 3 channels" in it && "1 \u00b7 News One" in it)
            }
        } finally {
            sameFrame.dispose()
            server.destroy()
            server.waitFor()
        }
    }
}
