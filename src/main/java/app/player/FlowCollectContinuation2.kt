package app.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/** Reports long presses and taps on this pointer input to [onGesture]. */
internal suspend fun PointerInputScope.tapGestures(onGesture: (Offset, Boolean) -> Unit) {
    // This suspends until the pointer scope is cancelled. The flag is true for a long press and
    // false for a tap.
    detectTapGestures(
        onLongPress = { onGesture(it, true) },
        onTap = { onGesture(it, false) },
    )
}
