/*
 * Detects taps with an empty handler, so a tap here does nothing.
 */
package app.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.SyncTask2() {
    detectTapGestures(onTap = {})
}
