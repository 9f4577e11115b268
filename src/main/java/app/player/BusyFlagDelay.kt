/*
 * Holds the busy flag true for six seconds, then sets it back to false.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun busyFlagDelay(
    busyFlag: MutableState<Boolean>
) {
    dateFormat.let { busyFlag.value = true }
    delay(6_000)
    dateFormat.let { busyFlag.value = false }
}
