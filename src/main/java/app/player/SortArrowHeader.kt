package app.player

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/**
 * The label of the current sort order ([label]) in [color] at [fontSize] sp, followed by an arrow
 * (down for [descending]) while [active]. [muted] dims it.
 */
@Composable
fun SortArrowHeader(label: String, descending: Boolean, active: Boolean, color: Long, fontSize: Int, muted: Boolean) {
    val tint = Color(color.toULong()).let { if (muted) it.copy(alpha = 0.6f) else it }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(label, color = tint, fontSize = fontSize.sp)
        if (active) Text(if (descending) " \u2193" else " \u2191", color = tint, fontSize = fontSize.sp)
    }
}
