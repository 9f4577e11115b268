package app.player

import android.os.Looper
import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Programme
import org.jallero.player.MainActivity
import app.player.Screens.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/**
 * Through MainActivity: the TV tab's grid is the own 2.5-hour TimelineLayout (GuideTabContent), with
 * half-hour labels from the window start and a row per channel; the group peek draws through it too.
 */
@Config(instrumentedPackages = ["app.player.guidegridtest"])
@RunWith(RobolectricTestRunner::class)
class GuideGridTest {
    private var pid = 0L

    @Before
    fun setUp() {
        val channels = listOf(
            Channel("c1", "News One", "g1", 0, 1, "", "n1", 0, "http://127.0.0.1:9/1.ts", ""),
            Channel("c2", "Kids Two", "g1", 1, 2, "", "k2", 0, "http://127.0.0.1:9/2.ts", ""),
        )
        pid = GuideFixture.provider(*channels.toTypedArray())
        GuideFixture.programmes(pid, channels, -3..3) { chid, k -> "$chid show $k" }
    }

    private fun settle(activity: MainActivity, check: (List<String>) -> Boolean): List<String> {
        Screens.settle(activity) { check(texts(activity)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return texts(activity)
    }

    @Test
    fun theTvTabShowsTheTimeline() {
        val opened = System.currentTimeMillis()
        val activity = GuideFixture.open()
        val shown = settle(activity) { it.contains("c1 show 0") && it.contains("1 \u00b7 News One") }
        // Five half-hour labels from the last full half hour (2.5 h), then a row per channel.
        val format = SimpleDateFormat(if (AppSettings.isClock24()) "HH:mm" else "h:mm a", Locale.getDefault())
        val start = opened / 1800000L * 1800000L
        val ticks = (0 until 5).map { format.format(Date(start + it * 1800000L)) }
        val at = shown.indexOf(ticks[0])
        assertTrue(shown.toString(), at > 0)
        assertEquals(shown.toString(), ticks, shown.subList(at, at + 5))
        assertTrue(shown.toString(), shown.indexOf("News One") > at && shown.contains("c2 show 1") && !shown.contains("c1 show 3"))
    }

    /** A show with a reminder carries the 🔔 in its cell. */
    @Test
    fun aShowWithAReminderShowsTheBellInTheGrid() {
        // The reminder is on the show of the next hour ("channel|start" is its key).
        val start = System.currentTimeMillis() / 3600000L * 3600000L + 3600000L
        PlayerDatabase.guard.getInstance(RuntimeEnvironment.getApplication())
            .toggleReminder(pid, "c1", Programme("n1", start, start + 3600000L, "c1 show 1", ""))
        val activity = GuideFixture.open()
        Screens.settle(activity) { texts(activity).containsAll(listOf("c1 show 0", "\ud83d\udd14 c1 show 1")) }
    }

    /** A group focused in the groups (◀ ◀) peeks through the same grid (rows tagged "tl_" + channel id), its channels only. */
    @Test
    fun theFavoritesPeekIsDrawnByTheOwnTimeline() {
        PlayerDatabase.guard.getInstance(RuntimeEnvironment.getApplication()).addFavorite(pid, "c2")
        val activity = GuideFixture.open()
        Screens.settle(activity) { texts(activity).contains("c1 show 0") }
        fun rows() = Screens.nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }.filter { it.startsWith("tl_") }
        // ◀ ◀: the groups, on "All channels"; ▲ ▲: Favorites (above "Recently watched"), whose peek holds Kids Two.
        Screens.press(activity, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP)
        Screens.settle(activity) { rows() == listOf("tl_c2") && texts(activity).contains("c2 show 0") }
    }
}
