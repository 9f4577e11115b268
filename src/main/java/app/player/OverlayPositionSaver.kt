/*
 * Stores the overlay position for key in SelfTestScheduler.pendingJobs whenever corner changes.
 * For a key in runoutKeys it only fills an empty slot and stops. Otherwise it overwrites the slot,
 * waits 2.5 seconds, then dismisses the reminder. A toggle within that wait cancels the pending
 * dismissal.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.guide.PlayerDatabase
import app.guide.Reminder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

@Composable
fun OverlayPositionSaver(
    corner: Boolean,
    key: String,
    enabled: Boolean,
    overlay: ProgState,
    scope: CoroutineScope,
    onSaved: (Reminder) -> Unit,
    reminder: Reminder,
    database: PlayerDatabase,
    context: Context,
) {
    LaunchedEffect(corner) {
        val position = if (corner) "corner" else "centre"
        if (key in SelfTestScheduler.runoutKeys) {
            SelfTestScheduler.pendingJobs.putIfAbsent(key, position)
            return@LaunchedEffect
        }
        SelfTestScheduler.pendingJobs[key] = position
        delay(2500L)
        player.GuideActions.dismissReminder(enabled, overlay, key, scope, onSaved, reminder, database, context, false)
    }
}
