/*
 * Passes every tap on this pointer scope to a UiLambda created with argument 10.
 */
package app.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.pollingLoop() {
    detectTapGestures(onTap = UiLambda(10)::c)
}
