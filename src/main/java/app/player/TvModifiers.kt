@file:JvmName("TvModifiers")
package app.player

import androidx.compose.foundation.border
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.mutableStateOf

/**
 * Clickable by touch and by the remote: the element takes D-pad focus and OK / Enter clicks it
 * (Compose's clickable handles those keys once the element is focused).
 */
fun Modifier.tvClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/** tvClickable with a long press too (a long OK press on the remote); a null onLongClick gives a plain click. */
@OptIn(ExperimentalFoundationApi::class)
fun Modifier.dpadCombinedClickable(onLongClick: (() -> Unit)?, onClick: () -> Unit): Modifier =
    combinedClickable(onLongClick = onLongClick, onClick = onClick)

/** A white outline while the element has focus, so D-pad users see where they are. */
fun Modifier.focusOutline(): Modifier = composed {
    val focused = remember { mutableStateOf(false) }
    onFocusChanged { focused.value = it.hasFocus }
        .border(2.dp, if (focused.value) Color.White else Color.Transparent, RoundedCornerShape(16.dp))
}

/** Keeps full screen pages inside the TV overscan safe area (5% of a 960 × 540 dp screen); none on phones. */
@Composable
fun Modifier.tvScreenPadding(): Modifier = if (isTvMode()) padding(horizontal = 48.dp, vertical = 27.dp) else this
