@file:JvmName("FocusStyles")
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A light backdrop behind the element while it has D-pad focus; goes after the clickable it marks. */
fun Modifier.focusHighlight(): Modifier = composed {
    val focused = remember { mutableStateOf(false) }
    onFocusChanged { focused.value = it.hasFocus }
        .background(if (focused.value) Color(0x40FFFFFF) else Color.Transparent, RoundedCornerShape(8.dp))
}
