package app.player

import androidx.compose.runtime.mutableStateOf
import app.guide.PlayerDatabase
import app.guide.Programme
import app.guide.Reminder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * With the app in front: the loop behind the main screen's reminder card
 * (ItemExpiryRefresher, which player.GuideActions.ReminderCard runs) brings up the reminder whose
 * lead time has begun, leaves the later one waiting, and takes the card down when its reminder is
 * removed; while the screen is hidden it only waits.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderCardTest {
    @Test
    fun theCardLoopBringsUpTheDueReminder() {
        val context = RuntimeEnvironment.getApplication()
        val db = PlayerDatabase.guard.getInstance(context)
        ReminderAlarmTest.setLead(context, 5)
        val pid = ReminderAlarmTest.addChannel(db, "news1", "News One")
        val now = System.currentTimeMillis() / 1000L * 1000L
        // Starts in 2 minutes: inside the 5-minute lead, so it is due now.
        val due = Programme("news1", now + 120_000L, now + 1_920_000L, "Evening News", "")
        // Its lead time has not begun.
        db.toggleReminder(pid, "news1", Programme("news1", now + 3_600_000L, now + 5_400_000L, "Night News", ""))

        val card = ProgState()
        val hidden = J.l0_2.of(mutableStateOf(true))
        val playing = J.l0_2.of(mutableStateOf(false))
        val loop = GlobalScope.launch(Dispatchers.Default) { ItemExpiryRefresher(card, hidden, db, playing) }
        try {
            db.toggleReminder(pid, "news1", due)
            Thread.sleep(300L)
            assertNull("nothing comes up while the screen is hidden", card.item.value)

            hidden.value = false
            ReminderNotifier.reminderEvents.trySend(Unit)
            ReminderAlarmTest.waitFor { card.item.value != null }
            assertEquals("Evening News", (card.item.value as Reminder).title)

            db.toggleReminder(pid, "news1", due)
            ReminderNotifier.reminderEvents.trySend(Unit)
            ReminderAlarmTest.waitFor { card.item.value == null }
        } finally {
            loop.cancel()
        }
    }
}
