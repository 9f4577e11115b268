/*
 * Waits for taps in the pointer input scope and forwards each tap to an ActionDispatcher2 built
 * around handler.
 */
package app.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun RequestDispatch(
    handler: () -> Unit,
    stateValue: PointerInputScope) {

    stateValue.detectTapGestures(
        onTap = ActionDispatcher2(handler, 3)::invoke
    )
}
