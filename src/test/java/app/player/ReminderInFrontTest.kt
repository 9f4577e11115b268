package app.player

import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Programme
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Through MainActivity: a reminder that falls due while the app is in front shows its card on the guide. */
@Config(instrumentedPackages = ["app.player.reminderinfronttest"])
@RunWith(RobolectricTestRunner::class)
class ReminderInFrontTest {
    @Test
    fun aDueReminderShowsItsCardWhileTheAppIsInFront() {
        val channel = Channel("c1", "News One", "g1", 0, 1, "", "n1", 0, "http://127.0.0.1:9/1.ts", "")
        val pid = GuideFixture.provider(channel)
        ReminderAlarmTest.setLead(RuntimeEnvironment.getApplication(), 5)
        val activity = GuideFixture.open()
        Screens.settle(activity) { Screens.texts(activity).contains("1 \u00b7 News One") }
        assertTrue(ReminderNotifier.initialized)
        // Set inside the 5-minute lead, so it falls due at its start, 2 seconds from now.
        val now = System.currentTimeMillis()
        PlayerDatabase.guard.getInstance(activity).toggleReminder(pid, "c1", Programme("c1", now + 2_000L, now + 1_800_000L, "Evening News", ""))
        ReminderNotifier.reminderEvents.trySend(Unit)
        Screens.settle(activity) { Screens.texts(activity).contains("Evening News") }
    }
}
