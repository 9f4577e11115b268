/*
 * Routes horizontal drags on this pointer scope to two actions: each drag step goes to a seek
 * action built from the duration, start position and brightness state, and the gesture's end goes
 * to a drag-end action.
 */
package app.player

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.flowLaunch(
    bufferedPosition: Long,
    brightnessControlEnabled: MutableLongState,
    conditionalBrightnessEnabled: MutableLongState,
    totalDuration: Float,
    currentPosition: Long
) {
    // detectHorizontalDragGestures keeps handling gestures until the pointer scope is cancelled,
    // so this call does not return before then.
    detectHorizontalDragGestures(
        onDragEnd = DragEndAction(bufferedPosition, brightnessControlEnabled, conditionalBrightnessEnabled),
        onHorizontalDrag = SeekTimeAction(o0.C_2.of(this), totalDuration, currentPosition, J.j0_2.of(brightnessControlEnabled)) as (androidx.compose.ui.input.pointer.PointerInputChange, Float) -> Unit,
    )
}
