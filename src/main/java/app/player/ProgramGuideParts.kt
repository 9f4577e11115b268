/*
 * Draws the programme guide and its reminder prompt. rememberNavigator builds the ProbeLauncher
 * that the guide hands on to DateFormats.handleWatchResult. ProgramGuideUi lays out a header of
 * half-hour time labels above a lazy list of channel rows, where each programme becomes a cell
 * whose width weight equals its visible duration in milliseconds and gaps become spacers of the
 * same kind. Selection, focus time, window start and the other Mutable*State arguments belong to
 * the caller: a click writes the selected index and focus time, then hands the same states to the
 * watch handler. ReminderPermissionDialog is separate and only reports the user's choice through
 * its two callbacks.
 */
package app.player

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Programme
import app.guide.Provider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Parts of the programme guide screen (DateFormats.ProgramGuide).

/** The guide's launcher of reminder / programme pages for [db], bound to this composition's scope. */
@Composable
fun rememberNavigator(db: PlayerDatabase): ProbeLauncher {
    // The context and scope are read on every composition, but only the values present when the
    // launcher is built are kept in it.
    val context = LocalContext.current
    // rememberCoroutineScope gives a scope that is cancelled when this composable leaves the
    // composition, so work the launcher starts on it stops with the screen.
    val scope = rememberCoroutineScope()
    // remember(db) keeps one launcher while db stays the same object and builds a new one when it
    // changes.
    return remember(db) { ProbeLauncher(context, db, y4.e.of(scope)) }
}

/**
 * The guide grid: a header with the focused day and the half-hour slots of the visible window
 * (from [windowStartMs], [windowMs] long), then one row per channel with its programmes in that
 * window. The programme at [focusMs] on the selected channel is highlighted; a click focuses a
 * programme and acts on it as OK does.
 */
