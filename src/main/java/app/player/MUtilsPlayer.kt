package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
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
 * number and name in a [labelWidth] dp column, then its programmes placed on a [width] dp strip from
 * [startTime] at [dpPerMs] (the 2.5-hour window). The row at [selectedIndex] − [startIndex] is the
 * focused one: in [palette] CHAN its label is marked, in GRID the programme on air at [endTime] (the
 * guide time the focus sits on); the row at [maxCount] (the previewed channel) gets "▶". Channels in
 * [expandedKeys] (favourites) get a ★, those in [highlighted] (locked) show "🔒 Locked" instead of
 * programmes; a group whose programmes are null is still loading. A name tap hands the group to
 * [onItemClick], a programme tap hands its start to [onTimeChange].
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
        val groups = list.filterIsInstance<ProgGroup>()
        val rowHeight = if (isCompact) 40.dp else 48.dp
        val windowEnd = startTime + (width / dpPerMs).toLong()
        scope.itemsIndexed(groups, key = { _, g -> g.ch.id }) { index, group ->
            val focused = index == selectedIndex - startIndex
            val labelMarked = focused && palette == ViewMode.CHAN
            Row(
                Modifier.fillMaxWidth().height(rowHeight).testTag("tl_" + group.ch.id),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    Modifier.width(labelWidth.dp).fillMaxHeight().tvClickable { onItemClick.c(group) }.focusHighlight()
                        .background(if (labelMarked) Palette.chipSelected else Color(0xFF1A1F22), RoundedCornerShape(6.dp))
                        .then(if (labelMarked) Modifier.border(2.dp, Color.White, RoundedCornerShape(6.dp)) else Modifier)
                        .padding(horizontal = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    if (group.ch.num > 0) Text(group.ch.num.toString(), color = Palette.muted, fontSize = 12.sp)
                    Text(
                        (if (index == maxCount) "\u25b6 " else "") + group.ch.name, Modifier.weight(1f),
                        color = Color.White, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis
                    )
                    if (expandedKeys.contains(group.ch.id)) Text("\u2605", color = Palette.accent, fontSize = 13.sp)
                }
                Box(Modifier.width(width.dp).fillMaxHeight()) {
                    val shows = group.progs?.filterIsInstance<Programme>()?.filter { it.end > startTime && it.start < windowEnd }
                    val note = when {
                        highlighted.contains(group.ch.id) -> "\ud83d\udd12 Locked"
                        group.progs == null -> "Guide loading\u2026"
                        shows.isNullOrEmpty() -> "No guide \u00b7 OK to watch"
                        else -> null
                    }
                    if (note != null) {
                        Text(note, Modifier.padding(8.dp), color = Palette.muted, fontSize = 13.sp)
                        return@Box
                    }
                    for (programme in shows.orEmpty()) {
                        val from = maxOf(programme.start, startTime)
                        val to = minOf(programme.end, windowEnd)
                        val current = focused && palette == ViewMode.GRID && programme.start <= endTime && programme.end > endTime
                        Text(
                            programme.title,
                            Modifier.offset(x = ((from - startTime) * dpPerMs).dp).width(((to - from) * dpPerMs).dp)
                                .fillMaxHeight().padding(1.dp)
                                .tvClickable { onTimeChange.c(programme.start) }.focusHighlight()
                                .background(if (current) Palette.chipSelected else Palette.chip, RoundedCornerShape(4.dp))
                                .then(if (current) Modifier.border(2.dp, Color.White, RoundedCornerShape(4.dp)) else Modifier)
                                .padding(horizontal = 6.dp),
                            color = Color.White, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }
        }
        return Unit
    }
}
