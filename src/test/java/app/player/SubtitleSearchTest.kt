package app.player

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.media3.common.text.Cue
import androidx.media3.ui.PlayerView
import androidx.media3.ui.SubtitleView
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.player.Screens.nodes
import app.player.Screens.press
import app.player.Screens.settle
import app.player.Screens.tap
import app.player.Screens.text

/**
 * Internet subtitles against the stand-in subtitle APIs: in the movie player (PlayerScreen from the Movies
 * tab) the menu's "Subtitles from the internet" (StateMachine kind 28 → SubtitleController.runSearch →
 * SubtitleSearchLambda) opens the picker on the hits; a pick is downloaded (SubtitleApi.downloadSubtitle) and its
 * cues go to the player's subtitle view (CueSyncTask).
 */
@RunWith(RobolectricTestRunner::class)
class SubtitleSearchTest {
    @get:Rule val standIns = StandIns.Server(withScreens = true)

    @Test
    fun aSubtitleFoundFromThePlayerMenuIsDownloadedAndShown() {
        val (controller, player) = StandIns.moviePlaying(standIns.db)
        val activity = controller.get()
        fun shows(t: String) = nodes(activity).any { text(it) == t }
        press(activity, KeyEvent.KEYCODE_MENU)
        settle(activity) { shows("Subtitles from the internet") }
        tap(activity, "Subtitles from the internet")
        // The picker stays open on what the search found.
        settle(activity) { shows("Harbour.Run.2019.1080p.WEB") }
        tap(activity, "Harbour.Run.2019.1080p.WEB")
        // Downloaded and chosen, the subtitle's cue at 1.5 s is what the player's subtitle view shows.
        player.seekTo(1_500L)
        settle(activity) { cues(activity) == listOf("The tide comes in at midnight.") }
        controller.pause().stop().destroy()
    }

    /** The texts of the cues the player screen's subtitle view was last given (SubtitleView keeps them in "cues"). */
    @Suppress("UNCHECKED_CAST")
    private fun cues(activity: ComponentActivity): List<String> {
        fun find(v: View): PlayerView? = v as? PlayerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val view = find(activity.window.decorView)?.subtitleView ?: return emptyList()
        val field = SubtitleView::class.java.getDeclaredField("cues").apply { isAccessible = true }
        return (field.get(view) as List<Cue>?).orEmpty().map { it.text.toString() }
    }
}
