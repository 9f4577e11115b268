package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.guide.Programme

/**
 * The rows of the timeline guide (TimelineLayout) in its LazyColumn: per channel (ProgGroup) its
 * name in a [labelWidth] dp column, then its programmes placed on a [width] dp strip from
 * [startTime] to [endTime] at [dpPerMs]. At most [maxCount] rows (0: all); the row at
 * [selectedIndex] − [startIndex] is marked. A name tap hands the group to [onItemClick], a
 * programme tap hands its start to [onTimeChange]; programmes whose "channel|start" key is in
 * [highlighted] (reminders) are marked with a bell.
 */
class MUtilsPlayer(
    private val list: List<*>, private val selectedIndex: Int, private val maxCount: Int, private val palette: ViewMode,
    private val labelWidth: Int, private val onItemClick: j4.c_2, private val expandedKeys: Set<*>,
    private val startIndex: Int, private val onTimeChange: j4.c_2, private val startTime: Long,
    private val dpPerMs: Float, private val endTime: Long, private val highlighted: Set<*>, private val width: Float,
    private val isCompact: Boolean,
) : j4.c_2 {
    override fun c(p1: Any?): Any? {
        val scope = (p1 as y.h_2).a
        val groups = list.filterIsInstance<ProgGroup>().let { if (maxCount > 0) it.take(maxCount) else it }
        val rowHeight = if (isCompact) 40.dp else 52.dp
        scope.itemsIndexed(groups, key = { _, g -> g.ch.id }) { index, group ->
            val selected = index == selectedIndex - startIndex
            Row(
                Modifier.fillMaxWidth().height(rowHeight).testTag("tl_" + group.ch.id)
                    .background(if (selected) Palette.chipSelected else Color.Transparent),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    group.ch.name,
                    Modifier.width(labelWidth.dp).tvClickable { onItemClick.c(group) }.focusHighlight()
                        .padding(horizontal = 10.dp),
                    color = Color.White, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis
                )
                Box(Modifier.width(width.dp).fillMaxHeight()) {
                    for (programme in group.progs.filterIsInstance<Programme>()) {
                        val from = maxOf(programme.start, startTime)
                        val to = minOf(programme.end, endTime)
                        if (to <= from) continue
                        val bell = highlighted.contains(group.ch.id + "|" + programme.start)
                        Text(
                            (if (bell) "\uD83D\uDD14 " else "") + programme.title,
                            Modifier.offset(x = ((from - startTime) * dpPerMs).dp).width(((to - from) * dpPerMs).dp)
                                .fillMaxHeight().padding(1.dp)
                                .tvClickable { onTimeChange.c(programme.start) }.focusHighlight()
                                .background(Palette.surface, RoundedCornerShape(4.dp)).padding(horizontal = 6.dp),
                            color = Color.White, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }
        }
        return Unit
    }
}
