@file:JvmName("ReminderActions")

package app.player

import android.content.Context
import app.guide.PlayerDatabase
import app.guide.Reminder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import player.dismissReminder
import player.markSeen
import player.removeReminder
import kotlin.coroutines.CoroutineContext

/**
 * A button of a reminder card. Nothing happens while the card's buttons are off ([enabled] false).
 * Otherwise the reminder ([key]) counts as seen and the card goes down; with [watch] the reminder
 * goes to [onWatch], which tunes to its channel, and its row is deleted in [context] (the alarm
 * moves on to the next reminder). Without [watch] the card is only dismissed.
 */
fun actOnReminder(
    enabled: Boolean, state: ProgState, key: String, context: CoroutineContext, onWatch: (Any?) -> Any?,
    reminder: Reminder, db: PlayerDatabase, appContext: Context, watch: Boolean,
) {
    if (!enabled) return
    state.markSeen(key)
    state.dismissReminder(null)
    if (watch) {
        onWatch(reminder)
        CoroutineScope(context).launch { db.removeReminder(appContext, reminder) }
    }
}
