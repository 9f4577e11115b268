package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Watches a running sleep timer every 15 seconds. Once its deadline has passed it
 * clears the deadline, raises [SleepTimer.activeState], clears the player state
 * and posts a status message.
 */
internal suspend fun SleepTimerJob(
    sleepTimerState: MutableState<Any?>,
    playingState: MutableState<Any?>,
    statusMessage: MutableState<String?>,
) {
    val CHECK_INTERVAL_MS = 15_000L
    while (true) {
        // The deadline is checked only every 15 s, so playback can stop up to 15 s late. The loop
        // ends only when the coroutine is cancelled.
        delay(CHECK_INTERVAL_MS)
        val deadline = SleepTimer.deadlineMillis
        if (deadline > 0 && System.currentTimeMillis() >= deadline) {
            // A deadline of 0 means no timer. Resetting it first stops this block firing again on
            // later passes.
            SleepTimer.deadlineMillis = 0L
            SleepTimer.activeState.value = true
            sleepTimerState.value = null
            playingState.value = null
            statusMessage.value = "Sleep timer: playback stopped"
        }
    }
}
