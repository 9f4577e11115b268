/*
 * Shows a titled panel of a catch-up channel's earlier shows, one row per entry with its day and
 * start time on the left and its title on the right. The caller owns the scroll state and the
 * selected index, so both scrolling and the highlight are driven from outside. Entries that are
 * not a Programme still get a row, with a blank time and their text form as the title. The date
 * pattern follows the app's 12- or 24-hour clock setting.
 */
package app.player

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.guide.Programme
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The "Earlier shows" list of a catch-up channel: [title] over [shows] (newest first, as
 * GuideLogic.earlierShows collects them), each with its day and start time; the row at [selected] is
 * marked. Choosing a row hands its show to [onPick] (only while [enabled]); Back calls [onDismiss].
 */
@Composable
fun EarlierShowsList(
    title: String,
    shows: List<*>,
    selected: Int,
    listState: LazyListState,
    enabled: Boolean,
    onPick: (Any?) -> Unit,
    onDismiss: () -> Unit,
) {
    // Takes the system Back while this list is composed, so Back dismisses the list rather than
    // passing on to the screen beneath.
    BackHandler { onDismiss() }
    // With a 24-hour clock this gives text such as "Tue 21:30", otherwise "Tue 9:30 PM"; day names
    // follow the device locale.
    val format = SimpleDateFormat("EEE " + if (AppSettings.isClock24()) "HH:mm" else "h:mm a", Locale.getDefault())
    Column(
        Modifier
            .background(Palette.background, RoundedCornerShape(12.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(title, color = Color.White, fontSize = 18.sp)
        // The notice is shown above an empty LazyColumn; the list itself is still composed, just
        // with no rows.
        if (shows.isEmpty()) {
            Text("No earlier shows in the guide", color = Palette.muted, fontSize = 14.sp)
        }
        LazyColumn(state = listState, verticalArrangement = Arrangement.spacedBy(4.dp)) {
            itemsIndexed(shows) { index, item ->
                val show = item as? Programme
                // Rows are matched to the highlight by index alone; a selected value outside the
                // list marks no row.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .background(if (index == selected) Palette.chipSelected else Palette.surface, RoundedCornerShape(8.dp))
                        .clickable(enabled = enabled) { onPick(item) }
                        .focusOutline()
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The start is read as epoch milliseconds, since it is passed straight to
                    // Date.
                    Text(show?.let { format.format(Date(it.start)) }.orEmpty(), color = Palette.muted, fontSize = 13.sp)
                    Text(show?.title ?: item?.toString().orEmpty(), color = Color.White, fontSize = 15.sp, maxLines = 1)
                }
            }
        }
    }
}
