package app.player

import app.guide.Channel
import app.guide.PlayerDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Through MainActivity: the self-test's reminder runout gets its countdown and outcome from the card it shows. */
@Config(instrumentedPackages = ["app.player.selftestremindercardtest"])
@RunWith(RobolectricTestRunner::class)
class SelfTestReminderCardTest {
    @Test
    fun theRunoutCardSwitchesOrStepsAside() {
        val channel = Channel("c1", "News One", "g1", 0, 1, "", "n1", 0, "http://127.0.0.1:9/1.ts", "")
        val pid = GuideFixture.provider(channel)
        val activity = GuideFixture.open()
        Screens.settle(activity) { Screens.texts(activity).contains("1 \u00b7 News One") }
        val db = PlayerDatabase.guard.getInstance(activity)
        // A 1 s card with the switch on, due at once (no lead set).
        val runout = GlobalScope.async(Dispatchers.IO) { SelfTestScheduler.scheduleRunout(activity, db, pid, "c1", 1_000L, true, 0L) }
        Screens.settle(activity) { runout.isCompleted }
        val (switched, countdown) = runBlocking { runout.await() }
        assertEquals("switched", switched)
        assertTrue(countdown, countdown.startsWith("Switching in "))
        // With the switch off the card counts down and closes on its own: the self-test's "Stay".
        val stay = GlobalScope.async(Dispatchers.IO) { SelfTestScheduler.scheduleRunout(activity, db, pid, "c1", 1_000L, false, 0L) }
        Screens.settle(activity) { stay.isCompleted }
        assertEquals("aside", runBlocking { stay.await() }.first)
    }

    @Test
    fun aCancelledReminderCheckTakesItsReminderAway() {
        val pid = GuideFixture.provider(Channel("c1", "News One", "g1", 0, 1, "", "n1", 0, "http://127.0.0.1:9/1.ts", ""))
        val activity = GuideFixture.open()
        val db = PlayerDatabase.guard.getInstance(activity)
        // Due in an hour; Back cancels the check while it waits.
        val check = GlobalScope.launch(Dispatchers.IO) { SelfTestScheduler.scheduleReminder(activity, db, pid, "c1", 3_600_000L, false, 60_000L) }
        Screens.settle(activity) { db.getRemindKeys(pid).isNotEmpty() }
        check.cancel()
        Screens.settle(activity) { check.isCompleted }
        assertEquals(emptySet<String>(), db.getRemindKeys(pid))
    }
}
