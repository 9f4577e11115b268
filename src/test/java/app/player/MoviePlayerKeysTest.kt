package app.player

import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.media3.common.Player
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.player.Screens.nodes
import app.player.Screens.press
import app.player.Screens.settle
import app.player.Screens.tap
import app.player.Screens.text

/**
 * The movie player's keys (PlayerScreen from the Movies tab): LEFT steps the time bar (RoundTimeBar.seekByKey), whose
 * scrub reaches the player view's TouchPhaseListener as the ui.TimeBarListener the bar calls, and the player seeks back.
 */
@RunWith(RobolectricTestRunner::class)
class MoviePlayerKeysTest {
    @get:Rule val standIns = StandIns.Server(withScreens = true)

    @Test
    fun leftSeeksTheMovieBack() {
        val p = StandIns.lineWithCatalogue(RuntimeEnvironment.getApplication(), standIns.db)
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            PlaybackUtils.VodBrowserContent(
                standIns.db, p, true, "m", true, "", j4.c_2 { W3.n_2.a }, j4.a_2 { W3.n_2.a },
                j4.c_2 { W3.n_2.a }, "", -1, null, null, J.r_2.of(currentComposer), 0, 0,
            )
        }
        fun shows(t: String) = nodes(activity).any { text(it) == t }
        settle(activity) { shows("Harbour Run") }
        tap(activity, "Harbour Run")
        settle(activity) { shows("\u25b6 Play") }
        tap(activity, "\u25b6 Play")
        settle(activity) { PlayerRegistry.players.any { it.playbackState == Player.STATE_READY } }
        val player = PlayerRegistry.players.first { it.playbackState == Player.STATE_READY }
        player.pause()
        player.seekTo(3_000L)
        settle(activity) { player.currentPosition == 3_000L }
        // One step is the skip seconds (10 s by default): from 3 s the scrub ends at the start.
        press(activity, KeyEvent.KEYCODE_DPAD_LEFT)
        settle(activity) { player.currentPosition < 1_000L }
        controller.pause().stop().destroy()
    }
}
