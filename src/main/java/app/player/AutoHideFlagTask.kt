/*
 * Sets a true flag to false after six seconds; a false flag returns immediately.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun autoHideFlagTask(flagState: MutableState<Boolean>) {
    if (flagState.value) { delay(6000L); flagState.value = false }
}
