package app.player

import app.guide.PlayerDatabase
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body (StateMachine kind 19): after the reminder lead time changed, sets every
 * reminder alarm again from the reminders in [db].
 */
class ReminderRescheduleJob(private val db: PlayerDatabase, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ReminderNotifier.rescheduleReminderAlarms(db.context, db)
    }
}
