/*
 * Counts down from a planned delay after a playback error, showing the seconds left in Compose
 * state, then hands everything to CategoryStore.retryPlayback. invoke reads the error and flag,
 * asks the selector for a delay, and ticks once a second.
 */
package app.player

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class SwitchCountdown(
    private val selector: SessionTimer,
    private val trackState: MutableState<PlayError?>,
    private val countdownState: MutableState<Int?>,
    private val enabledFlag: MutableState<Boolean>,
    private val remaining: androidx.compose.runtime.MutableIntState,
    private val player: ExoPlayer
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // No error: no countdown
        val err = trackState.value
        // With no error, the count is cleared so no countdown shows.
        if (err == null) {
            countdownState.value = null
            return
        }

        // Nothing to do while the flag is set
        val enabled = enabledFlag.value
        if (enabled) {
            return
        }

        // Compute planned delay
        val now = SystemClock.elapsedRealtime()
        val retryable = GuideLogic.isRetryableError(err)
        val planned = selector.cooldownExceeded(err.kind, now, retryable)
        if (planned == null) {
            // With no planned delay, a retryable error shows -1 and any other error clears the
            // count.
            countdownState.value = if (retryable) -1 else null
            return
        }

        // Count down once a second; the count holds while paused or sleeping
        var s = planned
        // For example, planned = 3 shows 3, 2, 1, and the retry follows after three unpaused
        // seconds.
        while (s > 0) {
            countdownState.value = s
            delay(1000)
            val paused = player in PlayerRegistry.paused
            val sleeping = SleepTimer.isActive()
            // Skipping the decrement still waits the full second, so the shown number holds.
            if (paused || sleeping) continue
            s -= 1
        }

        // Then retry playback
        CategoryStore.retryPlayback(selector, J.l0_2.of(trackState), J.i0_2.of(remaining), J.l0_2.of(enabledFlag), J.l0_2.of(countdownState), player, true)
    }
}
