/*
 * Waits eight seconds and then empties the text state, but only if it held text on entry.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ClearTextAfterDelay(
    private val inputState: MutableState<String>,
) {
    suspend fun clear() {
        if (inputState.value.isNotEmpty()) {
            delay(8_000)
            inputState.value = ""
        }
    }
}
