package app.player

import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.guide.Channel
import app.guide.Programme
import app.guide.Provider
import app.guide.Xtream
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Changing channel inside the live player: digits through
 * ChannelNumberSubmitter and the previous-channel key through PreviousChannelAction, both changing the
 * channel with ChannelMenus.switchToShow; then the rule for the number of a hidden channel.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelSwitchTest {
    @get:Rule val standIns = StandIns.Server()
    private val db get() = standIns.db
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppSettings.init(context)
    }


    private fun importXtream(): Provider = StandIns.importChannels(db, "Demo line", Xtream(StandIns.base, "demo", "demo")).first

    /** The player on [channels] as Watch opens it; the names of the channels it starts go to [started]. */
    private fun watch(p: Provider, channels: List<Channel>, started: MutableList<String>): ComponentActivity {
        ComposeDispatcher.revive()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ChannelMenus.PlayerContent(
                p, channels, 0, true, null,
                j4.c_2 { started += (it as Channel).name; W3.n_2.a },
                j4.e { _, _ -> W3.g(null as Programme?, null as Programme?) },
                j4.c_2 { W3.n_2.a }, j4.c_2 { W3.n_2.a }, j4.c_2 { W3.n_2.a }, j4.a_2 { W3.n_2.a },
                j4.c_2 { false }, j4.a_2 { W3.n_2.a }, j4.e { _, _ -> W3.n_2.a }, j4.c_2 { W3.n_2.a },
                j4.c_2 { W3.n_2.a }, j4.c_2 { W3.n_2.a },
                J.r_2.of(currentComposer), 0, 0,
            )
        }
        Screens.settle(activity, 30_000) { started.size == 1 }
        return activity
    }

    private fun press(activity: ComponentActivity, vararg keys: Int) {
        for (key in keys) {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
        }
    }

    private fun digits(n: Int): IntArray = n.toString().map { KeyEvent.KEYCODE_0 + (it - '0') }.toIntArray()

    /** A number typed plays that channel after the pause; the previous-channel key goes back to the first one. */
    @Test
    fun aTypedNumberPlaysItsChannelAndThePreviousChannelKeyGoesBack() {
        val p = importXtream()
        val channels = channelsForGroup(db, p.id, "", true)
        val target = channels.last()
        val started = ArrayList<String>()
        val activity = watch(p, channels, started)
        press(activity, *digits(target.num))
        Screens.settle(activity) { started.size == 2 }
        assertEquals(target.name, started[1])
        press(activity, KeyEvent.KEYCODE_LAST_CHANNEL)
        Screens.settle(activity) { started.size == 3 }
        assertEquals(listOf(channels[0].name, target.name, channels[0].name), started)
    }

    /** The number of a hidden channel says so and plays nothing, not the channel at that place in the list. */
    @Test
    fun theNumberOfAHiddenChannelSaysItIsHidden() {
        val p = importXtream()
        val hidden = channelsForGroup(db, p.id, "", true)[1]
        db.setChannelHidden(p.id, hidden.id, true)
        val channels = channelsForGroup(db, p.id, "", true)
        val started = ArrayList<String>()
        val activity = watch(p, channels, started)
        press(activity, *digits(hidden.num))
        Screens.settle(activity) { Screens.texts(activity).any { it.startsWith("Channel ${hidden.num} is hidden") } }
        assertEquals(listOf(channels[0].name), started)
    }
}
