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
import app.guide.Channel
import app.guide.Programme

/**
 * The rows of the timeline guide (TimelineLayout) in its LazyColumn, in the order GuideTabContent
 * hands on the first commit Screen's arguments: per channel of [list] its number and name in a
 * [labelWidth] dp column, then its shows ([programsFor] the channel; null while not read) placed on
 * a [width] dp strip from [startTime] at [dpPerMs] (the 2.5-hour window). The row at [focusedRow] is
 * the focused one: in [palette] CHAN its label is marked, in GRID the show on air at [now] (the guide
 * time the focus sits on); the row at [selIndex] (the previewed channel) gets "▶". Channels in
 * [favorites] get a ★, those [isLocked] says are locked show "🔒 Locked" instead of shows, shows whose
 * "channel|start" key is in [reminders] a 🔔; a channel with no shows read says "Guide loading…"
 * while [loading], else "No guide · OK to watch". [version] (the guide version) is only a key of
 * TimelineLayout's remember.
 */
class MUtilsPlayer(
    private val list: List<*>, private val version: Int, private val focusedRow: Int, private val palette: ViewMode,
    private val labelWidth: Int, private val isLocked: j4.c_2, private val favorites: Set<*>,
    private val selIndex: Int, private val programsFor: j4.c_2, private val startTime: Long,
    private val dpPerMs: Float, private val now: Long, private val reminders: Set<*>, private val width: Float,
    private val loading: Boolean,
) : j4.c_2 {
    override fun c(p1: Any?): Any? {
        val scope = (p1 as y.h_2).a
        val channels = list.filterIsInstance<Channel>()
        val windowEnd = startTime + (width / dpPerMs).toLong()
        scope.itemsIndexed(channels, key = { _, c -> c.id }) { index, channel ->
            val focused = index == focusedRow
            val labelMarked = focused && palette == ViewMode.CHAN
            Row(
                Modifier.fillMaxWidth().height(48.dp).testTag("tl_" + channel.id),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    Modifier.width(labelWidth.dp).fillMaxHeight()
                        .background(if (labelMarked) Palette.chipSelected else Color(0xFF1A1F22), RoundedCornerShape(6.dp))
                        .then(if (labelMarked) Modifier.border(2.dp, Color.White, RoundedCornerShape(6.dp)) else Modifier)
                        .padding(horizontal = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    if (channel.num > 0) Text(channel.num.toString(), color = Palette.muted, fontSize = 12.sp)
                    Text(
                        (if (index == selIndex) "\u25b6 " else "") + channel.name, Modifier.weight(1f),
                        color = Color.White, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis
                    )
                    if (favorites.contains(channel.id)) Text("\u2605", color = Palette.accent, fontSize = 13.sp)
                }
                Box(Modifier.width(width.dp).fillMaxHeight()) {
                    val progs = programsFor.c(channel) as List<*>?
                    val shows = progs?.filterIsInstance<Programme>()?.filter { it.end > startTime && it.start < windowEnd }
                    val note = when {
                        isLocked.c(channel) == true -> "\ud83d\udd12 Locked"
                        shows.isNullOrEmpty() -> if (progs == null && loading) "Guide loading\u2026" else "No guide \u00b7 OK to watch"
                        else -> null
                    }
                    if (note != null) {
                        Text(note, Modifier.padding(8.dp), color = Palette.muted, fontSize = 13.sp)
                        return@Box
                    }
                    for (programme in shows.orEmpty()) {
                        val from = maxOf(programme.start, startTime)
                        val to = minOf(programme.end, windowEnd)
                        val current = focused && palette == ViewMode.GRID && programme.start <= now && programme.end > now
                        val reminder = reminders.contains(channel.id + "|" + programme.start)
                        Text(
                            (if (reminder) "\ud83d\udd14 " else "") + programme.title,
                            Modifier.offset(x = ((from - startTime) * dpPerMs).dp).width(((to - from) * dpPerMs).dp)
                                .fillMaxHeight().padding(1.dp)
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
