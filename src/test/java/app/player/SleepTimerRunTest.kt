package app.player

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.Player
import app.guide.Xtream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** What the sleep timer's end leaves playing. */
@RunWith(RobolectricTestRunner::class)
class SleepTimerRunTest {
    @get:Rule val standIns = StandIns.Server(withScreens = true)

    @After
    fun awake() {
        SleepTimer.activeState.value = false
    }

    /**
     * Once the sleep timer has stopped the live player (SleepTimer.activeState), the guide it returns to does not
     * restore the channel's preview; a channel focused after the user is back (the state cleared) plays.
     */
    @Test
    fun guidePreviewStaysStoppedAfterTheSleepTimer() {
        val (p, channels) = StandIns.importChannels(standIns.db, "Demo line", Xtream(StandIns.base, "demo", "demo"))
        val context = RuntimeEnvironment.getApplication()
        val player = createPlayer(context, PlayerSession(context))
        val focused = mutableStateOf(channels[0])
        SleepTimer.activeState.value = true
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var started = false
        activity.setContent {
            TvUi.PreviewPlayback(player, p, focused.value, true, {}, {})
            LaunchedEffect(Unit) { started = true }
        }
        Screens.settle(activity) { started }
        assertEquals(0, player.mediaItemCount)

        SleepTimer.activeState.value = false
        focused.value = channels[1]
        Screens.settle(activity, 30_000L) { player.playbackState == Player.STATE_READY }
        assertEquals(ChannelMenus.buildStreamUrl(p, channels[1], false), player.currentMediaItem?.localConfiguration?.uri.toString())
    }
}
