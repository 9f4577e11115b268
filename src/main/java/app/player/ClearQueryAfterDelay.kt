/*
 * Waits delayMillis and then empties a non-empty query; an empty query returns at once without
 * suspending.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun clearQueryAfterDelay(query: MutableState<String>, delayMillis: Long) {
    if (query.value.length > 0) {
        delay(delayMillis)
        query.value = ""
    }
}
