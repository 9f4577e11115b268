package app.player

import android.view.KeyEvent
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.player.Screens.press
import app.player.Screens.settle

/**
 * The movie player's keys (PlayerScreen from the Movies tab): LEFT steps the time bar (RoundTimeBar.seekByKey), whose
 * scrub reaches the player view's TouchPhaseListener as the ui.TimeBarListener the bar calls, and the player seeks back.
 */
@RunWith(RobolectricTestRunner::class)
class MoviePlayerKeysTest {
    @get:Rule val standIns = StandIns.Server(withScreens = true)

    @Test
    fun leftSeeksTheMovieBack() {
        val (controller, player) = StandIns.moviePlaying(standIns.db)
        val activity = controller.get()
        player.seekTo(3_000L)
        settle(activity) { player.currentPosition == 3_000L }
        // One step is the skip seconds (10 s by default): from 3 s the scrub ends at the start.
        press(activity, KeyEvent.KEYCODE_DPAD_LEFT)
        settle(activity) { player.currentPosition < 1_000L }
        controller.pause().stop().destroy()
    }
}
