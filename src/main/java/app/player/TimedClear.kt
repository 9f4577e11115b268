/*
 * Clears a non-null message after six seconds; a null message returns at once without waiting.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun <T> CoroutineScope.timedClear(messageState: MutableState<T?>) {
    if (messageState.value != null) {
        delay(6000)
        messageState.value = null
    }
}
