/*
 * Clears a non-empty message after a five-second delay; an empty message is left alone with no
 * wait.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LongMessageClearer(private val message: MutableState<String>) {
    suspend operator fun CoroutineScope.invoke() {
        if (message.value.isNotEmpty()) { delay(5000); message.value = "" }
    }
}
