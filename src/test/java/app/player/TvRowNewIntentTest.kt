package app.player

import android.content.Intent
import app.guide.Xtream
import org.jallero.player.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A TV row's intent delivered to the running activity (onNewIntent) plays that row's channel. */
@RunWith(RobolectricTestRunner::class)
class TvRowNewIntentTest {
    @get:Rule val standIns = StandIns.Server()

    @Test
    fun aRowsIntentToTheRunningActivityPlaysItsChannel() {
        val context = RuntimeEnvironment.getApplication()
        AppSettings.init(context)
        val (p, channels) = StandIns.importChannels(standIns.db, "Demo line", Xtream(StandIns.base, "demo", "demo"))
        fun row(i: Int) = Intent(context, MainActivity::class.java).putExtra("remind_pid", p.id).putExtra("remind_ch", channels[i].id)
        ComposeDispatcher.revive()
        val controller = Robolectric.buildActivity(MainActivity::class.java, row(0)).setup()
        ReminderAlarmTest.waitFor { controller.get().pendingStopInfo == Pair(p.id, channels[0].id) }
        // The player is up on the first row's channel; the third row's intent comes to the same activity.
        controller.newIntent(row(2))
        ReminderAlarmTest.waitFor { controller.get().pendingStopInfo == Pair(p.id, channels[2].id) }
    }
}