@Composable
fun ProgramGuideUi(
    channelWidth: Float,
    windowMs: Long,
    loadVersion: MutableIntState,
    channels: List<Channel>,
    isLand: Boolean,
    maxArchiveDays: Int,
    listState: LazyListState,
    onWatch: (Int, Any?) -> Unit,
    provider: Provider,
    guideIds: MutableState<Map<String, String>>,
    programmes: Map<String, List<Programme>>,
    refreshing: Boolean,
    warned: MutableState<Boolean>,
    message: MutableState<String>,
    navigator: ProbeLauncher,
    ctx: Context,
    selectedIndex: MutableIntState,
    focusMs: MutableLongState,
    windowStartMs: MutableLongState,
    now: Long,
    hint: MutableIntState,
    dialogOpen: MutableState<Boolean>,
) {
    // Read so that a finished load (the version is bumped) draws the rows again.
    val version = loadVersion.intValue
    // Remembered without keys, so the 24-hour "HH:mm" or 12-hour "h:mm a" choice is read once and
    // a later change of the clock setting shows only after this composable is composed anew.
    val timeFormat = remember { SimpleDateFormat(if (AppSettings.isClock24()) "HH:mm" else "h:mm a", Locale.getDefault()) }
    val start = windowStartMs.longValue
    // The visible window runs from start inclusive to end exclusive; start 18:00 with windowMs
    // 7_200_000 gives end 20:00.
    val end = start + windowMs
    val fontSize = if (isLand) 14.sp else 12.sp
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(bottom = 6.dp)) {
            // The day label follows the focused programme time, not the window start, so it can
            // differ from the day of the first slot.
            val day = DateFormats.dayFormat.format(Date(focusMs.longValue))
            Text(
                if (maxArchiveDays > 0) "$day · $maxArchiveDays days back" else day,
                Modifier.width(channelWidth.dp), color = Color.White, fontSize = fontSize, maxLines = 2,
            )
            // One label per half hour from start while slot < end; a 2-hour window gives 18:00,
            // 18:30, 19:00 and 19:30, each with weight 1, so they share the width equally.
            var slot = start
            while (slot < end) {
                Text(timeFormat.format(Date(slot)), Modifier.weight(1f), color = Color.Gray, fontSize = fontSize)
                slot += 1_800_000L
            }
        }
        if (refreshing) {
            Text("Updating the guide…", Modifier.padding(bottom = 6.dp), color = Color.Gray, fontSize = fontSize)
        }
        LazyColumn(Modifier.fillMaxWidth().weight(1f), state = listState) {
            // Keys must be unique, so channel ids must not repeat in the list. Adding the version
            // makes every key change after a load, so Compose treats all rows as new items.
            itemsIndexed(channels, key = { _, ch -> ch.id + "#" + version }) { index, ch ->
                val selected = index == selectedIndex.intValue
                Row(Modifier.fillMaxWidth().height(if (isLand) 52.dp else 44.dp).padding(vertical = 1.dp)) {
                    Text(
                        (if (ch.num > 0) "${ch.num}  " else "") + ch.name,
                        Modifier.width(channelWidth.dp).fillMaxHeight()
                            .background(if (selected) Color(0xFF2F3A46) else Color(0xFF1A1D20))
                            .padding(horizontal = 8.dp, vertical = 6.dp),
                        color = Color.White, fontSize = fontSize, maxLines = 2, overflow = TextOverflow.Ellipsis,
                    )
                    // A channel with no guide id, or whose id has no programme list, gets an empty
                    // list and shows the "No guide information" text.
                    val gid = guideIds.value[ch.id]
                    // Keeps programmes that overlap the window. One ending exactly at start, or
                    // starting exactly at end, is dropped.
                    val shown = (if (gid != null) programmes[gid] else null).orEmpty()
                        .filter { it.end > start && it.start < end }
                    if (shown.isEmpty()) {
                        Text(
                            "No guide information", Modifier.weight(1f).padding(horizontal = 8.dp, vertical = 6.dp),
                            color = Color.Gray, fontSize = fontSize,
                        )
                    } else {
                        // cursor marks how far along the row the cells have reached, so the walk
                        // expects programmes in start order.
                        var cursor = start
                        for (p in shown) {
                            // Each cell is clipped to the window and to the cursor. For a window
                            // of 18:00–20:00 with shows at 17:30–18:30 and 19:00–21:00, the cells
                            // cover 18:00–18:30 (weight 1_800_000), a spacer of 1_800_000, then
                            // 19:00–20:00 (weight 3_600_000).
                            val from = maxOf(p.start, cursor)
                            val to = minOf(p.end, end)
                            if (from > cursor) Spacer(Modifier.weight((from - cursor).toFloat()))
                            // A programme lying wholly before the cursor, because it overlaps one
                            // drawn earlier, gets no cell and leaves the cursor unchanged.
                            if (to > from) {
                                // Only the selected row highlights, and only the programme whose
                                // start is at or before focusMs and whose end is after it.
                                val focused = selected && p.start <= focusMs.longValue && p.end > focusMs.longValue
                                val onAir = p.start <= now && p.end > now
                                Text(
                                    p.title,
                                    Modifier.weight((to - from).toFloat()).fillMaxHeight().padding(horizontal = 1.dp)
                                        .background(
                                            when {
                                                // Focus takes precedence over on-air, so a focused
                                                // programme that is also running shows the focus
                                                // colour.
                                                focused -> Color(0xFF3A6EA5)
                                                onAir -> Color(0xFF2A3138)
                                                else -> Color(0xFF202428)
                                            },
                                        )
                                        .clickable {
                                            // The selection and focus are written before the
                                            // handler runs, because it reads these same states to
                                            // find the programme to act on.
                                            selectedIndex.intValue = index
                                            focusMs.longValue = p.start
                                            DateFormats.handleWatchResult(
                                                channels, provider, onWatch, navigator, ctx, selectedIndex, guideIds,
                                                programmes, focusMs, message, warned, hint, dialogOpen,
                                            )
                                        }
                                        .padding(horizontal = 6.dp, vertical = 4.dp),
                                    color = Color.White, fontSize = fontSize, maxLines = 2, overflow = TextOverflow.Ellipsis,
                                )
                                // Advancing to the clipped end lets the next programme start its
                                // cell or spacer from here.
                                cursor = to
                            }
                        }
                        // The trailing spacer fills the rest of the window, so cells keep widths
                        // in proportion to time even when the guide stops early.
                        if (cursor < end) Spacer(Modifier.weight((end - cursor).toFloat()))
                    }
                }
            }
        }
    }
}

/**
 * Asks to allow notifications so reminders can pop up. [addedCount] is how many reminders were
 * added since the guide opened; a negative count is not shown.
 */
@Composable
fun ReminderPermissionDialog(addedCount: Int, onOpenSettings: () -> Unit, onDismiss: () -> Unit) {
    // A tap outside the dialog and "Not now" both call onDismiss. A count of 1 reads "1 reminder
    // set. ", 3 reads "3 reminders set. ", and zero or less adds no count.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onOpenSettings) { Text("Open settings") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Not now") } },
        title = { Text("Allow reminders") },
        text = {
            Text(
                (if (addedCount > 0) "$addedCount reminder" + (if (addedCount == 1) "" else "s") + " set. " else "") +
                    "Allow notifications for this app so a reminder can pop up when its show starts.",
            )
        },
    )
}
