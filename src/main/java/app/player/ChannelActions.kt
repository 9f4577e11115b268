package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.guide.Channel
import app.guide.LanguageNames
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The default locale is read once, when this value is first initialised; a later locale change
 * does not affect it.
 */
val dateFormat = SimpleDateFormat("EEE d MMM", Locale.getDefault())

/**
 * This is -1 if tabNames has no "TV" entry.
 */
val tvTabIndex = tabNames.indexOf("TV")

/** Runs the channel load through [gate]; [activeLoads] stays incremented while the load is in flight. */
suspend fun resumeSelection(
    activeLoads: IntArray, gate: LatestRequestGate, database: PlayerDatabase, provider: Provider,
    selectionState: MutableState<Pair<Channel, String?>?>,
    sessionState: MutableState<PlaybackSession?>,
    favorites: MutableState<Set<String>>,
    cacheState: MutableState<GuideCache?>,
    history: MutableState<List<String>>,
    extra: MutableState<List<app.guide.StalkerLine>>,
  ) {
    // The counter sits in an IntArray so callers can see the change. The finally block undoes it
    // even when the load throws or is cancelled.
    activeLoads[0]++
    try {
      gate.runGuarded(Dispatchers.IO, Dispatchers.Main,
        LoadChannelTask(database, provider, selectionState),
        StateSyncListener(sessionState, favorites, cacheState, history, selectionState, extra),
      )
    } finally { activeLoads[0]-- }
  }

@Composable
  fun showOptionsDialog(
    list: List<String>,
    selectedIndex: Int,
    onDismiss: (() -> Unit)? = null,
    adjustIndex: Int = -1,
    onAdjust: ((Int) -> Unit)? = null,
    cyclable: Set<Int> = emptySet(),
    onCycle: ((Int) -> Unit)? = null,
  ) {
    Box(
      Modifier
        .fillMaxSize()
        .background(Color(0x99000000))
        .then(
          if (onDismiss != null) Modifier.pointerInput(Unit) {
            // Tap-to-dismiss is installed only when onDismiss is given; otherwise taps on the
            // dimmed backdrop do nothing.
            detectTapGestures { onDismiss() }
          } else Modifier
        ),
      contentAlignment = Alignment.Center,
    ) {
      Column(
        modifier = Modifier
          .padding(horizontal = 16.dp)
          .widthIn(max = 380.dp)
          .fillMaxWidth()
          .testTag("optionsBox")
          .background(ThemeColors.BACKGROUND, RoundedCornerShape(14.dp))
          .withSafeInsets()
          .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // If selectedIndex is outside the list, no row is highlighted. The default adjustIndex of
        // -1 never matches a row.
        list.forEachIndexed { i, name ->
          val sel = i == selectedIndex
          val rowMod = Modifier
            .fillMaxWidth()
            .background(if (sel) ThemeColors.DIVIDER else ColorCatalog.ROW_IDLE, RoundedCornerShape(10.dp))
            .then(if (sel) Modifier.border(2.dp, ThemeColors.HIGHLIGHT, RoundedCornerShape(10.dp)) else Modifier)
          // Branch order matters. An index that is both adjustIndex and in cyclable gets the
          // adjust row, as long as onAdjust is set.
          when {
            i == adjustIndex && onAdjust != null -> Row(
              modifier = rowMod
                .testTag("adjustRow")
                .padding(start = 14.dp, end = 4.dp),
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.CenterVertically,
            ) {
              Text(name, color = ColorCatalog.TEXT, fontSize = 17.sp, modifier = Modifier
                .weight(1f)
                .padding(vertical = 12.dp))
              if (SettingsComponents.isTvMode()) {
                // On TV the − / + buttons are replaced by a left/right hint.
                Text("◀ ▶", color = if (sel) ColorCatalog.TEXT else ThemeColors.SECONDARY, fontSize = 15.sp,
                  modifier = Modifier.padding(end = 10.dp))
              } else
              listOf(-1 to "−", 1 to "+").forEach { (d, lbl) ->
                Text(
                  lbl, color = ColorCatalog.TEXT, fontSize = 20.sp, fontWeight = FontWeight.Bold,
                  modifier = Modifier
                    .testTag(if (d < 0) "adjustDown" else "adjustUp")
                    .clickable { onAdjust(d) }
                    .focusHighlight()
                    .background(ThemeColors.SURFACE, RoundedCornerShape(8.dp))
                    .padding(horizontal = 12.dp, vertical = 2.dp),
                )
              }
            }
            // Off TV, cyclable rows fall through to the plain row. That row still calls onCycle
            // when tapped.
            i in cyclable && SettingsComponents.isTvMode() -> Row(
              modifier = rowMod
                .testTag("cycleRow")
                .then(if (onCycle != null) Modifier.clickable { onCycle(i) } else Modifier)
                .padding(start = 14.dp, end = 4.dp),
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.CenterVertically,
            ) {
              Text(name, color = ColorCatalog.TEXT, fontSize = 17.sp, modifier = Modifier
                .weight(1f)
                .padding(vertical = 12.dp))
              Text("◀ ▶", color = if (sel) ColorCatalog.TEXT else ThemeColors.SECONDARY, fontSize = 15.sp,
                modifier = Modifier.padding(end = 10.dp))
            }
            else -> Text(
              name, color = ColorCatalog.TEXT, fontSize = 17.sp,
              modifier = rowMod
                .then(if (onCycle != null) Modifier.clickable { onCycle(i) } else Modifier)
                .padding(horizontal = 14.dp, vertical = 12.dp),
            )
          }
        }
        // The hint mentions tapping outside only when tap-to-dismiss was installed.
        Text(
          if (onDismiss != null) "Back or tap outside to close" else "Back to close",
          color = ThemeColors.SECONDARY, fontSize = 12.sp,
          modifier = Modifier.padding(start = 6.dp, top = 4.dp),
        )
      }
    }
  }

fun filterByName(
    list: List<Channel>,
    query: String,
    gname: Map<String, String>,
  ): List<Channel> {
    // A blank or whitespace-only query returns the input list itself, unfiltered.
    if (query.isBlank()) return list
    // A group with no gname entry is passed as its raw group value. Only exact equality with the
    // query keeps a channel.
    return list.filter { LanguageNames.resolveLanguage(it.name, gname[it.group] ?: it.group) == query }
  }
