package app.player

import android.content.Intent
import app.guide.PlayerDatabase
import org.jallero.player.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A live TV row's click: MainActivity opened with the row's remind_pid / remind_ch, which
 * holds the channel's id, plays that channel (PendingPlayHandler → ChannelSwitcher finds it by id).
 */
@RunWith(RobolectricTestRunner::class)
class LiveTvRowClickTest {
    @Test
    fun theRowsChannelIdOpensThatChannel() {
        val context = RuntimeEnvironment.getApplication()
        AppSettings.init(context)
        val pid = ReminderAlarmTest.addChannel(PlayerDatabase.guard.getInstance(context), "news1", "News One")
        ComposeDispatcher.revive()
        val click = Intent(context, MainActivity::class.java).putExtra("remind_pid", pid).putExtra("remind_ch", "news1")
        val activity = Robolectric.buildActivity(MainActivity::class.java, click).setup().get()
        // The player opened on it: the channel to leave for Watch Next is the row's.
        ReminderAlarmTest.waitFor { activity.pendingStopInfo == Pair(pid, "news1") }
    }
}
