package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The colour-key legend under a key-hint row: for each (ColorKey, label) pair (as in
 * GuideLogic.mainMenuItems) a dot in the key's colour and its label, all in one row.
 */
@Composable
fun ColourLegend(items: List<*>) {
    Row(horizontalArrangement = Arrangement.spacedBy(14.dp), verticalAlignment = Alignment.CenterVertically) {
        for (item in items) {
            val (key, label) = when (item) {
                is W3.g -> item.j to item.k
                is Pair<*, *> -> item.first to item.second
                else -> null to item
            }
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                if (key is ColorKey) {
                    Box(Modifier.size(12.dp).background(colourOf(key), CircleShape))
                }
                Text(label?.toString().orEmpty(), color = Palette.textSecondary, fontSize = 13.sp)
            }
        }
    }
}

/** The colour of a remote's colour key, as the remote-shortcut tips draw it. */
private fun colourOf(key: ColorKey): Color = when (key) {
    ColorKey.RED -> Color(0xFFE24B4A)
    ColorKey.GREEN -> Color(0xFF1BAF7A)
    ColorKey.YELLOW -> Color(0xFFEDA100)
    ColorKey.BLUE -> Color(0xFF378ADD)
}
