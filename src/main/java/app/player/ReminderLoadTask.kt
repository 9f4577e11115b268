/*
 * Sets reminderState to whether the database holds a pending record for the reminder, doing the
 * database lookup on the IO dispatcher.
 */
package app.player

import androidx.compose.runtime.ProduceStateScope
import app.guide.PlayerDatabase
import app.guide.Reminder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jallero.player.ReminderPopupActivity

private suspend fun runReminderLoad(
    activity: ReminderPopupActivity,
    reminder: Reminder,
    reminderState: ProduceStateScope<Any?>
) {
    reminderState.value = withContext(Dispatchers.IO) {
        UpdateScreen.hasPendingRecord(PlayerDatabase.guard.getInstance(activity), reminder)
    }
}
