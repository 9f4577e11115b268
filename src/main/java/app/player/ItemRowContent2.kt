/*
 * Draws one check result as a padded, rounded row: a state glyph beside a column holding the name
 * and an optional detail line. A second overload on LazyItemScope only runs the content it is
 * given.
 */
package app.player
import app.player.theme.ThemeColors

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** One self-check row (GuideContent's list, through the ItemRowContent2 class): state glyph, name, detail. */
@Composable
fun ItemRowContent2(
    items: List<CheckResult>,
    index: Int,
) {
    // index must lie within items, or the list lookup throws.
    val item = items[index]
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(ThemeColors.BACKGROUND, RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 9.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // item.state picks one of five entries, so it must be 0 to 4; for example, state 2 gives ✓
        // and state 3 gives ✗.
        val glyph = listOf(
            "○",
            "…",
            "✓",
            "✗",
            "–",
        )[item.state]
        // This list is indexed by the same state as the glyph list, so both lists must keep five
        // entries in matching order.
        val color = listOf(
            ThemeColors.SECONDARY,
            ThemeColors.HIGHLIGHT,
            ThemeColors.SELECTED,
            ThemeColors.error,
            ThemeColors.SECONDARY,
        )[item.state]
        Text(glyph, color = color, fontSize = 16.sp, fontWeight = G0.FontWeight.o)
        Column(modifier = x.a0_2.a()) {
            Text(item.name, color = Color.White, fontSize = 15.sp, fontWeight = G0.FontWeight.n)
            // An empty detail adds no second line, which leaves only the name.
            if (item.detail.isNotEmpty()) {
                Text(item.detail, color = ThemeColors.SECONDARY, fontSize = 13.sp)
            }
        }
    }
}

@Composable
fun LazyItemScope.ItemRowContent2(
    content: @Composable LazyItemScope.() -> Unit,
) {
    content()
}
