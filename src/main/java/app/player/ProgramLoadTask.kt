/*
 * Keeps a running total of horizontal drag distance and mirrors it into scopeValue during the
 * drag. onLoaded is called when a drag ends.
 */
package app.player

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputScope

/** Follows a drag gesture in [scopeValue] and calls [onLoaded] when the drag ends. */
private class ProgramLoadTask(
    val scopeValue: MutableFloatState,
    val onLoaded: () -> Unit,
    ) {
    suspend fun run(pointerScope: PointerInputScope) {
        // Only x movement counts. Dragging 30 px right and then 10 px left leaves 20 in scopeValue
        // at the end. A cancel resets it to 0 without calling onLoaded.
        var dragged = 0f
        pointerScope.detectDragGestures(
            onDragStart = {
                dragged = 0f
                scopeValue.floatValue = 0f
            },
            onDragEnd = {
                scopeValue.floatValue = dragged
                onLoaded()
                dragged = 0f
            },
            onDragCancel = {
                scopeValue.floatValue = 0f
            },
            onDrag = { change, dragAmount ->
                change.consume()
                dragged += dragAmount.x
                scopeValue.floatValue = dragged
            },
        )
    }
}
