package app.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntSize

// Reports each tap together with the size of the tapped area.
fun Modifier.onTapWithSize(onTap: (Offset, IntSize) -> Unit): Modifier =
    pointerInput(onTap) {
        // The size is read at tap time, so it reflects the area's current size; keying on onTap
        // restarts detection when the lambda changes.
        detectTapGestures(onTap = { offset -> onTap(offset, size) })
    }
