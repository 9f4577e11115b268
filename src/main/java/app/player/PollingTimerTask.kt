package app.player

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

/** After a short delay, resets [StatusStore] and reports [elapsedState] to [onTick] while [enabled]. */
internal class PollingTimerTask(
    private val enabled: Boolean,
    private val onTick: (Long) -> Unit,
    private val elapsedState: MutableLongState,
) {
    suspend fun run() {
        if (!enabled) return
        if (elapsedState.value <= 0L) return
        if (!StatusStore.ready) return
        delay(1_200)
        StatusStore.instance.reset()
        // Read after the 1.2 s delay, so it includes changes made during the wait. Earlier checks
        // are not repeated.
        val elapsed = elapsedState.value
        onTick(elapsed)
    }
}
