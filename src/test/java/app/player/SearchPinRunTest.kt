package app.player

import android.view.KeyEvent
import app.player.Screens.press
import app.player.Screens.settle
import app.player.Screens.withText
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The movie player's Back (PlayerModel: the first Back hides the controller it holds as G2.s_2, the
 * next leaves through PlayerScreen's back action), so a movie can be stopped part-way.
 */
@RunWith(RobolectricTestRunner::class)
class SearchPinRunTest {
    @get:Rule val standIns = StandIns.Server(withScreens = true)

    @Test
    fun backHidesTheControlsThenLeavesTheMovie() {
        val (controller, _) = StandIns.moviePlaying(standIns.db)
        val activity = controller.get()
        val view = activity.window.decorView.findViewById<android.view.View>(androidx.media3.ui.R.id.exo_controller)
        assertTrue(view is G2.s_2 && view.isFullyVisible)
        press(activity, KeyEvent.KEYCODE_BACK)
        settle(activity) { !(view as G2.s_2).isFullyVisible }
        press(activity, KeyEvent.KEYCODE_BACK)
        settle(activity) { withText(activity, "\u25b6 Play") != null }
        controller.pause().stop().destroy()
    }
}
