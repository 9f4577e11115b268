package app.player

import android.view.KeyEvent
import app.guide.Xtream
import app.player.Screens.texts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Settings › Remote buttons (ButtonMapping) as the full-screen live player's colour keys read it. */
@RunWith(RobolectricTestRunner::class)
class ButtonActionsRunTest {
    @get:Rule val standIns = StandIns.Server()
    private val context get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = ButtonMapping.reset(context)

    /** Green saved as Options: GREEN in the live player opens its options menu instead of the earlier shows. */
    @Test
    fun greenDoesTheSavedChoice() {
        AppSettings.init(context)
        ButtonMapping.set(context, ChannelParseHandler.GREEN, ProgramRef.OPTIONS)
        val (p, channels) = StandIns.importChannels(standIns.db, "Demo line", Xtream(StandIns.base, "demo", "demo"))
        val activity = StandIns.livePlaying(p, channels)
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_GREEN))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_PROG_GREEN))
        Screens.settle(activity, 5_000L) { texts(activity).any { it.startsWith("Picture: ") } }
        assertTrue(texts(activity).toString(), texts(activity).any { it.startsWith("Picture: ") })
    }
}
