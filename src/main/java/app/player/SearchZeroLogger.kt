/*
 * When enabled, waits 1.5 s, then counts a search.zero event under the current section name in
 * lowercase.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun logSearchZero(enabled: Boolean, searchState: MutableState<ParentalSection>) {
    if (!enabled) return
    delay(1500L)
    // Read after the delay, so the count goes to the section active at that moment.
    val scope = searchState.value.name.lowercase()
    UsageTracker.INSTANCE.count("search.zero.$scope")
}
