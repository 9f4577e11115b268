package player

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.guide.PlayerDatabase
import app.guide.Reminder
import app.player.AppSettings
import app.player.ProgState
import app.player.ProgStore
import app.player.ReminderCard
import app.player.ReminderNotifier
import app.player.SelfTestScheduler
import app.player.SwitchCountdownTask
import app.player.UpdateScreen
import app.player.UsageTracker
import app.player.showReminderCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// The reminder-card state and helpers that player.GuideActions.ReminderCard reads: the reminder
// fields under the names the card uses, the overlay gate of the player, the keys already seen and
// the two card layouts (the player's corner banner and the compact card outside the player).

/** The programme title. */
val Reminder.name: String get() = title

/** The playlist id. */
val Reminder.id: Long get() = pid

/** The channel id inside the playlist. */
val Reminder.sourceKey: String get() = chid

/** "pid|chid|start", the key the reminder state and the dismissed set use. */
fun reminderKey(reminder: Reminder): String = UpdateScreen.toKey(reminder)

/** Keys whose card has been seen at least once; a snapshot list, so a new key recomposes. */
val knownReminderKeys = mutableStateListOf<String>()

/** Keys handed to the automatic timer once already; seeing one again shortens its timer. */
val autoReminderKeys = HashSet<String>()

/** A fixed card duration set by the self-test; null uses the card seconds of the settings. */
var reminderIntervalOverrideMs: Long? = null

/** Number of overlays (menus, dialogs, pickers) open over the player. */
val openOverlayCount = mutableIntStateOf(0)

/** True while an overlay has been asked for but is not open yet. */
val overlayPending = mutableStateOf(false)

fun isOverlayOpen(): Boolean = openOverlayCount.intValue > 0

/**
 * The shortened timer of a reminder whose card was already handed to the automatic timer: a
 * quarter of the card time on TV, where the remote needs a moment to reach the card, an eighth
 * on a phone.
 */
fun autoDelayMs(key: String, isTv: Boolean): Long {
    val full = reminderIntervalOverrideMs ?: AppSettings.getRemindCardSecs() * 1000L
    return if (isTv) full / 4 else full / 8
}

/** Wakes the reminder watcher, so it reads the reminders and the player state again. */
fun rescheduleReminders() {
    ReminderNotifier.reminderEvents.trySend(Unit)
}

/** The reminder shown now, null when none is due. */
val ProgState.activeReminder: MutableState<Reminder?> get() = item as MutableState<Reminder?>

/** The dismissed keys of this state. */
val ProgState.reminderState: ProgStore get() = store

val ProgStore.remindedKeys: HashSet<String> get() = keys as HashSet<String>

/** Records the key as seen. */
fun ProgState.markSeen(key: String) {
    if (!knownReminderKeys.contains(key)) knownReminderKeys.add(key)
}

/** Replaces the active reminder; null takes the card down. */
fun ProgState.dismissReminder(next: Reminder?) {
    setItem(next)
}

/** Whether the reminder's channel sits behind the parental lock. */
suspend fun PlayerDatabase.isLocked(reminder: Reminder): Boolean =
    withContext(Dispatchers.IO) { UpdateScreen.hasPendingRecord(this@isLocked, reminder) }

/** Deletes the reminder row and moves the alarm to the next reminder. */
suspend fun PlayerDatabase.removeReminder(context: Context, reminder: Reminder) {
    withContext(Dispatchers.IO) {
        removeReminder(reminder)
        ReminderNotifier.rescheduleReminderAlarms(context, this@removeReminder)
    }
}

/** Counts a usage code such as "reminder.acted". */
internal fun app.player.Analytics.log(code: String) {
    UsageTracker.INSTANCE.count(code)
}

/** The corner card shown over the player. */
@Composable
fun ReminderBanner(
    reminder: Reminder,
    title: String,
    compact: Boolean,
    onThisChannel: Boolean,
    nowMillis: Long,
    elapsedMs: Long,
    totalMs: Long,
    canWatch: Boolean,
    canDismiss: Boolean,
    onWatch: () -> Unit,
    onDismiss: () -> Unit,
    switching: Boolean,
) {
    // The time left, from elapsedMs down once a second; a card that does not switch closes at zero.
    val remaining = remember(reminder) { mutableLongStateOf(elapsedMs) }
    LaunchedEffect(reminder) {
        while (remaining.longValue > 0L) {
            delay(1_000L)
            remaining.longValue = (remaining.longValue - 1_000L).coerceAtLeast(0L)
        }
        if (!switching) onDismiss()
    }
    // A self-test runout's countdown line, as the card words it.
    val key = reminderKey(reminder)
    if (switching && key in SelfTestScheduler.runoutKeys) {
        LaunchedEffect(remaining.longValue) {
            (SwitchCountdownTask(key, compact, J.j0_2.of(remaining), null) as suspend CoroutineScope.() -> Any?)(this)
        }
    }
    Box(Modifier.fillMaxSize()) {
        ReminderCard(reminder, title, compact, onThisChannel, nowMillis, remaining.longValue, totalMs, canWatch, canDismiss, onWatch, onDismiss, switching)
    }
}

/** The card shown outside the player; focusedButton is -1 off TV. */
@Composable
fun CompactReminderCard(
    reminder: Reminder,
    title: String,
    nowMillis: Long,
    focusedButton: Int,
    onWatch: () -> Unit,
    onDismiss: () -> Unit,
) {
    showReminderCard(reminder, title, nowMillis, focusedButton, j4.a_2 { onWatch(); W3.n_2.a }, j4.a_2 { onDismiss(); W3.n_2.a })
}
