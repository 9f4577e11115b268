package app.player

import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.guide.Channel
import app.guide.PlayerDatabase
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 5 through MainActivity: a group focused in the groups (◀ ◀) peeks through the TV tab's own timeline grid
 * (GuideTabContent → TimelineLayout, rows tagged "tl_" + channel id) with that group's channels only.
 */
@Config(instrumentedPackages = ["app.player.grouppeektimelinetest"])
@RunWith(RobolectricTestRunner::class)
class GroupPeekTimelineTest {
    @Test
    fun theFavoritesPeekIsDrawnByTheOwnTimeline() {
        val channels = listOf(
            Channel("c1", "News One", "g1", 0, 1, "", "n1", 0, "http://127.0.0.1:9/1.ts", ""),
            Channel("c2", "Kids Two", "g1", 1, 2, "", "k2", 0, "http://127.0.0.1:9/2.ts", ""),
        )
        val pid = GuideFixture.provider(*channels.toTypedArray())
        GuideFixture.programmes(pid, channels, -1..2) { chid, k -> "$chid show $k" }
        PlayerDatabase.guard.getInstance(RuntimeEnvironment.getApplication()).addFavorite(pid, "c2")
        val activity = GuideFixture.open()
        Screens.settle(activity) { Screens.texts(activity).contains("c1 show 0") }
        fun rows() = Screens.nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }.filter { it.startsWith("tl_") }
        // ◀ ◀: the groups, on "All channels"; ▲ ▲: Favorites (above "Recently watched"), whose peek holds Kids Two.
        Screens.press(activity, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP)
        Screens.settle(activity) { rows() == listOf("tl_c2") && Screens.texts(activity).contains("c2 show 0") }
    }
}
