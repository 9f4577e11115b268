package app.player

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.guide.Channel
import app.guide.PlayerDatabase
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Picture-in-picture (job 25): Settings' "Small window on Home" on the TV layout turns on what the leave hint reads there. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class PictureInPictureRunTest {
    /** MainActivity.onUserLeaveHint's rule on TV (not the phone layout), a channel playing full screen. */
    private fun leavesIntoSmallWindow() = GuideLogic.shouldShowOverlay(
        false, AppSettings.isPipLeave(), AppSettings.getBoolean("pipHomeTv", false), true, false, false,
    )

    @Test
    fun theTvRowTurnsOnTheSmallWindowOnHome() {
        val pid = GuideFixture.provider(Channel("c1", "News One", "g1", 0, 1, "", "n1", 0, "http://127.0.0.1:9/1.ts", ""))
        val db = PlayerDatabase.guard.getInstance(RuntimeEnvironment.getApplication())
        AppSettings.init(RuntimeEnvironment.getApplication())
        ComposeDispatcher.revive()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            HelpScreens.SettingsContent(
                db, AppSettings(), db.listProviders(), pid, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, "", {}, true, false,
                J.r_2.of(currentComposer), 0, 0,
            )
        }
        Screens.settle(activity) { Screens.withText(activity, "General") != null }
        Screens.tap(activity, "General")
        Screens.settle(activity) { Screens.withText(activity, "Small window on Home: Off") != null }
        assertFalse(leavesIntoSmallWindow())
        Screens.tap(activity, "Small window on Home: Off")
        Screens.settle(activity) { Screens.withText(activity, "Small window on Home: On") != null }
        assertTrue(leavesIntoSmallWindow())
    }
}
