/*
 * Waits 900 ms, then, if enabled, not yet notified and HelpScreens allows it, marks the watch
 * notified and selects the item at index itemCount minus one.
 */
package app.player

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import app.guide.Channel
import kotlinx.coroutines.delay

// After a short pause, selects the item at the current count once,
// provided the watch is enabled and has not fired yet.
class ReminderWatchJob(
    private val countState: IntState,
    private val enabledState: MutableState<Boolean>,
    private val notifiedState: MutableState<Boolean>,
    private val flagSource: MutableState<Boolean>,
    private val itemCount: IntState,
    private val itemsState: MutableState<List<Channel>>,
    private val selectedState: MutableState<Channel?>
) {
    suspend operator fun invoke() {
        // A zero countState returns at once without waiting.
        if (countState.intValue == 0) {
            return
        }
        delay(900L)
        if (enabledState.value) {
            if (!notifiedState.value && HelpScreens.isEnabled(flagSource)) {
                if (itemCount.intValue >= 1) {
                    // Set before the lookup, so the watch does not fire again even when the index
                    // misses the list.
                    notifiedState.value = true
                    // An itemCount of 3 picks index 2; getOrNull returns null past the list's end,
                    // which leaves selectedState unchanged.
                    val item = itemsState.value.getOrNull(itemCount.intValue - 1)
                    if (item != null) {
                        selectedState.value = item
                    }
                }
            }
        }
    }
}
