package app.player

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.guide.PlayerDatabase
import app.guide.Programme
import app.guide.Reminder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 15 with the app in front: the reminder card of the main screen (player.GuideActions.ReminderCard)
 * runs the in-app loop (ItemExpiryRefresher), which picks the reminder once its lead time has begun;
 * outside the player a reminder already seen is taken as acted on: the channel is asked for and the
 * reminder leaves the store.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderCardTest {
    @Test
    fun aDueReminderComesUpWhileTheAppIsInFront() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val db = PlayerDatabase.guard.getInstance(activity)
        ReminderAlarmTest.setLead(activity, 5)
        val pid = ReminderAlarmTest.addChannel(db, "news1", "News One")
        val now = System.currentTimeMillis() / 1000L * 1000L
        // Starts in 2 minutes: inside the 5-minute lead, so it is due now.
        db.toggleReminder(pid, "news1", Programme("news1", now + 120_000L, now + 1_920_000L, "Evening News", ""))
        // One whose lead time has not begun stays in the store.
        db.toggleReminder(pid, "news1", Programme("news1", now + 3_600_000L, now + 5_400_000L, "Night News", ""))

        val card = ProgState()
        val watched = ArrayList<Reminder>()
        activity.setContent {
            player.GuideActions.ReminderCard(db, card, false, false, false, null) { watched.add(it) }
        }
        ReminderAlarmTest.waitFor { watched.isNotEmpty() }

        assertEquals("Evening News", watched[0].title)
        assertEquals("news1", watched[0].chid)
        ReminderAlarmTest.waitFor { db.getRemindKeys(pid).size == 1 }
        assertTrue(db.getRemindKeys(pid).contains("news1|" + (now + 3_600_000L)))
        assertEquals(1, watched.size)
    }
}
