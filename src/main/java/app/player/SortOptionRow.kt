/*
 * Draws one row of a sort list: a filled or hollow circle, then the label, then a direction arrow
 * when the row is selected and has a reverse label. The label, colours, border and arrow all
 * depend on selected, so an unselected row looks the same whatever descending holds. Selection and
 * the click action come from the caller.
 */
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One row of a sort list: the selected row is marked and, on a two-way row, shows its direction
 * (the reverse label when [descending]); [focus] goes on the selected row.
 */
@Composable
fun SortOptionRow(row: SortRow, selected: Boolean, descending: Boolean, focus: FocusRequester?, onClick: () -> Unit) {
    // A row with no revLabel keeps its label in both directions. For example, a two-way row shows
    // revLabel only while it is selected and descending.
    val label = if (selected && descending && row.revLabel != null) row.revLabel else row.label
    // The border is drawn over the background in the same rounded shape. Padding comes after
    // clickable, so the whole padded row takes clicks.
    Row(
        Modifier
            .fillMaxWidth()
            .testTag("sort-" + row.key)
            .then(if (focus != null) Modifier.focusRequester(focus) else Modifier)
            .background(if (selected) Palette.chipSelected else Palette.surface, RoundedCornerShape(10.dp))
            .then(if (selected) Modifier.border(2.dp, Palette.accent, RoundedCornerShape(10.dp)) else Modifier)
            .clickable { onClick() }
            .focusOutline()
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(if (selected) "\u25cf" else "\u25cb", color = if (selected) Palette.accent else Palette.muted, fontSize = 14.sp)
        // The weight pushes any arrow to the end of the row, and maxLines keeps long labels to one
        // line.
        Text(label, Modifier.weight(1f), color = Color.White, fontSize = 16.sp, maxLines = 1)
        if (selected && row.revLabel != null) {
            // The triangle points down when descending and up otherwise, matching the label chosen
            // above.
            Text(if (descending) "\u25bc" else "\u25b2", color = Palette.muted, fontSize = 13.sp)
        }
    }
}
