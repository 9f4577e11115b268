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

/** Settings behind the PIN through MainActivity: with "Ask the PIN to open Settings" on, BLUE shows the PIN dialog first. */
@RunWith(RobolectricTestRunner::class)
class SettingsPinRunTest {
    @Test
    fun blueAsksThePinBeforeSettings() {
        GuideFixture.provider(app.guide.Channel("c1", "News One", "g1", 0, 1, "", "", 0, "http://127.0.0.1:9/1.ts", ""))
        ParentalLockStore.setPin("2468")
        val activity = GuideFixture.open()
        AppSettings.setPinSettings(true)
        settle(activity) { "1 \u00b7 News One" in Screens.texts(activity) }
        press(activity, KeyEvent.KEYCODE_PROG_BLUE)
        settle(activity) { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(Screens.texts(activity).toString(), "General" !in Screens.texts(activity))
        "2468".forEach { key(dialog.window!!.decorView, KeyEvent.KEYCODE_0 + (it - '0')) }
        settle(activity) { !dialog.isShowing && "General" in Screens.texts(activity) }
    }

    private fun key(view: android.view.View, code: Int) {
        view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
    }
}
