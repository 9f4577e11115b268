/*
 * Runs reminder self-tests: each function inserts a temporary programme with a reminder,
 * reschedules reminder alarms and polls pendingJobs every 250 ms for a value posted under a
 * "channelId|tvgId|start" key. The finally block turns the reminder back off, reschedules again
 * and removes the key from each shared collection, so entries exist only while a test runs.
 * scheduleRunout also overrides the remind switch and reminderIntervalOverrideMs and reads extras.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Programme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import player.reminderIntervalOverrideMs
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap

object SelfTestScheduler {
    val pendingKeys = Collections.synchronizedSet(HashSet<String>())

    // Results posted under a self-test key
    val pendingJobs = ConcurrentHashMap<String, Any>()
    val runoutKeys = Collections.synchronizedSet(HashSet<String>())
    val extras = ConcurrentHashMap<String, String>()
    /**
     * A Compose-observable flag; both functions reset it to false in their finally blocks.
     */
    var enabled by mutableStateOf(false)

    /**
     * Programme length added to the start time: 600,000 ms, which is ten minutes.
     */
    private const val PAD = 600_000L

    /** Adds a short-lived programme with a reminder, waits up to restoreDelayMs
     *  for a result posted under its key, then removes the programme again. */
    suspend fun scheduleReminder(
        context: Context, db: PlayerDatabase, channelId: Long, tvgId: String,
        offsetMs: Long, switchToReminders: Boolean, restoreDelayMs: Long
    ): Any? {
        val nowMs = System.currentTimeMillis() + offsetMs
        // The start lies the remind lead, in minutes, after the shifted now: a lead of 5 gives now
        // + offsetMs + 300,000 ms, and the programme ends ten minutes after that.
        val start = nowMs + AppSettings.getRemindLead() * 60_000L
        val end = start + PAD
        val title = "\u2063Self-test reminder"
        val fake = Programme("selftest-remind", start, end, title, "")
        // Including start in the key ties a posted result to this particular test programme.
        val key = "$channelId|$tvgId|$start"
        pendingKeys.add(key)
        enabled = switchToReminders
        val result = try {
            withContext(Dispatchers.IO) {
                val pid = channelId
                // A second toggle is made when the first returns false; the cleanup makes the
                // opposite test on the same programme.
                if (!db.toggleReminder(pid, tvgId, fake)) db.toggleReminder(pid, tvgId, fake)
                ReminderNotifier.rescheduleReminderAlarms(context, db)
            }
            val waited = System.currentTimeMillis()
            // Polls every 250 ms until a value appears or restoreDelayMs has passed; with
            // restoreDelayMs at 0 it reads once and may return null.
            while (pendingJobs[key] == null && System.currentTimeMillis() - waited < restoreDelayMs) {
                delay(250)
            }
            pendingJobs[key]
        } finally {
            enabled = false
            // NonCancellable lets the removal and rescheduling finish even while the caller's
            // coroutine is being cancelled.
            withContext(NonCancellable + Dispatchers.IO) {
                val pid = channelId
                if (db.toggleReminder(pid, tvgId, fake)) db.toggleReminder(pid, tvgId, fake)
                ReminderNotifier.rescheduleReminderAlarms(context, db)
            }
            pendingKeys.remove(key)
            pendingJobs.remove(key)
        }
        return result
    }

    /** Adds a short-lived programme with a reminder while the reminder switch
     *  is overridden, waits for a final result posted under its key and restores
     *  the settings. Returns the result ("switched" or "aside", else null) and
     *  the extra text posted for the key. */
    suspend fun scheduleRunout(
        context: Context, db: PlayerDatabase, channelId: Long, tvgId: String,
        runoutMs: Long, holdReminders: Boolean, offsetMs: Long
    ): Pair<String?, String> {
        val nowMs = System.currentTimeMillis() + offsetMs
        val end = nowMs + AppSettings.getRemindLead() * 60_000L
        val fake = Programme("selftest-runout", end, end + PAD, "\u2063Self-test reminder", "")
        val key = "$channelId|$tvgId|$end"
        // Read before the override so the finally block can put the previous value back.
        val savedRemind = AppSettings.isRemindSwitch()
        pendingKeys.add(key)
        runoutKeys.add(key)
        enabled = true
        val outcome = try {
            AppSettings.setRemindSwitch(holdReminders)
            reminderIntervalOverrideMs = runoutMs
            withContext(Dispatchers.IO) {
                val pid = channelId
                if (!db.toggleReminder(pid, tvgId, fake)) db.toggleReminder(pid, tvgId, fake)
                ReminderNotifier.rescheduleReminderAlarms(context, db)
            }
            val waited = System.currentTimeMillis()
            // Allowed wait is offsetMs plus runoutMs plus 15 s; an offset of 0 and a runout of
            // 30,000 give 45,000 ms.
            val limit = offsetMs + runoutMs + 15000L
            while (true) {
                val state = pendingJobs[key] as String?
                // "corner" and "centre" are interim states; keep waiting for a final one
                if (state != null && state != "corner" && state != "centre") break
                if (System.currentTimeMillis() - waited >= limit) break
                delay(250)
            }
            // A timeout can leave a missing or interim state here, which the next line turns into
            // null.
            val result = pendingJobs[key] as String?
            val finalState = if (result == "switched" || result == "aside") result else null
            // extras falls back to an empty string when nothing was posted for the key.
            Pair(finalState, extras[key] ?: "")
        } finally {
            enabled = false
            // Restored before the database cleanup, so the temporary switch and interval last only
            // as long as the test.
            AppSettings.setRemindSwitch(savedRemind)
            reminderIntervalOverrideMs = null
            withContext(NonCancellable + Dispatchers.IO) {
                val pid = channelId
                if (db.toggleReminder(pid, tvgId, fake)) db.toggleReminder(pid, tvgId, fake)
                ReminderNotifier.rescheduleReminderAlarms(context, db)
            }
            pendingKeys.remove(key)
            runoutKeys.remove(key)
            pendingJobs.remove(key)
            extras.remove(key)
        }
        return outcome
    }
}
