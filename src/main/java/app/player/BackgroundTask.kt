/*
 * Listens for taps on this pointer input scope and passes each tap to MergeItem, built from 3 and
 * state.
 */
package app.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun PointerInputScope.BackgroundTask(
    state: MutableState<Any?>
) {
    detectTapGestures(onTap = MergeItem(3, state))
}
