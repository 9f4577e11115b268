package app.player

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.guide.Provider
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The locale is read once, when this is first initialized, so later locale changes do not apply.
 */
val dateFormat = SimpleDateFormat("EEE d MMM", Locale.getDefault())
val counter = AtomicInteger()

/** Guide content for one tab, measured inside a full-width [BoxWithConstraints]. */
@Composable
fun GuideTabContent(
    channels: List<ChannelInfo>, selectedTab: Int, nowMillis: Long, dayEpoch: Long,
    viewMode: ViewMode, dayCount: Int, favoriteIds: Set<String>, lockedIds: Set<String>,
    onDaySpin: (Int) -> Unit, controller: LazyListState, modifier: Modifier, dayIndex: Int,
    onProgramClick: (ChannelInfo) -> Unit, query: String, miniMode: Boolean,
) {
    BoxWithConstraints(modifier.fillMaxWidth()) {
        TimelineLayout(
            channels = channels, controller = controller, dayIndex = dayIndex,
            selectedTab = selectedTab, viewMode = viewMode, onProgramClick = onProgramClick,
            favoriteIds = favoriteIds, dayCount = dayCount, onDaySpin = onDaySpin,
            dayEpoch = dayEpoch, miniMode = miniMode, nowMillis = nowMillis,
            lockedIds = lockedIds, query = query,
        )
    }
}

val tabNames = listOf("Search", "TV", "Movies", "Series", "Favorites", "History", "Settings")
/**
 * Resolves to 1 here; it becomes -1 if "TV" is renamed, and then no tab gets the highlight tint.
 */
val tvTabIndex = tabNames.indexOf("TV")

fun setQueryValue(query: MutableState<String>, value: String) {
    query.value = value
}

/** Runs the action of the tab at [selectedIndex]. */
fun onTabSelected(
    onSettings: () -> Unit, onTabSelect: (String) -> Unit, onSearch: () -> Unit, onHistory: () -> Unit,
    selectedIndex: MutableIntState, viewMode: MutableState<ViewMode>, query: MutableState<String>,
) {
    // selectedIndex must lie in 0..6 (the size of tabNames), or the lookup throws.
    when (tabNames[selectedIndex.intValue]) {
        "Search" -> onSearch()
        "TV" -> viewMode.value = ViewMode.GRID
        "Movies" -> onTabSelect("m")
        "Series" -> onTabSelect("s")
        "Favorites" -> {
            // Favorites is shown by filtering the guide with the "*fav" query in grid view.
            query.value = "*fav"; viewMode.value = ViewMode.GRID
        }

        "History" -> onHistory()
        "Settings" -> onSettings()
    }
}

/** A 28dp band that fades its hints in and out; nothing is drawn while [visible] is false. */
@Composable
fun HintStrip(visible: Boolean, showKey: Long, hints: List<String>, extraHints: List<String>? = null) {
    // Returning before remember drops the state while hidden, so shown starts as true each time
    // the strip reappears.
    if (!visible) return
    val shown = remember { mutableStateOf(true) }
    // A new showKey shows the hints again.
    LaunchedEffect(showKey) {
        shown.value = true
    }
    Box(Modifier.fillMaxWidth().height(28.dp)) {
        AnimatedVisibility(shown.value, enter = fadeIn(), exit = fadeOut()) {
            Row {
                (hints + extraHints.orEmpty()).forEach { Text(it) }
            }
        }
    }
}

/**
 * Opens [group]: asks for the language picker or the PIN first where needed, and reuses
 * the cached [peek] only while it is current for this group.
 */
fun onGroupClicked(
    provider: Provider, showLanguagePicker: MutableState<Boolean>, pendingGroup: MutableState<GroupItem?>,
    showPinDialog: MutableState<Boolean>, peek: MutableState<GroupPeek?>, lastGroupId: MutableState<String?>,
    groupListState: LazyListState, scope: CoroutineScope, channels: MutableState<List<ChannelInfo>>,
    selectedChannel: MutableIntState, currentGroupId: MutableState<String?>, channelListState: LazyListState,
    viewMode: MutableState<ViewMode>, group: GroupItem,
) {
    val id = group.id
    // "*lang" is a pseudo-group that only opens the language picker.
    if (id == "*lang") {
        showLanguagePicker.value = true
    } else {
        // A locked group stays closed until unlocked: it is parked in pendingGroup for the PIN
        // dialog, and returning here leaves lastGroupId and the view mode untouched.
        if (group.isLocked && !ParentalControl.isUnlocked(provider.id, "l", id)) {
            pendingGroup.value = group
            showPinDialog.value = true
            return
        }
        // Reuse the peek only if it is for this group, not stale, not the group opened last, and
        // built under the current playlist and parental generations, so any playlist reload or
        // parental change forces a fresh load.
        val cached = peek.value?.takeIf {
            it.group.id == id && !it.isStale && id != lastGroupId.value &&
                it.generation == PlaylistStore.generation.intValue &&
                it.parentalGeneration == ParentalControl.generation.intValue
        }
        if (cached != null) {
            channels.value = cached.channels
            setIntState(selectedChannel, cached.index)
            currentGroupId.value = id
            // Read before launching so the scroll uses the group list's position at click time.
            val index = groupListState.firstVisibleItemIndex
            scope.launch { channelListState.scrollToItem(index) }
        }
        // Set even when the cache was not used, so clicking the same group again will not reuse
        // the peek.
        lastGroupId.value = id
        viewMode.value = ViewMode.GRID
    }
}

/** Side navigation rail: logo, one row per tab, labels and selection only when [expanded]. */
@Composable
fun TabRow(
    expanded: Boolean, selectedIndex: Int,
) {
    Column(
        Modifier
            .width(if (expanded) 240.dp else 72.dp)
            .fillMaxHeight()
            .background(Color(0xFF14181B))
            .padding(horizontal = 12.dp, vertical = 22.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Box(Modifier.padding(start = 2.dp)) {
            if (expanded) ShowTimeLabel(32.sp) else SpacerOfSize(40)
        }
        tabNames.forEachIndexed { i, name ->
            // Pushes Settings to the bottom of the rail.
            if (name == "Settings") Spacer(Modifier.weight(1f))
            // Selection is drawn only on the expanded rail; the collapsed rail marks no tab.
            val selected = expanded && i == selectedIndex
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(if (selected) ThemeColors.SELECTED_BACKGROUND else Color.Transparent,
                        RoundedCornerShape(10.dp))
                    .then(if (selected) Modifier.border(2.dp, ThemeColors.HIGHLIGHT, RoundedCornerShape(10.dp))
                        else Modifier)
                    .padding(10.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(Modifier.size(26.dp), contentAlignment = Alignment.Center) {
                    // Icon tint: white when selected, otherwise the TV tab uses the highlight
                    // color and the rest use the secondary color.
                    settingsItem(name, if (selected) Color.White else if (i == tvTabIndex)
                        ThemeColors.HIGHLIGHT else ThemeColors.SECONDARY)
                }
                if (expanded) {
                    Text(name, color = if (selected) Color.White else Color(0xFFC9CFD3), fontSize = 16.sp,
                        maxLines = 1)
                }
            }
        }
    }
}
