/*
 * Builds the TV-style live-channel guide screen and the helpers that feed it. Screen keeps its
 * state in remembered Compose states, most of them keyed on the provider. Effects load groups,
 * channels, group peeks and the programme window around the focus, and every remote key goes
 * through one key handler while dialogs are layered over the content. The helpers turn database
 * reads into channel lists, group entries and peeks, applying hidden channels, parental locks,
 * cleaned names and the chosen sort order. Other helpers move favourites and groups step by step,
 * build the option menus, and keep the guide time and its window aligned to 30-minute slots. Most
 * helpers take the screen's MutableState holders directly and write into them, so state is shared
 * by reference rather than returned.
 */
package app.player
import app.player.theme.ThemeColors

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
import androidx.compose.runtime.MutableLongState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Programme
import java.lang.ref.WeakReference
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import app.guide.LanguageNames
import kotlinx.coroutines.Dispatchers
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.guide.Programme as Program
import app.text.programTitle
import app.ui.appLogo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.util.Date
import androidx.media3.exoplayer.ExoPlayer
import app.guide.LanguageNames as Languages
import app.guide.SubtitleGroup as StoredGroup
import kotlinx.coroutines.withContext
import androidx.compose.foundation.clickable
import app.ui.safeArea

/**
 * One formatter shared by the programme detail line and the catch-up labels; the pattern gives a
 * short weekday, the day and a short month, such as "Mon 3 Jun" in an English locale. The locale
 * is fixed when the value is first created.
 */
@JvmField
val dateFormat = SimpleDateFormat("EEE d MMM", Locale.getDefault())
val counter = AtomicInteger()

/**
 * Guide content for one tab, measured inside a full-width [BoxWithConstraints]: the own 2.5-hour
 * [TimelineLayout] over [channels], as the first commit's Screen calls it for the TV tab's grid and
 * for a group's peek (ProgsFunction variants 1 and 0 are its [programsFor]). [focusedRow] is the
 * focused row (-1 in the peek), [now] the guide time the focus sits on, [windowStart] the window
 * start, [selIndex] the previewed row; [favorites] get a ★, shows whose "channel|start" key is in
 * [reminders] a 🔔, channels [isLocked] says are locked show "🔒 Locked"; [version] (the guide
 * version) rebuilds the rows when programmes come in; [emptyText] is shown when there are no rows,
 * [loading] while the guide downloads.
 */
@Composable
fun GuideTabContent(
    channels: List<Channel>, focusedRow: Int, now: Long, windowStart: Long,
    mode: ViewMode, selIndex: Int, favorites: Set<String>, reminders: Set<String>,
    programsFor: (Channel) -> List<Programme>?, listState: LazyListState, modifier: Modifier, version: Int,
    isLocked: (Channel) -> Boolean, emptyText: String, loading: Boolean,
) {
    BoxWithConstraints(modifier.fillMaxWidth()) {
        TimelineLayout(
            channels, y.z_2.of(listState), version,
            focusedRow, mode, j4.c_2 { isLocked(it as Channel) },
            favorites, selIndex, j4.c_2 { programsFor(it as Channel) },
            windowStart, loading, now,
            reminders, emptyText,
        ).g(x.t_2.of(this), J.r_2.of(androidx.compose.runtime.currentComposer), 0)
    }
}

/**
 * The order is the rail's order and the index space of every tab index: TabRow draws in this
 * order, onTabSelected looks the name up by index, and tvTabIndex is derived from it.
 */
val tabNames = listOf("Search", "TV", "Movies", "Series", "Favorites", "History", "Settings")
/**
 * Looked up rather than hard-coded, so reordering tabNames keeps the TV highlight and the screen's
 * TV-tab checks correct; with the list as it stands the value is 1.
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
    // Dispatches on the tab's name, not its position, so the selected index must lie in 0..6; a
    // larger index makes the list read throw before any action runs.
    when (tabNames[selectedIndex.intValue]) {
        "Search" -> onSearch()
        "TV" -> viewMode.value = ViewMode.GRID
        "Movies" -> onTabSelect("m")
        "Series" -> onTabSelect("s")
        "Favorites" -> {
            // "*fav" is the key that channelsForGroup maps to the favourite channels, so this
            // shows the favourites in the grid.
            query.value = "*fav"; viewMode.value = ViewMode.GRID
        }

        "History" -> onHistory()
        "Settings" -> onSettings()
    }
}

/** A 28dp band that fades its hints in and out; nothing is drawn while [visible] is false. */
@Composable
fun HintStrip(visible: Boolean, showKey: Long, hints: List<String>, extraHints: List<String>? = null) {
    // Returning before remember drops the remembered flag while the strip is hidden, so each time
    // it is shown again the flag starts out true.
    if (!visible) return
    val shown = remember { mutableStateOf(true) }
    // A new showKey restarts this effect, which sets the flag back to true, so a caller can show
    // the hints again just by passing a different key.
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
    groupListState: LazyListState, scope: CoroutineScope, channels: MutableState<List<Channel>>,
    selectedChannel: MutableIntState, currentGroupId: MutableState<String?>, channelListState: LazyListState,
    viewMode: MutableState<ViewMode>, group: GroupItem,
) {
    val id = group.id
    // "*lang" is a pseudo group: it only opens the language picker, leaving the channels, the
    // selection and the view mode unchanged.
    if (id == "*lang") {
        showLanguagePicker.value = true
    } else {
        // A locked group that has not yet been unlocked for this provider is parked in
        // pendingGroup and the PIN dialog opens. The return comes before lastGroupId or the view
        // mode changes, so the open can be retried once the PIN is entered.
        if (group.isLocked && !ParentalLockStore.isGroupUnlocked(provider.id, "l", id)) {
            pendingGroup.value = group
            showPinDialog.value = true
            return
        }
        // The peek is reused only if it belongs to this group, is not locked, is not for the group
        // opened last, and neither the channel-refresh generation nor the parental-lock revision
        // has moved since it was built. If either counter has moved, its channel list may be out
        // of date, so the peek is skipped.
        val cached = peek.value?.takeIf {
            it.guide.id == id && !it.locked && id != lastGroupId.value &&
                it.liveGen == ChannelRefresh.generation.intValue &&
                it.parentalGen == ParentalLockStore.revision.intValue
        }
        if (cached != null) {
            // The peek's list replaces the whole channel list and the focus goes to the peek's
            // row, so the grid opens where the peek was looking.
            channels.value = cached.channels as List<Channel>
            setIndex(selectedChannel, cached.row)
            currentGroupId.value = id
            // Read before launching so the scroll uses the cached selected row, two rows down as in the peek.
            val index = (cached.row - 2).coerceAtLeast(0)
            scope.launch { channelListState.scrollToItem(index) }
        }
        // Recorded even when no peek was reused, so a second click on the same group never takes
        // the cached path.
        lastGroupId.value = id
        // Without a usable peek this function loads nothing itself; it only records the group and
        // switches to the grid.
        viewMode.value = ViewMode.GRID
    }
}

/** Side navigation rail: logo, one row per tab, labels and selection only when [expanded]. */
@Composable
fun TabRow(
    expanded: Boolean, selectedIndex: Int,
) {
    // The rail is 240dp wide when expanded and 72dp when collapsed; the screen's fixed content
    // width in menu mode subtracts these 72dp.
    Column(
        Modifier
            .width(if (expanded) 240.dp else 72.dp)
            .fillMaxHeight()
            .background(Color(0xFF14181B))
            .padding(horizontal = 12.dp, vertical = 22.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Box(Modifier.padding(start = 2.dp)) {
            // When expanded, the top slot shows the current time taken at this composition; when
            // collapsed, a 40f placeholder holds its place so the tab rows do not shift.
            if (expanded) ShowTimeLabel(System.currentTimeMillis()) else SpacerOfSize(40f)
        }
        tabNames.forEachIndexed { i, name ->
            // Pushes Settings to the bottom of the rail.
            if (name == "Settings") Spacer(Modifier.weight(1f))
            // A row counts as selected only when the rail is expanded, so the collapsed rail never
            // highlights a tab even though selectedIndex is still set.
            val selected = expanded && i == selectedIndex
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(if (selected) ThemeColors.SELECTED else Color.Transparent,
                        RoundedCornerShape(10.dp))
                    .then(if (selected) Modifier.border(2.dp, ThemeColors.HIGHLIGHT, RoundedCornerShape(10.dp))
                        else Modifier)
                    .padding(10.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(Modifier.size(26.dp), contentAlignment = Alignment.Center) {
                    // The selected row's icon is white; otherwise the TV tab's icon always uses
                    // the highlight colour and every other icon the secondary colour. The colour
                    // is passed as its packed value, converted to a Long.
                    NamedIcon(name, (if (selected) Color.White else if (i == tvTabIndex)
                        ThemeColors.HIGHLIGHT else ThemeColors.SECONDARY).value.toLong())
                }
                if (expanded) {
                    Text(name, color = if (selected) Color.White else Color(0xFFC9CFD3), fontSize = 16.sp,
                        maxLines = 1)
                }
            }
        }
    }
}

/**
 * Same pattern as dateFormat, but a separate instance, used only for the day-tab labels in
 * buildDayTabs.
 */
val dayFormat = SimpleDateFormat("EEE d MMM", Locale.getDefault())

/** Loads the channels of a group; a locked group yields an empty, locked result. */
fun loadGroupChannels(store: PlayerDatabase, providerId: Long, g: GroupItem, selectedId: String?): GroupPeek {
    // A group already flagged locked goes straight to the locked result below, without reading any
    // channels.
    if (!g.locked) {
        val key = g.key
        // Special keys (starting with "*") and the empty key skip the parental block check. Any
        // other key whose group is blocked for this provider also falls through to the locked
        // result.
        if (!(key.isNotEmpty() && !key.startsWith("*") && ParentalLockStore.isGroupBlocked(providerId, "l", key))) {
            val channels = channelsForGroup(store, providerId, key, true)
            // The preview row is the position of selectedId in the loaded list; when that channel
            // is absent, or selectedId is null, the row falls back to 0.
            val index = channels.indexOfFirst { it.id == selectedId }
            return GroupPeek(g, channels, if (index >= 0) index else 0, false, -1, -1)
        }
    }
    // The locked result carries no channels and row -1, so no row can be focused in the peek.
    return GroupPeek(g, emptyList(), -1, true, -1, -1)
}

fun applyRestore(
    groupState: MutableState<Any?>,
    channelsState: MutableState<Any?>,
    channelState: MutableState<Any?>,
    filterState: MutableState<Any?>,
    focusState: MutableState<Any?>,
    focusPendingState: MutableState<Boolean>,
    restore: GuideRestore,
) {
    // Group, channels, channel and filter are overwritten unconditionally, even when the restore
    // holds nulls.
    groupState.value = restore.group
    channelsState.value = restore.channels
    channelState.value = restore.channel
    filterState.value = restore.filter
    // The focus is written only when the restore has one, and the pending flag is raised with it;
    // when hasFocus is false, both focus states keep their earlier values.
    if (restore.hasFocus) {
        focusState.value = restore.focus
        focusPendingState.value = true
    }
}

fun hasHiddenNumber(store: PlayerDatabase, providerId: Long, number: Int): Boolean {
    // Scans every hidden channel of the provider and compares each channel's num with the
    // requested number.
    val hidden = store.listHiddenLive(providerId) as List<Channel>
    return hidden.any { it.num == number }
}

fun jumpToNow(nowState: MutableLongState, windowStartState: MutableLongState, windowMs: Long, flagState: MutableState<Boolean>) {
    writeGuideTime(nowState, System.currentTimeMillis())
    // Snap the window start to the 30-minute slot containing "now".
    windowStartState.longValue = nowState.longValue / 1800000L * 1800000L
    // The snapped start already sits at or before now and less than 30 minutes away, so for any
    // windowMs of at least 30 minutes the clamp leaves it unchanged.
    clampWindow(windowMs, nowState, windowStartState)
    // Cleared because the guide is now back at the current time.
    writeFlag(flagState, false)
}

fun visibleChannel(store: PlayerDatabase, providerId: Long, id: String): Channel? {
    // A channel unknown to the store yields null at once.
    var channel = store.getLive(providerId, id) ?: return null
    // A hidden channel is reported as absent, just like an unknown one.
    if (store.getHiddenChannels(providerId).contains(id)) {
        return null
    }
    if (AppSettings.isCleanNames()) {
        // With clean names on, a copy with the cleaned name is returned; the stored channel stays
        // as it is.
        channel = Channel.copy(channel, TextCleaner.clean(channel.name), null, 0, 12)
    }
    return channel
}

/** Moves a favorite step by step until it has passed the neighbouring channel, then reloads the favorites. */
fun moveFavorite(
    offset: Int,
    store: PlayerDatabase,
    provider: Provider,
    channel: Channel,
    channelsState: MutableState<List<Channel>>,
    indexState: MutableIntState,
    direction: Int,
) {
    // The neighbour in the direction of the move; at the top or bottom end of the list there is
    // none, and nothing moves.
    val target = channelsState.value.getOrNull(offset + direction) ?: return
    val id = channel.id
    var attempts = 0
    // Each store call moves the favourite one stored position, and a negative result ends the
    // loop. After every step the stored order is read again and the loop stops once the moved
    // channel sits past the target. For example, with direction +1, the channel at 3 and the
    // target at 4: one step gives 4 and 3, and (4 − 3) × 1 > 0 stops. The loop also stops when the
    // target is no longer a favourite, and after at most 50 steps.
    while (attempts < 50 && store.moveFavorite(id, provider.id, direction) >= 0) {
        val ids = (store.getFavoriteChannels(provider.id) as List<Channel>).map { it.id }
        if (ids.indexOf(target.id) < 0 || (ids.indexOf(id) - ids.indexOf(target.id)) * direction > 0) {
            break
        }
        attempts++
    }
    // The favourites are read again through channelsForGroup, so hidden channels are filtered out
    // and names cleaned exactly as when the list was first shown; updateChannels keeps the
    // previous focus by id.
    updateChannels(channelsState, indexState, channelsForGroup(store, provider.id, "*fav", true))
    // The focus then follows the moved channel; if it is no longer in the list, the focus goes to
    // row 0.
    val index = channelsState.value.indexOfFirst { it.id == id }
    writeChannelIndex(indexState, if (index >= 0) index else 0)
}

fun channelsForGroup(store: PlayerDatabase, providerId: Long, key: String, preload: Boolean): List<Channel> {
    // A blocked ordinary group returns empty before any database read; special and empty keys
    // never count as blocked here.
    if (key.isNotEmpty() && !key.startsWith("*") && ParentalLockStore.isGroupBlocked(providerId, "l", key)) {
        return emptyList()
    }
    // "*recent" reads at most 10 recently watched channels, "*fav" the favourites, the empty key
    // every live channel, and any other key that group's channels.
    val channels = when (key) {
        "*recent" -> store.listRecentLive(providerId, 10)
        "*fav" -> store.getFavoriteChannels(providerId)
        "" -> store.listLive(providerId, null)
        else -> store.listLive(providerId, key)
    }
    // The store's list must really be an ArrayList, or this cast throws; hidden channels are
    // removed before cleaning and sorting.
    var result = withoutHidden(store, providerId, channels as ArrayList<Channel>)
    if (AppSettings.isCleanNames()) {
        // Each channel is replaced by a copy with its cleaned name, so the store's objects are
        // never changed.
        result = result.map { Channel.copy(it, TextCleaner.clean(it.name), null, 0, 12) }
    }
    val sortMode = AppSettings.getChOrder()
    // Sort mode 0 keeps the store's order; any other mode is applied only to keys that
    // ChannelFilters.isPlainKey accepts.
    if (sortMode != 0 && ChannelFilters.isPlainKey(key)) {
        result = ChannelFilters.filterByMode(sortMode, result) as List<Channel>
    }
    if (result.isNotEmpty() && ChannelFilters.isPlainKey(key)) {
        // Non-empty results for plain keys are recorded in a cache shared across calls, together
        // with their key and sort mode.
        val cache = ChannelFilters.sharedCache
        // Every access to the shared cache must lock on the cache object itself, because the scan,
        // the append and the trim have to happen as one step.
        synchronized(cache) {
            // Drops entries whose list has already been garbage-collected. The cache holds only
            // weak references, so it never keeps a result list alive by itself.
            cache.removeAll { ((it as W3.l_2).j as WeakReference<*>).get() == null }
            cache.addLast(W3.l_2(WeakReference(result), key, sortMode))
            // Keep at most 16 cached results.
            while (cache.size > 16) {
                cache.removeFirst()
            }
        }
    }
    // Preferences files are loaded into memory when first requested; asking for these two here
    // means later reads find them loaded or already loading. The returned objects are not used.
    if (preload) {
        val ctx = store.context
        ctx.getSharedPreferences("flex", 0)
        ctx.getSharedPreferences("flex-picture", 0)
    }
    if ("".isNotBlank()) {
        val names = store.readableDatabase
            .rawQuery("SELECT id, name FROM grp WHERE pid=?", arrayOf(providerId.toString()))
            .use { cursor ->
                buildMap(8) {
                    while (cursor.moveToNext()) {
                        put(cursor.getString(0), cursor.getString(1))
                    }
                }
            }
        result = applyGroupNames(result, "", names)
    }
    return result
}

/** The programme of the selected channel that is airing at the time held in [nowState]. */
fun currentProgramme(
    channelsState: MutableState<List<Channel>>,
    indexState: MutableIntState,
    epgState: MutableState<*>,
    epg: Map<String, List<Programme>>,
    nowState: MutableLongState,
): Programme? {
    // An index outside the list yields null, so an empty channel list has no current programme.
    val channel = channelsState.value.getOrNull(indexState.intValue) ?: return null
    // Two lookups: channel id to guide id through the state's map, then guide id to programme
    // list; a missing step gives null.
    val programmes = programmesFor(epgState as MutableState<Map<String, String>>, epg, channel) ?: return null
    // The airing test is half-open: a show running from 20:00 to 21:00 matches at 20:00 but not at
    // 21:00, where the next show matches. With overlapping listings, the first in list order wins.
    return programmes.firstOrNull { it.start <= nowState.longValue && it.end > nowState.longValue }
}

fun groupEntries(store: PlayerDatabase, providerId: Long, total: Int, langs: List<String> = emptyList()): List<GroupItem> {
    // Keys of the groups locked under kind "l" for this provider; a group is marked locked when
    // its id is among them.
    val lockedKeys = ParentalLockStore.getKindKeys(providerId, "l")
    val groups = store.listLiveGroupsWithHidden(providerId, false) as List<W3.l_2>
    // The fixed order is Favorites, Recently watched, All channels, then the stored groups in the
    // order the store returns them.
    return buildList {
        val hidden = store.listHiddenLive(providerId) as List<Channel>
        val hiddenIds = hidden.map { it.id }.toSet()
        // Hidden channels counted per group key, subtracted below so each group's count matches
        // what its list will show.
        val hiddenPerGroup = hidden.groupingBy { it.group }.eachCount()
        // Favourite ids minus hidden ids, so a hidden favourite does not count.
        val favoriteCount = (store.getFavoriteIds(providerId) - hiddenIds).size
        add(GroupItem("*fav", "Favorites", favoriteCount, false, 24))
        // Recent channels with hidden ones removed; the store read asks for at most 10.
        val recentCount = minOf(10, withoutHidden(store, providerId, store.listRecentLive(providerId, 10) as ArrayList<Channel>).size)
        add(GroupItem("*recent", "Recently watched", recentCount, false, 24))
        // The caller's total minus every hidden channel, floored at 0; for example, a total of 120
        // with 5 hidden gives 115.
        add(GroupItem("", "All channels", (total - hidden.size).coerceAtLeast(0), false, 24))
        for (entry in groups) {
            val group = entry.j as StoredGroup
            val count = entry.k as Int
            val locked = lockedKeys.contains(group.id)
            var title = group.name
            if (locked) {
                // A locked group's title gets a lock emoji in front; the id stays the same, so
                // lookups by id still match.
                title = "\ud83d\udd12 " + title
            }
            // The stored count minus this group's hidden channels; a group with none hidden keeps
            // its stored count.
            val visibleCount = count - (hiddenPerGroup[group.id] ?: 0)
            add(GroupItem(group.id, title, visibleCount, locked, 8))
        }
    }
}

/** Builds one tab per catch-up day (today plus the channel's archive days, at most 7) and picks the starting tab. */
fun buildDayTabs(
    channel: Channel,
    seekTargetState: MutableState<Any?>,
    seekChannelState: MutableState<Any?>,
    seekProgrammeState: MutableState<Any?>,
    slotsState: MutableState<List<Pair<String, GridSeekAction>>>,
    channelsState: MutableState<List<Channel>>,
    epgState: MutableState<Any?>,
    indexState: MutableIntState,
    dayIndexState: MutableIntState,
    nowState: MutableLongState,
    windowStartState: MutableLongState,
    epg: Map<String, List<Programme>>,
) {
    // The archive length is clamped to 1..7, so a channel reporting 0 archive days still gets one
    // past day.
    val days = channel.archiveDays.coerceIn(1, 7)
    // The range includes both ends, so there are days + 1 tabs: with 3 archive days the tabs are
    // today and the three days before it, and with 10 archive days, clamped to 7, there are 8
    // tabs.
    slotsState.value = (0..days).map { day ->
        val dayStart = SearchScreenKt.startOfDayFromNow(-day)
        // Only day 0 gets the fixed label; every other tab shows its day start formatted with
        // dayFormat.
        val label = if (day == 0) "Today (now)" else dayFormat.format(dayStart)
        Pair(
            label,
            GridSeekAction(day, dayStart, seekTargetState, nowState, windowStartState, seekChannelState, seekProgrammeState),
        )
    }
    // days is at least 1, so minOf(1, days) is always 1. The starting tab is therefore the first
    // past day while the guide is not behind live, and today's tab when it is.
    setIndex(
        dayIndexState,
        if (!isBehindLive(channelsState, indexState, epgState, epg, nowState)) minOf(1, days) else 0,
    )
}

fun toggleFavorite(
    store: PlayerDatabase,
    provider: Provider,
    scope: t4.v,
    pending: IntArray,
    reloadCounter: LatestRequestGate,
    guideRows: MutableState<Any?>,
    groups: MutableState<Any?>,
    favoriteIdsState: MutableState<Set<String>>,
    epgKeys: MutableState<Any?>,
    reminders: MutableState<Any?>,
    clearRows: MutableState<Any?>,
    groupKey: MutableState<Any?>,
    channels: MutableState<Any?>,
    indexState: MutableIntState,
    channel: Channel,
    favorite: Boolean,
    refresh: Boolean,
): Boolean {
    // The handler carries every state the repository's later reload writes, so the guide rows,
    // groups, favourites and reminders follow the change.
    val handler = FavoriteUpdate(
        refresh, scope, pending, reloadCounter, store, provider,
        guideRows, groups, favoriteIdsState, epgKeys, reminders,
        clearRows, groupKey, channels, indexState,
    )
    // The repository decides whether the channel ends up a favourite and returns true when it was
    // added.
    val added = FavoritesRepository.toggleFavorite(store, provider.id, channel.id, favorite, handler, 16)
    val id = channel.id
    // The local id set is updated at once from that result, without waiting for the handler's
    // reload, so the star changes on the next frame.
    favoriteIdsState.value = if (added) favoriteIdsState.value + id else favoriteIdsState.value - id
    return added
}

/**
 * True for a non-blank value when fewer than two values are present or the value is not among
 * them. For example, "en" with ["en"] gives true, "en" with ["en", "fr"] gives false, and a blank
 * value always gives false.
 */
fun isCurrentMissing(cur: String, present: List<String>): Boolean =
    !cur.isBlank() && (present.size < 2 || !present.contains(cur))

/** True when the current programme has ended, or, without one, when the guide time lags more than 30 minutes. */
fun isBehindLive(
    channelsState: MutableState<List<Channel>>,
    indexState: MutableIntState,
    epgState: MutableState<Any?>,
    epg: Map<String, List<Programme>>,
    nowState: MutableLongState,
): Boolean {
    val currentTimeMillis = System.currentTimeMillis()
    val programme = currentProgramme(channelsState, indexState, epgState, epg, nowState)
    // With a programme at the guide time, the guide is behind when that show has ended by the wall
    // clock. Without one, it is behind when the guide time is more than 30 minutes before now: at
    // 12:00, a guide time of 11:20 gives true and 11:40 gives false.
    return if (programme != null) programme.end <= currentTimeMillis else nowState.longValue < currentTimeMillis - 1800000L
}

fun withoutHidden(store: PlayerDatabase, providerId: Long, list: ArrayList<Channel>): List<Channel> {
    val hidden = store.getHiddenChannels(providerId)
    // With nothing hidden, the same list instance is returned; callers must not rely on getting a
    // copy.
    if (hidden.isEmpty()) {
        return list
    }
    // Otherwise a new filtered list is built and the input stays untouched.
    return list.filter { !hidden.contains(it.id) }
}

/** Keeps "now" inside the visible window, snapping the window start to 30-minute slots. */
fun clampWindow(windowMs: Long, nowState: MutableLongState, windowStartState: MutableLongState) {
    // A current time before the window snaps the start down to the slot holding that time, making
    // it the first visible slot.
    if (nowState.longValue < windowStartState.longValue) {
        windowStartState.longValue = nowState.longValue / 1800000L * 1800000L
    }
    // A current time at or past the window's end moves the start so that the time's slot is the
    // last visible one. With a 2.5-hour window and a time of 14:10, the slot is 14:00 and the
    // start becomes 14:00 − 2:30 + 0:30 = 12:00, showing 12:00–14:30.
    if (nowState.longValue >= windowStartState.longValue + windowMs) {
        windowStartState.longValue = nowState.longValue / 1800000L * 1800000L - windowMs + 1800000L
    }
}

fun isSet(state: MutableState<Boolean>): Boolean = state.value

fun timeOf(state: MutableLongState): Long = state.longValue

fun setIndex(state: MutableIntState, index: Int) {
    state.intValue = index
}

fun channelOf(state: MutableState<Channel?>): Channel? = state.value

fun groupOf(state: MutableState<GroupItem?>): GroupItem? = state.value

fun slotOf(state: MutableState<Pair<String, GridSeekAction>?>): Pair<String, GridSeekAction>? = state.value

fun setSwitch(state: MutableState<Boolean>, on: Boolean) {
    state.value = on
}

fun currentIndex(state: MutableIntState): Int = state.intValue

fun itemsOf(state: MutableState<List<Any?>>): List<Any?> = state.value

fun textOf(state: MutableState<String>): String = state.value

fun entriesOf(state: MutableState<List<Any?>>): List<Any?> = state.value

fun viewModeOf(state: MutableState<ViewMode>): ViewMode = state.value

fun labelOf(state: MutableState<String>): String = state.value

/** Runs the channel load through [gate]; [activeLoads] stays incremented while the load is in flight. */
suspend fun resumeSelection(
    activeLoads: IntArray, gate: LatestRequestGate, database: PlayerDatabase, provider: Provider,
    selectionState: MutableState<Pair<Channel, String?>?>,
    sessionState: MutableState<List<GroupItem>>,
    favorites: MutableState<Set<String>>,
    cacheState: MutableState<GuideCache?>,
    history: MutableState<List<String>>,
    extra: MutableState<Boolean>,
  ) {
    // The counter lives in a one-element array shared with the screen's other loads, so they can
    // see that a load is running.
    activeLoads[0]++
    try {
      // The load task and its listener are handed to the gate together with the IO and Main
      // dispatchers.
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
    // A full-screen scrim behind the box; with onDismiss set, any tap that no clickable row
    // consumes reaches this detector and closes the dialog.
    Box(
      Modifier
        .fillMaxSize()
        .background(Color(0x99000000))
        .then(
          if (onDismiss != null) Modifier.pointerInput(Unit) {
            detectTapGestures { onDismiss() }
          } else Modifier
        ),
      contentAlignment = Alignment.Center,
    ) {
      // The box is at most 380dp wide and fills narrower screens, keeping a 16dp margin on each
      // side.
      Column(
        modifier = Modifier
          .padding(horizontal = 16.dp)
          .widthIn(max = 380.dp)
          .fillMaxWidth()
          .testTag("optionsBox")
          .background(ThemeColors.BACKGROUND, RoundedCornerShape(14.dp))
          .safeArea()
          .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        list.forEachIndexed { i, name ->
          val sel = i == selectedIndex
          val rowMod = Modifier
            .fillMaxWidth()
            .background(if (sel) ThemeColors.DIVIDER else ThemeColors.SURFACE, RoundedCornerShape(10.dp))
            .then(if (sel) Modifier.border(2.dp, ThemeColors.HIGHLIGHT, RoundedCornerShape(10.dp)) else Modifier)
          // Three kinds of row. The adjust row needs both a matching adjustIndex and onAdjust, so
          // the default −1 never matches. The cycle row is used only on TV for indices in
          // cyclable. Every other row, including cyclable rows off TV, is plain text.
          when {
            i == adjustIndex && onAdjust != null -> Row(
              modifier = rowMod
                .testTag("adjustRow")
                .padding(start = 14.dp, end = 4.dp),
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.CenterVertically,
            ) {
              Text(name, color = ThemeColors.TEXT, fontSize = 17.sp, modifier = Modifier
                .weight(1f)
                .padding(vertical = 12.dp))
              // On TV the adjust row has no click handler at all, so the change must come from the
              // keys.
              if (isTvMode()) {
                // On TV the − / + buttons are replaced by a left/right hint.
                Text("◀ ▶", color = if (sel) ThemeColors.TEXT else ThemeColors.SECONDARY, fontSize = 15.sp,
                  modifier = Modifier.padding(end = 10.dp))
              } else
              listOf(-1 to "−", 1 to "+").forEach { (d, lbl) ->
                Text(
                  lbl, color = ThemeColors.TEXT, fontSize = 20.sp, fontWeight = FontWeight.Bold,
                  modifier = Modifier
                    .testTag(if (d < 0) "adjustDown" else "adjustUp")
                    .clickable { onAdjust(d) }
                    .focusOutline()
                    .background(ThemeColors.SURFACE, RoundedCornerShape(8.dp))
                    .padding(horizontal = 12.dp, vertical = 2.dp),
                )
              }
            }
            // The cycle row's click, when onCycle is given, runs the same callback as a plain
            // row's click.
            i in cyclable && isTvMode() -> Row(
              modifier = rowMod
                .testTag("cycleRow")
                .then(if (onCycle != null) Modifier.clickable { onCycle(i) } else Modifier)
                .padding(start = 14.dp, end = 4.dp),
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.CenterVertically,
            ) {
              Text(name, color = ThemeColors.TEXT, fontSize = 17.sp, modifier = Modifier
                .weight(1f)
                .padding(vertical = 12.dp))
              Text("◀ ▶", color = if (sel) ThemeColors.TEXT else ThemeColors.SECONDARY, fontSize = 15.sp,
                modifier = Modifier.padding(end = 10.dp))
            }
            else -> Text(
              name, color = ThemeColors.TEXT, fontSize = 17.sp,
              modifier = rowMod
                .then(if (onCycle != null) Modifier.clickable { onCycle(i) } else Modifier)
                .padding(horizontal = 14.dp, vertical = 12.dp),
            )
          }
        }
        // The footer mentions the outside tap only when an onDismiss callback exists to handle it.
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
    // A blank query returns the input list unchanged.
    if (query.isBlank()) return list
    // Keeps channels whose resolved language equals the query exactly; the group's display name
    // from gname is used when present, otherwise the raw group key.
    return list.filter { LanguageNames.resolveLanguage(it.name, gname[it.group] ?: it.group) == query }
  }

@Composable
fun Screen(
    db: PlayerDatabase,
    settings: PrefsStore,
    p: Provider,
    visible: Boolean,
    overlayShown: Boolean,
    onWatch: (List<Channel>, Int, Programme?) -> Unit,
    onSettings: () -> Unit,
    onExit: () -> Unit,
    status: String,
    onTabSelect: (String) -> Unit,
    onSearch: () -> Unit,
    onHistory: () -> Unit,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    playingUrl: String,
    onFullScreen: () -> Unit,
    onChannelChange: (Channel?) -> Unit,
) {
    TrackScreen("guide")
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Loaded synchronously during composition and read again only when the provider id changes.
    val groups = remember(p.id) { mutableStateOf(loadEntries(db, p.id, p.source)) }
    // Reopen the last group only while it still exists, is visible and (for special groups) not empty.
    val currentGroup = remember(p) {
        val last = settings.getLastGroup(p.id)
        // A special group counts only when it is not empty, while an ordinary group counts even
        // with zero channels. For example, a last group of "*fav" with count 0 falls back to the
        // empty key.
        val known = groups.value.any { it.id == last && !it.hidden && (it.count > 0 || !last.startsWith("*")) }
        mutableStateOf(if (known) last else "")
    }
    // The states keyed on p start over for each new provider object, so a provider edited and read
    // again begins with an empty list.
    val channels = remember(p) { mutableStateOf(emptyList<Channel>()) }
    val guide = remember(p) { mutableStateOf(emptyMap<String, List<Program>>()) }
    val favorites = remember(p) { mutableStateOf(emptySet<String>()) }
    val reminders = remember(p) { mutableStateOf(emptySet<String>()) }
    val mode = remember { mutableStateOf(TvFocus.GRID) }
    val pickerQuery = remember(p) { mutableStateOf("") }
    val pickerOpen = remember(p) { mutableStateOf(false) }
    val pickerItems = remember(p) { mutableStateOf(emptyList<Channel>()) }
    val pickerLoaded = remember(p) { mutableStateOf(false) }
    // Not keyed, so the channel position survives a provider change; updateChannels and the load
    // helpers adjust it.
    val channelIndex = remember { mutableIntStateOf(0) }
    val startedAt = remember { System.currentTimeMillis() }
    val now = remember { mutableLongStateOf(startedAt) }
    // The guide grid starts at the last full half hour.
    val windowStart = remember { mutableLongStateOf(startedAt / 1800000L * 1800000L) }
    val ticking = remember { mutableStateOf(false) }
    val groupIndex = remember { mutableIntStateOf(0) }
    // Clamps the focused group when the list changes: with 3 groups, an index of 5 becomes 2, and
    // an empty list gives 0.
    LaunchedEffect(groups.value) {
        groupIndex.intValue = groupIndex.intValue.coerceIn(0, (groups.value.size - 1).coerceAtLeast(0))
    }
    val tab = remember { mutableIntStateOf(tvTabIndex) }
    val sel = remember { mutableStateOf<Channel?>(null) }
    // −1 when nothing is previewed or the previewed channel is not in the current list; recomputed
    // whenever either changes.
    val selIndex = remember(channels.value, sel.value) {
        val current = sel.value
        if (current != null) channels.value.indexOfFirst { it.id == current.id } else -1
    }
    val peek = remember { mutableStateOf<GroupPeek?>(null) }
    val pendingUnlock = remember { mutableStateOf<Channel?>(null) }
    // A new peeked group gets a fresh list state, starting two rows above the peek's row; for
    // example, row 6 starts at item 4.
    val peekListState = remember(peek.value?.guide?.key) {
        LazyListState(((peek.value?.row ?: 0) - 2).coerceAtLeast(0))
    }
    val options = remember { mutableStateOf<List<Pair<String, () -> Unit>>?>(null) }
    val optionIndex = remember { mutableIntStateOf(0) }
    val toast = TvUi.rememberToast()
    val digits = remember { mutableStateOf("") }
    // Typed channel digits are cleared 1.5 s after the last change; each new digit changes the key
    // and restarts the wait.
    LaunchedEffect(digits.value) {
        if (digits.value.isNotEmpty()) {
            delay(1500L)
            digits.value = ""
        }
    }
    val editFavorites = remember { mutableStateOf(false) }
    val longPress = remember { mutableStateOf(false) }
    val clock = remember { mutableLongStateOf(System.currentTimeMillis()) }
    val leftHeld = remember { mutableStateOf(false) }
    val okHeld = remember { mutableStateOf(false) }
    // −1 hides the intro, so once the tips flag is stored, the intro dialog further down is never
    // shown.
    val introStep = remember { mutableIntStateOf(if (settings.prefs.getBoolean("tipsTv", false)) -1 else 0) }
    val pinDialog = remember { mutableStateOf(false) }
    val pinGroup = remember { mutableStateOf<GroupItem?>(null) }
    val detailTarget = remember { mutableStateOf<Pair<Channel, Boolean>?>(null) }
    val updatePrompt = remember { mutableStateOf(false) }
    val updateVersion = remember { mutableIntStateOf(0) }
    // Taken once when the screen first composes, so the prompt below appears only for a version
    // that became available after that.
    val initialVersion = remember { Updates.availableVersion() }
    val available = Updates.availableVersion()
    // The prompt waits until the screen is visible, then records the newer version and opens the
    // update dialog.
    LaunchedEffect(available, visible) {
        if (visible && available > initialVersion) {
            updateVersion.intValue = available
            updatePrompt.value = true
        }
    }
    val canInstall = remember { Updates.canInstall(context) }
    val cache = remember(p) { GuideCache.create() }
    val guideVersion = remember { mutableIntStateOf(0) }
    val focus = remember { FocusRequester() }
    val channelListState = rememberLazyListState()
    val groupListState = rememberLazyListState()
    val player = TvUi.rememberPreviewPlayer()
    // Separate gates for list reloads and channel loads, both recreated per provider id.
    val guard = remember(p.id) { LoadGuard() }
    // The channel loads' own gate: a groups reload (reloadLists on guard) no longer makes them stale.
    val channelGuard = remember(p.id) { LoadGuard() }
    // One-element arrays act as shared mutable boxes: the helpers receive the same array and
    // change its element in place.
    val loadGeneration = remember(p) { intArrayOf(0) }
    val loadJob = remember(p) { arrayOfNulls<Job>(1) }
    // Leaving the screen or changing provider cancels a picker load still in flight.
    DisposableEffect(p.id) {
        onDispose { loadJob[0]?.cancel() }
    }
    // Keyed on p too: channels is remembered on p, so a provider read again (an edit, an update) loads them again.
    LaunchedEffect(p, mode.value, currentGroup.value) {
        loadChannels(
            editFavorites, mode, scope, loadGeneration, guard, db, p, pickerItems, groups, favorites, guide,
            reminders, pickerLoaded, currentGroup, channels, channelIndex, channelGuard
        )
    }
    // The lists are read again when the provider id, the status text or the parental-lock revision
    // changes.
    LaunchedEffect(p.id, status, ParentalLockStore.getRevision()) {
        reloadLists(loadGeneration, guard, db, p, pickerItems, groups, favorites, guide, reminders, pickerLoaded)
    }
    LaunchedEffect(p.id) { openProvider(p, db) }
    // The portal's short guide of the favourite and recent channels, when due (PrefetchCoroutine → RippleSync).
    LaunchedEffect(p.id) { syncProvider(p, db) }
    // Read from settings once; restoreLastChannel uses it whenever the screen becomes visible.
    val resumeChannel = remember { mutableStateOf(settings.getLastChannel(p.id)) }
    LaunchedEffect(visible) {
        restoreLastChannel(
            visible, settings, p, resumeChannel, loadGeneration, guard, db, pickerItems, groups, favorites, guide,
            reminders, pickerLoaded, currentGroup, channels, channelIndex, sel
        )
    }
    // Taken once, so refreshFavorites can compare it with the current version when the favourites
    // change.
    val favoritesVersion = remember { Favorites.version() }
    LaunchedEffect(Favorites.version()) {
        refreshFavorites(favoritesVersion, currentGroup, sel, db, p, channels, channelIndex)
    }
    LaunchedEffect(currentGroup.value) { rememberGroup(p, currentGroup) }
    LaunchedEffect(mode.value) { rememberMode(p, mode) }
    // Locks unlocked for this provider again when the screen leaves or the provider id changes.
    DisposableEffect(p.id) {
        onDispose { ParentalLock.relock(p.id) }
    }
    // Special and empty keys never count as locked; any other key is checked against the blocked
    // groups.
    val groupLocked = currentGroup.value.isNotEmpty() && !currentGroup.value.startsWith("*") &&
        ParentalLockStore.isGroupBlocked(p.id, "l", currentGroup.value)
    LaunchedEffect(p.id, currentGroup.value, ParentalLockStore.getRevision(), groupLocked) {
        applyGroupLock(settings, p, pendingUnlock, currentGroup, channels, db, sel, channelIndex)
    }
    val guideLoading = TvUi.rememberGuideLoading(p.id) { progress ->
        syncGuide(
            progress, guard, p, db, pickerItems, groups, favorites, guide, reminders, pickerLoaded, channels,
            channelIndex, guideVersion, windowStart, cache, loadGeneration
        )
    }
    // A peek is wanted only while the groups panel has focus, and never for the open group or the
    // language pseudo group.
    val focusedGroup = if (mode.value == TvFocus.GROUPS) {
        groups.value.getOrNull(groupIndex.intValue)
            ?.takeIf { it.id != currentGroup.value && it.id != "*lang" }
    } else {
        null
    }
    // The peek is also rebuilt when the locks or the favourites change, so its content and lock
    // state stay current.
    LaunchedEffect(focusedGroup, ParentalLockStore.getRevision(), Favorites.version()) {
        loadPeek(focusedGroup, peek, db, p, sel, guide, windowStart, cache, guideVersion)
    }
    LaunchedEffect(channelIndex.intValue, channels.value, visible) {
        if (visible && channels.value.isNotEmpty()) {
            // Keeps the focused channel two rows from the top; for example, channel 7 scrolls to
            // item 5, and channels 0 to 2 to item 0.
            channelListState.scrollToItem((channelIndex.intValue - 2).coerceAtLeast(0))
        }
    }
    LaunchedEffect(mode.value, tab.intValue) {
        // When the groups panel or the TV tab comes up, the list jumps, without animation, to two
        // rows above the open group; an open group missing from the list leaves the scroll as it
        // is.
        if (mode.value == TvFocus.GROUPS || tab.intValue == tvTabIndex) {
            val index = groups.value.indexOfFirst { it.id == currentGroup.value }
            if (index >= 0) groupListState.scrollToItem((index - 2).coerceAtLeast(0))
        }
    }
    LaunchedEffect(groupIndex.intValue, mode.value) {
        if (mode.value == TvFocus.GROUPS) {
            // Inside the groups panel, focus moves are animated so the list follows the remote
            // smoothly.
            groupListState.animateScrollToItem((groupIndex.intValue - 2).coerceAtLeast(0))
        }
    }
    val previewError = remember { mutableStateOf<String?>(null) }
    TvUi.PreviewPlayback(
        player, p, sel.value, visible,
        onStart = { previewError.value = null },
        onStop = { sel.value = null },
    )
    // Keyed on the id, so a new Channel object for the same channel does not notify again.
    LaunchedEffect(sel.value?.id) { onChannelChange(sel.value) }
    DisposableEffect(player) {
        // The preview player is stopped when it leaves composition.
        onDispose { player.stop() }
    }
    val lastKeyAt = remember { mutableLongStateOf(0L) }
    // The own key handler's states beside the screen's: the search menu, the language picker, the
    // ★ guide pick and the channel whose lock waits for the PIN; the groups reload (its running count,
    // gate and job), the guide rows, the channels' guide ids, the rows' clear flag; the guide moved away from
    // now; the Left press's start mode, the Back press and the last "press again".
    val searchMenu = remember { mutableStateOf(false) }
    val searchIndex = remember { mutableIntStateOf(0) }
    val languagePicker = remember { mutableStateOf(false) }
    val starPick = remember(p) { mutableStateOf<Channel?>(null) }
    val lockTarget = remember(p) { mutableStateOf<Channel?>(null) }
    val activeLoads = remember(p) { intArrayOf(0) }
    val reloadGate = remember(p.id) { LoadGuard() }
    val reloadJobs = remember(p) { arrayOfNulls<t4.X_2>(1) }
    val guideRows = remember(p) { mutableStateOf(emptyList<Any>()) }
    val guideIds = remember(p) { mutableStateOf(emptyMap<String, String>()) }
    val clearRows = remember(p) { mutableStateOf(false) }
    val shifted = remember { mutableStateOf(false) }
    val sortFlag = remember { mutableStateOf(false) }
    val backDeadline = remember { mutableLongStateOf(0L) }
    val press = remember { TapGestureState() }
    val menuItems = remember { MenuItemsState(options) }
    val probe = remember { ProbeLauncher(context, db, y4.e.of(scope)) }
    // Read again after a portal guide sync (RippleSync), which maps its channels to their "p:" guide ids.
    LaunchedEffect(p.id, guide.value, RippleSync.pendingSyncs.intValue) {
        // Read on the IO dispatcher; the key on pendingSyncs means guide ids written by a portal
        // sync are picked up.
        guideIds.value = withContext(Dispatchers.IO) { db.getChannelGuideIds(p.id) as Map<String, String> }
    }
    // The window around the focus through the own refresh (refreshGuide → loadProgramsWindow →
    // PrefetchContinuation): it queues the portal's short guide of those channels when due (RippleSync)
    // and reads their programmes by guide id into cache.byGuide, which the grid and KeyEventHandler6 read.
    // Read again when the grid or list comes back (a group peek loads into the same cache).
    LaunchedEffect(channelIndex.intValue, windowStart.longValue, channels.value, guideIds.value, mode.value) {
        refreshGuide(channels, channelIndex, guideIds, J.j0_2.of(windowStart), db, p, cache.byGuide, guideVersion)
    }
    // After a guide download (EpgSync) the programmes read before are dropped and the window is read again.
    LaunchedEffect(EpgSync.version()) {
        // Cleared before the refresh, so programmes from before the download cannot show next to
        // new ones.
        cache.clear()
        refreshGuide(channels, channelIndex, guideIds, J.j0_2.of(windowStart), db, p, cache.byGuide, guideVersion)
    }
    // A portal guide sync (RippleSync) written meanwhile: the own ScheduleRefreshTask reloads the groups
    // and the programmes of the window.
    LaunchedEffect(RippleSync.pendingSyncs.intValue) {
        ScheduleRefreshTask(
            reloadGate, p, db, guideRows, groups, favorites, guideIds, reminders, clearRows, channels,
            channelIndex, windowStart, guideVersion, cache.byGuide, activeLoads,
        ).run()
    }
    // True while any back handler is registered; focus is not claimed then.
    val hasBackHandler = BackHandlers.stack.lastOrNull() != null
    LaunchedEffect(visible, overlayShown, pickerOpen.value, hasBackHandler) {
        // Focus is requested only while the screen is visible and no overlay, picker or back
        // handler owns the keys.
        if (visible && !overlayShown && !pickerOpen.value && !hasBackHandler) focus.requestFocus()
    }
    val focused = remember { mutableStateOf(false) }
    // rememberUpdatedState lets onDispose read the latest visibility rather than the value from
    // the first composition.
    val active = rememberUpdatedState(visible && !overlayShown)
    DisposableEffect(Unit) {
        onDispose {
            // Focus is freed only if this screen could have held it, so a dialog that owns focus
            // is left alone. When the whole screen leaves, its focus node is already gone and
            // freeFocus throws, which would stop the effects of the screen that replaces it.
            if (active.value) runCatching { focus.freeFocus() }
            focused.value = false
        }
    }
    val recents = TvUi.rememberRecents(db, p)
    // The guide counts as shown only in grid or channel focus; the groups panel and the menu stop
    // the clock below.
    val guideShown = visible && (mode.value == TvFocus.GRID || mode.value == TvFocus.CHAN)
    LaunchedEffect(guideShown) { ticking.value = guideShown }
    // Each time the guide comes up, or the group, the locks or the status change while it is up,
    // the guide time jumps to the wall clock and the window to the current half-hour slot.
    LaunchedEffect(guideShown, currentGroup.value, ParentalLockStore.getRevision(), status) {
        if (guideShown) {
            now.longValue = System.currentTimeMillis()
            windowStart.longValue = now.longValue / 1800000L * 1800000L
        }
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && ticking.value) {
                now.longValue = System.currentTimeMillis()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    LaunchedEffect(guideShown) {
        // guideShown is fixed for this run of the effect; the loop ends when a key change cancels
        // the effect during the delay.
        while (guideShown) {
            delay(30_000L)
            now.longValue = System.currentTimeMillis()
        }
    }
    LaunchedEffect(pickerLoaded.value, pickerItems.value) {
        loadPicker(
            pickerLoaded, pickerQuery, pickerItems, settings, p, scope, loadGeneration, guard, loadJob, db, groups,
            favorites, guide, reminders, currentGroup, channels, channelIndex, toast
        )
    }
    // While an overlay is shown the box cannot take focus, so the dialog keeps the keys.
    Box(
        Modifier
            .fillMaxSize()
            .background(Palette.background)
            .onFocusChanged { focused.value = it.isFocused }
            .focusRequester(focus)
            .focusProperties { canFocus = !overlayShown }
            .focusable()
            .onPreviewKeyEvent { event ->
                // The remote keys go to the project's own KeyEventHandler6 over this screen's states; an
                // open dialog (picker, PIN, show sheet, update prompt, a channel's lock) keeps them.
                clock.longValue = System.currentTimeMillis()
                // The handler always runs; this flag tells it whether another dialog or a back
                // handler currently owns the keys.
                val locked = !visible || overlayShown || pickerOpen.value || pinDialog.value ||
                    detailTarget.value != null || updatePrompt.value || lockTarget.value != null ||
                    BackHandlers.stack.isNotEmpty()
                // The channel that plays full screen while it is the previewed one (Back and the guide
                // key return to it).
                val playingId = sel.value?.takeIf { playingUrl.isNotEmpty() && it.url == playingUrl }?.id
                val previewed = sel.value
                KeyEventHandler6(
                    locked, true, true, settings, press, j4.a_2 { onBack(); W3.n_2.a }, j4.a_2 { onExit(); W3.n_2.a },
                    db, p, J.l0_2.of(searchMenu), J.i0_2.of(searchIndex), context, J.l0_2.of(pinDialog),
                    J.l0_2.of(starPick), J.l0_2.of(lockTarget), J.l0_2.of(languagePicker), J.j0_2.of(lastKeyAt),
                    J.i0_2.of(introStep), menuItems, J.i0_2.of(optionIndex), J.l0_2.of(okHeld), J.l0_2.of(longPress),
                    J.l0_2.of(mode), J.i0_2.of(channelIndex), J.l0_2.of(channels), J.l0_2.of(favorites),
                    t4.v.of(scope), activeLoads, reloadGate, J.l0_2.of(guideRows), J.l0_2.of(groups),
                    J.l0_2.of(guideIds), J.l0_2.of(reminders), J.l0_2.of(clearRows), J.l0_2.of(currentGroup),
                    J.l0_2.of(toast), J.j0_2.of(now), J.j0_2.of(windowStart), J.l0_2.of(shifted), cache.byGuide,
                    J.l0_2.of(editFavorites), player,
                    j4.f_2 { list, index, programme ->
                        // A locked channel waits for the PIN (the preview stays on the channel before it), its
                        // group's while the group is locked, else its own; once unlocked, applyGroupLock previews it.
                        val target = (list as List<Channel>).getOrNull(index as Int)
                        if (target != null && ParentalLockStore.isItemLocked(p.id, "l", target.group, target.id)) {
                            sel.value = previewed
                            pendingUnlock.value = target
                            // A group that is not blocked leaves pinGroup null, so the channel's
                            // own PIN dialog opens further down. A blocked group gets a group item
                            // built from its display name, falling back to its key.
                            pinGroup.value = if (!ParentalLockStore.isGroupBlocked(p.id, "l", target.group)) null
                                else GroupItem(target.group, groups.value.firstOrNull { it.key == target.group }?.name ?: target.group, 0, false, true)
                            pinDialog.value = true
                        } else {
                            onWatch(list, index, programme as Programme?)
                        }
                        W3.n_2.a
                    },
                    J.l0_2.of(sel), J.i0_2.of(groupIndex), reloadJobs, j4.a_2 { onSettings(); W3.n_2.a },
                    j4.c_2 { onTabSelect(it as String); W3.n_2.a }, j4.a_2 { onSearch(); W3.n_2.a },
                    j4.a_2 { onHistory(); W3.n_2.a }, J.i0_2.of(tab), probe, selIndex, J.l0_2.of(pinGroup),
                    J.l0_2.of(peek), y.z_2.of(groupListState), J.l0_2.of(currentGroup), y.z_2.of(channelListState),
                    J.l0_2.of(leftHeld), J.l0_2.of(sortFlag), playingId, J.j0_2.of(backDeadline), J.l0_2.of(digits),
                ).c(m0.b_2(event.nativeKeyEvent)) as Boolean
            }
    ) {
        // Reading the version in this scope subscribes the content to it, so each increment after
        // new programmes recomposes the grid.
        guideVersion.intValue
        Row(Modifier.fillMaxSize().systemBarsPadding()) {
            TabRow(mode.value == TvFocus.MENU, tab.intValue)
            // The groups panel shows in groups focus, and in menu focus only while the TV tab is
            // selected.
            val showGroups = mode.value == TvFocus.GROUPS ||
                (mode.value == TvFocus.MENU && tab.intValue == tvTabIndex)
            AnimatedVisibility(
                visible = showGroups,
                enter = expandHorizontally() + fadeIn(),
                exit = shrinkHorizontally() + fadeOut(),
            ) {
                GroupsPanel(groupListState, groups, currentGroup, mode, groupIndex)
            }
            // In menu focus the content keeps the screen width minus the collapsed rail, so when
            // the rail widens to 240dp the content is clipped at the right instead of squeezed.
            val menuWidth = LocalConfiguration.current.screenWidthDp.toFloat() - 72
            Box(Modifier.weight(1f).fillMaxHeight().clipToBounds()) {
                Column(
                    (if (mode.value == TvFocus.MENU) Modifier.width(menuWidth.dp) else Modifier.fillMaxWidth())
                        .fillMaxHeight()
                        .padding(16.dp, 14.dp, 28.dp, 6.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // A peeked group is only shown while the focused group differs from the open one.
                    val peekValue = peek.value
                    val peekForGroup = if (peekValue != null && mode.value == TvFocus.GROUPS) {
                        val focusedId = groups.value.getOrNull(groupIndex.intValue)?.id
                        if (focusedId != currentGroup.value) peekValue else null
                    } else {
                        null
                    }
                    // A stale peek is drawn at 35% opacity until a current one replaces it.
                    val dim = if (peekForGroup != null && isPeekStale(focusedGroup, peekForGroup)) 0.35f else 1.0f
                    // Position of the previewed channel in the peeked list, or −1.
                    val peekSelIndex = remember(peekForGroup, sel.value) {
                        peekForGroup?.let { pk ->
                            sel.value?.let { current -> pk.channels.indexOfFirst { it.id == current.id } }
                        } ?: -1
                    }
                    // While peeking, the header shows the peek instead of the focused channel and
                    // its show.
                    val channel = if (peekForGroup != null) null else channels.value.getOrNull(channelIndex.intValue)
                    val program = if (peekForGroup != null) {
                        null
                    } else {
                        currentProgramme(channels, channelIndex, guideIds, cache.byGuide, now)
                    }
                    // Wall-clock time, used to describe the show; the show itself is looked up at
                    // the guide time in now.
                    val nowMillis = System.currentTimeMillis()
                    Row(
                        Modifier.fillMaxWidth().height(158.dp),
                        horizontalArrangement = Arrangement.spacedBy(18.dp),
                    ) {
                        Box(
                            Modifier
                                .width(281.dp)
                                .fillMaxHeight()
                                .background(Color(0xFF151A1C), RoundedCornerShape(10.dp))
                        ) {
                            // While visible, the surface is marked visible only when the shared
                            // player currently belongs to this screen; while hidden, the flag
                            // stays true.
                            val surfaceVisible = if (visible) SharedPlayer.current() === player else true
                            TvUi.PlayerSurface(
                                player, surfaceVisible, Modifier.fillMaxSize(),
                                { previewError.value = it },
                                { previewError.value = null },
                            )
                            val playing = sel.value
                            val locked = playing != null &&
                                ParentalLockStore.isItemLocked(p.id, "l", playing.group, playing.id)
                            // With nothing previewed, a placeholder covers the surface; a locked
                            // group replaces the logo and hint with the lock text.
                            if (sel.value == null) {
                                Column(
                                    Modifier
                                        .fillMaxSize()
                                        .background(Color(0xFF151A1C), RoundedCornerShape(10.dp)),
                                    verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ) {
                                    if (!groupLocked) {
                                        Image(appLogo(), null, Modifier.size(40.dp).alpha(0.6f))
                                    }
                                    Text(
                                        if (groupLocked) "\ud83d\udd12 Locked group" else "Press OK on a channel to preview it here",
                                        color = Palette.muted,
                                        fontSize = 13.sp,
                                    )
                                }
                            }
                            // A locked previewed channel is covered by a black box, so no picture
                            // shows until the PIN is entered.
                            if (locked) {
                                Box(
                                    Modifier
                                        .fillMaxSize()
                                        .background(Color.Black, RoundedCornerShape(10.dp)),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    Text(
                                        "\ud83d\udd12  Locked \u00b7 OK to enter the PIN",
                                        color = Palette.muted,
                                        fontSize = 13.sp,
                                    )
                                }
                            }
                            sel.value?.let { current ->
                                Text(
                                    current.name,
                                    Modifier
                                        .align(Alignment.BottomStart)
                                        .padding(8.dp)
                                        .background(Color(0x99000000), RoundedCornerShape(4.dp))
                                        .padding(horizontal = 6.dp, vertical = 2.dp),
                                    color = Color.White,
                                    fontSize = 12.sp,
                                )
                            }
                        }
                        // Null when the open group is not in the list; the texts below then fall
                        // back to "All channels" or an empty name.
                        val currentGroupName = groups.value.firstOrNull { it.id == currentGroup.value }?.name
                        if (peekForGroup != null) {
                            Column(
                                Modifier.weight(1f).alpha(dim).testTag("peek"),
                                verticalArrangement = Arrangement.spacedBy(6.dp),
                            ) {
                                Text(
                                    "Just a look \u00b7 still in ".plus(currentGroupName ?: "All channels"),
                                    color = Palette.accent,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                                val peekGroup = peekForGroup.guide
                                Text(
                                    peekGroup.name,
                                    color = Color.White,
                                    fontSize = 22.sp,
                                    fontWeight = FontWeight.Bold,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                                // A locked peek shows the PIN hint instead of its channel count.
                                Text(
                                    if (peekForGroup.locked) "\ud83d\udd12 Locked \u00b7 OK to enter the PIN"
                                    else "${peekForGroup.channels.size} channels \u00b7 OK or \u25b6 to open it",
                                    color = Palette.muted,
                                    fontSize = 14.sp,
                                )
                                Spacer(Modifier.weight(1f))
                                Text(
                                    if (peekForGroup.locked) "${peekGroup.name} \u00b7 locked"
                                    else "${peekGroup.name} \u00b7 ${peekForGroup.channels.size} channels",
                                    color = Palette.muted,
                                    fontSize = 12.sp,
                                    maxLines = 1,
                                )
                            }
                        } else {
                            Column(
                                Modifier.weight(1f),
                                verticalArrangement = Arrangement.spacedBy(6.dp),
                            ) {
                                // Uses the channel's own number when it is above 0, otherwise its
                                // 1-based position: focus index 4 without a number gives "5 · …".
                                val headline = channel?.let {
                                    "${if (it.num > 0) it.num else channelIndex.intValue + 1} \u00b7 " +
                                        TvUi.channelPrefix(p.id, it.group, it.id) + it.name
                                } ?: ""
                                Text(
                                    headline,
                                    color = Palette.accent,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    maxLines = 1,
                                )
                                // The show's title first, then the channel name, then the group
                                // name, else empty.
                                val title = program?.let { programTitle(it) }
                                    ?: channel?.name
                                    ?: currentGroupName
                                    ?: ""
                                Text(
                                    title,
                                    color = Color.White,
                                    fontSize = 22.sp,
                                    fontWeight = FontWeight.Bold,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                                if (program != null) {
                                    val end = program.end
                                    // The order matters. An ended show that can be caught up
                                    // offers watching from the start; a running show is "on now";
                                    // a future show offers a reminder, checked by the key "channel
                                    // id|start". An ended show without catch-up gets no suffix.
                                    val when_ = when {
                                        end <= nowMillis && channel != null &&
                                            TvUi.canCatchUp(program.start, end, channel) ->
                                            " \u00b7 \u27f2 OK to watch from the start"
                                        program.start <= nowMillis && end > nowMillis -> " \u00b7 on now"
                                        program.start > nowMillis ->
                                            if (reminders.value.contains("${channel?.id}|${program.start}"))
                                                " \u00b7 \ud83d\udd14 reminder on (OK to remove)"
                                            else " \u00b7 OK to set a reminder"
                                        else -> ""
                                    }
                                    Text(
                                        dateFormat.format(Date(program.start)) + " \u00b7 " +
                                            GuideManager.formatTime(Date(program.start)) + "\u2013" + GuideManager.formatTime(Date(end)) + when_,
                                        color = Palette.muted,
                                        fontSize = 14.sp,
                                    )
                                }
                                if (program == null && channel != null) {
                                    val listed = programmesFor(guideIds, cache.byGuide, channel)
                                    // && binds tighter than ||: while the guide is loading, the
                                    // loading note shows unless the channel has a guide entry and
                                    // a non-empty listing. Otherwise, with an entry, a null
                                    // listing means still loading, a non-empty one means nothing
                                    // at this time, and an empty one means no guide information.
                                    val note = if (guide.value[channel.id] != null && !listed.isNullOrEmpty() || !guideLoading) {
                                        if (guide.value[channel.id] != null) {
                                            when {
                                                listed == null -> "Guide still loading\u2026"
                                                listed.isNotEmpty() -> "Nothing listed at this time \u00b7 OK to watch"
                                                else -> "No guide information for this channel \u00b7 OK to watch"
                                            }
                                        } else {
                                            "No guide information for this channel \u00b7 OK to watch"
                                        }
                                    } else {
                                        "Guide loading\u2026 \u00b7 OK to watch"
                                    }
                                    Text(
                                        note,
                                        Modifier.testTag("tvNoShow"),
                                        color = Palette.muted,
                                        fontSize = 14.sp,
                                    )
                                }
                                // The description is withheld while the channel is locked; title
                                // and times still show.
                                if (program != null && program.desc.isNotEmpty() && channel != null &&
                                    !ParentalLockStore.isItemLocked(p.id, "l", channel.group, channel.id)
                                ) {
                                    Text(
                                        program.desc,
                                        color = Color(0xFFC9CFD3),
                                        fontSize = 13.sp,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 2,
                                    )
                                }
                                Spacer(Modifier.weight(1f))
                                Row(
                                    Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                                ) {
                                    // A non-empty status replaces the group name and channel
                                    // count.
                                    val statusLine = if (status.isEmpty()) {
                                        "${currentGroupName ?: ""} \u00b7 ${channels.value.size} channels"
                                    } else {
                                        status
                                    }
                                    Text(
                                        statusLine,
                                        Modifier.weight(1f),
                                        color = Palette.muted,
                                        fontSize = 12.sp,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                    )
                                    // Recomputed only when the provider id or name, or the line
                                    // refresh count, changes.
                                    val lineInfo = remember(p.id, p.name, FlexLineStore.getRefreshCount()) {
                                        val info = LineCheck.status(LineCheck.forProvider(context, p), p.name)
                                        if (!info.ok) {
                                            info.copy(text = info.text.replace("Add it", "add it in Settings \u203a Playlists"))
                                        } else {
                                            info
                                        }
                                    }
                                    Text(
                                        lineInfo.text,
                                        Modifier.testTag("lineEnd"),
                                        color = lineInfo.color,
                                        fontSize = 12.sp,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                    )
                                }
                            }
                        }
                    }
                    // The peek grid gets focus row −1, its own list state and the dimming; the
                    // main grid gets the focused channel and the screen's list state.
                    if (visible && peekForGroup != null) {
                        GuideTabContent(
                            peekForGroup.channels, -1, now.longValue, windowStart.longValue, mode.value,
                            peekSelIndex, favorites.value, reminders.value,
                            ProgsFunction(J.l0_2.of(guideIds), cache.byGuide, 0) as (Channel) -> List<Programme>?,
                            peekListState, Modifier.weight(1f).alpha(dim), guideVersion.intValue,
                            { ParentalLockStore.isItemLocked(p.id, "l", it.group, it.id) },
                            if (peekForGroup.locked) "\ud83d\udd12 Locked \u00b7 OK to enter the PIN" else "Nothing in this group.",
                            guideLoading,
                        )
                    } else if (visible) {
                        // The TV tab's grid is the own 2.5-hour timeline (GuideTabContent → TimelineLayout).
                        GuideTabContent(
                            channels.value, channelIndex.intValue, now.longValue, windowStart.longValue, mode.value,
                            selIndex, favorites.value, reminders.value,
                            ProgsFunction(J.l0_2.of(guideIds), cache.byGuide, 1) as (Channel) -> List<Programme>?,
                            channelListState, Modifier.weight(1f), guideVersion.intValue,
                            { ParentalLockStore.isItemLocked(p.id, "l", it.group, it.id) },
                            if (guideLoading) "Loading\u2026"
                            else if (groupLocked) "\ud83d\udd12 This group is locked. Open it from the groups (\u25c0) and enter the PIN."
                            else "Nothing here yet. In Favorites: hold OK on any channel to add it.",
                            guideLoading,
                        )
                    } else {
                        Spacer(Modifier.weight(1f))
                    }
                    // Hidden while editing favourites, since Back then ends the editing.
                    val fullScreenHint = !editFavorites.value && canGoFullScreen(playingUrl, p, sel)
                    val backLabel = if (BackPrefs.doubleBack(false)) "Back \u00d72" else "Back"
                    val showClock = settings.showClock()
                    val clockTime = clock.longValue
                    // The focused show as the grid reads it (cache.byGuide): one that has ended puts the
                    // guide off live.
                    val focusedShow = currentProgramme(channels, channelIndex, guideIds, cache.byGuide, now)
                    // Compared with the wall clock: a focused show that has already ended means
                    // the guide is looking at the past.
                    val timeShifted = focusedShow != null && focusedShow.end <= System.currentTimeMillis()
                    var hints = when (mode.value) {
                        TvFocus.GRID -> if (timeShifted) {
                            listOf(
                                "OK" to "Watch from the start",
                                "\u25c0 \u25b6" to "Earlier / later",
                                "Back" to "Now",
                                "Hold OK" to "Options \u00b7 other days",
                            )
                        } else {
                            val focusedChannel = channels.value.getOrNull(channelIndex.intValue)
                            // The ◀ ▶ hint appears only when that check passes for the focused
                            // channel and the channel has programmes listed.
                            if (focusedChannel != null &&
                                com.google.android.gms.internal.cast.n_2.l(p, focusedChannel) &&
                                !programmesFor(guideIds, cache.byGuide, focusedChannel).isNullOrEmpty()
                            ) {
                                listOf(
                                    "OK" to "Preview / full screen",
                                    "\u25c0 \u25b6" to "Earlier / later",
                                    "Hold \u25c0" to "Channels",
                                    "Hold OK" to "Favorite / catch-up",
                                )
                            } else {
                                listOf(
                                    "OK" to "Preview / full screen",
                                    "\u25c0" to "Channels",
                                    "Hold OK" to "Favorite / catch-up",
                                )
                            }
                        }
                        TvFocus.CHAN -> if (editFavorites.value) {
                            listOf(
                                "OK" to "\u2605 Add / remove",
                                "\u25b2 \u25bc" to "Next channel",
                                "Back" to "Done",
                            )
                        } else {
                            listOf(
                                "OK" to "Full screen",
                                "\u25c0" to "Groups",
                                "Hold \u25c0" to "Menu",
                            )
                        }
                        TvFocus.GROUPS -> listOf(
                            "OK / \u25b6" to "Open group",
                            "\u25c0" to "Menu",
                            "Hold OK" to "Hide / move",
                            "A\u2013Z" to "Jump",
                        )
                        TvFocus.MENU -> if (tab.intValue == tvTabIndex) {
                            listOf("OK" to "Open", "\u25b6" to "Groups (TV)", backLabel to "Exit")
                        } else {
                            listOf("OK / \u25b6" to "Open", backLabel to "Exit")
                        }
                    }
                    // Applied in channel focus, and in grid focus when the guide is not
                    // time-shifted.
                    if (fullScreenHint && (mode.value == TvFocus.CHAN ||
                            (mode.value == TvFocus.GRID && !timeShifted))
                    ) {
                        // Keeps only the first hint: in grid focus the bar then reads "OK Preview
                        // / full screen", "Back Full screen" and "◀ menu, then Back Exit".
                        hints = hints.take(1) + ("Back" to "Full screen") + ("\u25c0 menu, then ".plus(backLabel) to "Exit")
                    }
                    // The colour-key hints appear only in grid and channel focus, and only when
                    // remote colour keys are enabled.
                    val keyHints = if ((mode.value == TvFocus.GRID || mode.value == TvFocus.CHAN) && RemoteKeys.enabled.value) {
                        KeyHints.colorKeys()
                    } else {
                        null
                    }
                    HintBar(showClock, clockTime, hints, keyHints)
                }
            }
        }
        // The channel and group options the own handler opens (openChannelMenu, openGroupMenu); an emptied
        // list is closed. A tap runs an entry as OK does; a tap outside closes it.
        options.value?.takeIf { it.isNotEmpty() }?.let { list ->
            showOptionsDialog(
                list.map { it.first }, optionIndex.intValue, onDismiss = { options.value = null },
                onCycle = { i ->
                    options.value = null
                    list.getOrNull(i)?.second?.invoke()
                },
            )
        }
        // "Guide from ★ public guide…": the channel takes its guide from the picked public guide.
        starPick.value?.let { target ->
            val close = {
                starPick.value = null
                focus.requestFocus()
            }
            // Saving the pick is followed by a toast and closing the picker; the cache is then
            // cleared and the lists reloaded, so the channel's programmes come from the new guide.
            PublicGuidePicker(db, p, target, { code ->
                GuideScreens.saveStarPick(p, target, null, code)
                toast.value = "\"${target.name}\" takes its guide from \u2605 $code"
                close()
                scope.launch {
                    cache.clear()
                    reloadLists(loadGeneration, guard, db, p, pickerItems, groups, favorites, guide, reminders, pickerLoaded)
                    // Bumped after the reload so the grid recomposes with the programmes read
                    // since.
                    guideVersion.intValue++
                }
            }, close, null, null)
        }
        // "Lock / Unlock this channel" asks for the PIN first.
        lockTarget.value?.let { target ->
            val close = {
                lockTarget.value = null
                focus.requestFocus()
            }
            // The flag passed is the inverse of the current lock state: true asks for locking,
            // false for unlocking.
            ChannelLockPin(
                db, p.id, target, !ParentalLockStore.isChannelLocked(p.id, target.id), scope, { toast.value = it }, close,
            )
        }
        if (pickerOpen.value) {
            Dialogs.Picker(
                pickerItems.value, pickerQuery.value,
                { picked ->
                    onPickerPick(
                        picked, pickerOpen, settings, p, scope, pickerQuery, loadGeneration, guard, loadJob,
                        pickerLoaded, db, pickerItems, groups, favorites, guide, reminders, currentGroup, channels,
                        channelIndex, toast
                    )
                },
                {
                    pickerOpen.value = false
                    focus.requestFocus()
                },
            )
        }
        // The group PIN dialog needs both a pending group and an open PIN dialog; otherwise a
        // pending channel gets the channel-only dialog.
        val pinFor = pinGroup.value?.takeIf { pinDialog.value }
        if (pinFor != null) {
            TvUi.GroupPinDialog(
                p.id, "l", pinFor,
                { unlocked ->
                    if (unlocked) {
                        // A correct PIN opens the group and moves focus to its channel list.
                        currentGroup.value = pinFor.id
                        mode.value = TvFocus.CHAN
                    }
                    // Both outcomes close the dialog, drop the pending group and hand focus back
                    // to the screen.
                    pinDialog.value = false
                    pinGroup.value = null
                    focus.requestFocus()
                },
                {
                    pinDialog.value = false
                    pinGroup.value = null
                    focus.requestFocus()
                },
            )
        } else if (pinDialog.value) pendingUnlock.value?.let { target ->
            // A channel locked alone: its own PIN dialog unlocks it alone.
            PinEntryDialog(target.name, {
                // Only the channel itself is unlocked, never its group; applyGroupLock then
                // previews it.
                ParentalLockStore.unlockItem(p.id, "l", target.id)
                pinDialog.value = false
                focus.requestFocus()
                scope.launch { applyGroupLock(settings, p, pendingUnlock, currentGroup, channels, db, sel, channelIndex) }
            }, {
                pinDialog.value = false
                focus.requestFocus()
            })
        }
        detailTarget.value?.let { (target, fromStart) ->
            ProgramSheet.Show(
                db, p.id, target, fromStart, scope,
                { toast.value = it },
                {
                    detailTarget.value = null
                    focus.requestFocus()
                },
            )
        }
        if (updatePrompt.value) {
            TvUi.UpdateDialog(
                updateVersion.intValue,
                {
                    Updates.install(context)
                    updatePrompt.value = false
                    focus.requestFocus()
                },
                {
                    updatePrompt.value = false
                    focus.requestFocus()
                },
            )
        }
        // The intro shows while the step is 0 or more; finishing stores the tips flag and sets −1,
        // so it stays hidden on later visits.
        if (introStep.intValue >= 0) {
            Intro.Dialog(
                Intro.steps(), introStep.intValue, true,
                { introStep.intValue++ },
                {
                    settings.setTipsTv()
                    introStep.intValue = -1
                },
            )
        }
        TvUi.Toast(toast.value, Modifier.align(Alignment.BottomCenter).padding(bottom = 48.dp))
    }
}

fun readChannelIndex(state: MutableIntState): Int {
    return state.intValue
}

fun writeChannelIndex(state: MutableIntState, value: Int) {
    state.intValue = value
}

fun writeGuideTime(state: MutableLongState, value: Long) {
    state.longValue = value
}

fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun readChannel(state: MutableState<Channel?>): Channel? {
    return state.value
}

fun <T> readList(state: MutableState<List<T>>): List<T> {
    return state.value
}

fun readMenuIndex(state: MutableIntState): Int {
    return state.intValue
}

fun writeMenuIndex(state: MutableIntState, value: Int) {
    state.intValue = value
}

fun readText(state: MutableState<String>): String {
    return state.value
}

fun readLabel(state: MutableState<String>): String {
    return state.value
}

// Moves a group one step at a time in the given direction until it has passed its neighbour.
fun shiftGroup(
    db: PlayerDatabase,
    provider: Provider,
    groups: MutableState<List<GroupItem>>,
    pending: IntArray,
    reloadCounter: LatestRequestGate,
    reloadJob: Array<Job?>,
    scope: CoroutineScope,
    clearRows: MutableState<Boolean>,
    guideRows: MutableState<List<Any>>,
    favoriteIds: MutableState<Set<String>>,
    epgKeys: MutableState<Map<String, String>>,
    reminders: MutableState<Set<String>>,
    groupIndex: MutableIntState,
    groupId: String,
    direction: Int
) {
    // Only real groups move; special groups and the empty key keep their places at the top.
    val movable = groups.value.filter { !it.id.startsWith("*") && it.id.isNotEmpty() }
    val ids = movable.map { it.id }
    // The neighbour among movable groups only; at either end there is none, and nothing is
    // reordered.
    val target = ids.getOrNull(ids.indexOf(groupId) + direction) ?: return
    var steps = 0
    // Each store call moves the group one stored place, and false ends the loop. The order is read
    // again after each step until the group sits past the target, for example (4 − 3) × +1 > 0
    // after one step from 3 to 4, or the target has gone, with a cap of 200 steps.
    while (steps < 200 && db.reorderGroup(groupId, provider.id, direction)) {
        val order = db.listLiveGroupsWithHidden(provider.id, true).map { ((it as W3.l_2).j as StoredGroup).id }
        if (order.indexOf(target) < 0 || (order.indexOf(groupId) - order.indexOf(target)) * direction > 0) {
            break
        }
        steps++
    }
    // reloadGroups sets the groups state synchronously before launching its refresh, so the lookup
    // below already sees the new order.
    reloadGroups(pending, reloadCounter, reloadJob, scope, clearRows, db, provider, guideRows, groups, favoriteIds, epgKeys, reminders)
    val index = groups.value.indexOfFirst { it.id == groupId }
    // Focus follows the moved group; if it is no longer in the list, focus goes to the first row.
    groupIndex.intValue = if (index >= 0) index else 0
}

// True when the guide shows the programme airing now, or the current half-hour slot if there is none.
fun isAtNow(
    channels: MutableState<List<Channel>>,
    channelIndex: MutableIntState,
    epgKeys: MutableState<Map<String, String>>,
    programmes: Map<String, List<Programme>>,
    guideTime: MutableLongState
): Boolean {
    val now = System.currentTimeMillis()
    val programme = currentProgramme(channels, channelIndex, epgKeys, programmes, guideTime)
    // The show is the one at the guide time, but the airing test uses the wall clock, so a focused
    // show in the past or future means "not at now".
    if (programme != null) {
        if (programme.start <= now && programme.end > now) {
            return true
        }
    } else {
        // With no show, the guide time must fall in the current half-hour slot: at 15:10 the slot
        // is 15:00–15:30, so 15:29 counts and 15:30 does not.
        val slotStart = now / 1800000L * 1800000L
        val time = guideTime.longValue
        if (slotStart <= time && time < 1800000L + slotStart) {
            return true
        }
    }
    return false
}

fun isPeekStale(group: GroupItem?, peek: GroupPeek): Boolean {
    // A null group counts as stale.
    if (peek.guide.id == group?.id) {
        val liveGen = ChannelRefresh.generation.intValue
        // Both generations must still match the ones the peek was built with; any refresh or lock
        // change since then makes it stale.
        if (peek.liveGen == liveGen) {
            val parentalGen = ParentalLockStore.revision.intValue
            if (peek.parentalGen == parentalGen) {
                return false
            }
        }
    }
    return true
}

fun programmesFor(
    epgKeys: MutableState<Map<String, String>>,
    programmes: Map<String, List<Programme>>,
    channel: Channel
): List<Programme>? {
    // Null when the channel has no guide id; a guide id with no programmes loaded also gives null,
    // while a loaded empty list stays empty, and the screen's notes tell these cases apart.
    val key = epgKeys.value[channel.id]
    return if (key != null) programmes[key] else null
}

fun loadGroupsData(db: PlayerDatabase, provider: Provider): TvMeta {
    val empty = emptyList<String>()
    val providerId = provider.id
    // The "All channels" count comes from the provider's live channel count; everything is read
    // synchronously on the caller's thread.
    return TvMeta(
        groupEntries(db, provider.id, db.countLive(providerId), empty),
        db.getFavoriteIds(providerId),
        db.getChannelGuideIds(providerId),
        db.getRemindKeys(providerId),
        empty,
        true
    )
}

fun reloadGroups(
    pending: IntArray,
    reloadCounter: LatestRequestGate,
    reloadJob: Array<Job?>,
    scope: CoroutineScope,
    clearRows: MutableState<Boolean>,
    db: PlayerDatabase,
    provider: Provider,
    guideRows: MutableState<List<Any>>,
    groups: MutableState<List<GroupItem>>,
    favoriteIds: MutableState<Set<String>>,
    epgKeys: MutableState<Map<String, String>>,
    reminders: MutableState<Set<String>>
) {
    // Both flags are read before anything changes, so the decision below uses the state at entry.
    val clear = clearRows.value
    val busy = pending[0] > 0
    // The gate's attempt counter goes up before the read.
    reloadCounter.attemptCounter.incrementAndGet()
    // The database read runs synchronously on the caller's thread, and its results go into the
    // states at once.
    val data = loadGroupsData(db, provider)
    val empty = emptyList<Any>()
    val newGroups = data.groups as List<GroupItem>
    val newFavorites = data.favorites as Set<String>
    val newEpgKeys = data.groupMap as Map<String, String>
    val newReminders = data.reminders as Set<String>
    groups.value = newGroups
    favoriteIds.value = newFavorites
    epgKeys.value = newEpgKeys
    reminders.value = newReminders
    // With the clear flag set, the guide rows are emptied and the flag stays set.
    if (clear) {
        guideRows.value = empty
        clearRows.value = true
    }
    // The refresh is launched unless the clear flag was set with no load pending. The previous job
    // in the slot is cancelled first, so the slot holds one refresh at a time.
    if (!clear || busy) {
        reloadJob[0]?.cancel(null)
        // Held as t4.X_2 too: KeyEventHandler6's jobs array is typed with the shrunk Job.
        reloadJob[0] = t4.JobRef(scope.launch {
            refreshGroups(pending, reloadCounter, db, provider, guideRows, groups, favoriteIds, epgKeys, reminders, clearRows)
        })
    }
}

// Keeps the previously selected channel selected, or clamps the index into the new list.
fun updateChannels(channels: MutableState<List<Channel>>, channelIndex: MutableIntState, newChannels: List<Channel>) {
    // The channel focused before the change, found by position in the old list.
    val previous = channels.value.getOrNull(channelIndex.intValue)
    val previousId = previous?.id
    channels.value = newChannels
    val found = newChannels.indexOfFirst { it.id == previousId }
    val match = if (found >= 0) found else null
    // The same channel keeps the focus when it is still present. Otherwise the old index is
    // clamped: old [A, B, C] with B focused and new [B, C] gives 0; new [X] gives 0; an empty list
    // gives 0.
    val index = match ?: channelIndex.intValue.coerceIn(0, (newChannels.size - 1).coerceAtLeast(0))
    writeChannelIndex(channelIndex, index)
}

fun selectLanguage(
    prefs: PrefsStore,
    provider: Provider,
    scope: CoroutineScope,
    language: MutableState<String>,
    pending: IntArray,
    reloadCounter: LatestRequestGate,
    reloadJob: Array<Job?>,
    clearRows: MutableState<Boolean>,
    db: PlayerDatabase,
    guideRows: MutableState<List<Any>>,
    groups: MutableState<List<GroupItem>>,
    favoriteIds: MutableState<Set<String>>,
    epgKeys: MutableState<Map<String, String>>,
    reminders: MutableState<Set<String>>,
    groupKey: MutableState<String>,
    channels: MutableState<List<Channel>>,
    channelIndex: MutableIntState,
    languageLabel: MutableState<String>,
    code: String,
    silent: Boolean
) {
    // The choice is stored in both the state and the preferences before the reload reads the
    // groups.
    language.value = code
    prefs.setLiveLang(provider.id, code)
    reloadGroups(pending, reloadCounter, reloadJob, scope, clearRows, db, provider, guideRows, groups, favoriteIds, epgKeys, reminders)
    // The open group's channels are reloaded in a coroutine, after the synchronous groups reload
    // above.
    scope.launch { reloadGroupChannels(groupKey, db, provider, channels, channelIndex) }
    if (!silent) {
        // A blank code means no language filter; otherwise the label names the language.
        val label = if (code.isBlank()) {
            "All languages"
        } else {
            Languages.displayName(code) + " only"
        }
        languageLabel.value = label
    }
}

fun isCurrentUnlocked(channelId: String?, provider: Provider, current: MutableState<Channel?>): Boolean {
    // Nothing current gives false.
    val channel = current.value ?: return false
    var unlocked = false
    if (channelId != null) {
        val id = channel.id
        if (id == channelId) {
            // True only for the current channel's own id, and only while it is not locked.
            if (!ParentalLockStore.isItemLocked(provider.id, "l", channel.group, id)) {
                unlocked = true
            }
        }
    }
    return unlocked
}

fun playAt(
    prefs: PrefsStore,
    provider: Provider,
    player: ExoPlayer,
    onFullScreen: (List<Channel>, Int, Programme?) -> Unit,
    channels: MutableState<List<Channel>>,
    playingChannel: MutableState<Channel?>,
    index: Int,
    programme: Programme?
) {
    // An index outside the list does nothing.
    val channel = channels.value.getOrNull(index) ?: return
    // The last channel is saved before playback starts, so it is recorded even if the handover
    // fails later.
    prefs.setLastChannel(provider.id, channel.id)
    // The previously playing channel is read before the assignment below overwrites it; the flag
    // is true only for live playback without a show.
    SearchScreenKt.rememberPlayback(player, provider, channel, playingChannel.value, programme == null)
    playingChannel.value = channel
    onFullScreen(channels.value, index, programme)
}

fun openChannelMenu(
    channels: MutableState<List<Channel>>,
    favoriteIds: MutableState<Set<String>>,
    provider: Provider,
    db: PlayerDatabase,
    scope: CoroutineScope,
    pending: IntArray,
    reloadCounter: LatestRequestGate,
    guideRows: MutableState<List<Any>>,
    groups: MutableState<List<GroupItem>>,
    epgKeys: MutableState<Map<String, String>>,
    reminders: MutableState<Set<String>>,
    clearRows: MutableState<Boolean>,
    groupKey: MutableState<String>,
    channelIndex: MutableIntState,
    statusText: MutableState<String?>,
    overlay: MutableState<ViewMode>,
    guideTime: MutableLongState,
    scrollTime: MutableLongState,
    catchUpProgramme: MutableState<Programme?>,
    menuItems: MutableState<List<Pair<String, () -> Unit>>>,
    programmes: Map<String, List<Programme>>,
    menuIndex: MutableIntState,
    starMode: MutableState<Boolean>,
    prefs: PrefsStore,
    player: ExoPlayer,
    onFullScreen: (List<Channel>, Int, Programme?) -> Unit,
    playingChannel: MutableState<Channel?>,
    guideSourceChannel: MutableState<Channel?>,
    lockTarget: MutableState<Channel?>,
    index: Int
) {
    // An index outside the list leaves the menu unchanged.
    val channel = channels.value.getOrNull(index)
    if (channel != null) {
        val channelId = channel.id
        val isFavorite = favoriteIds.value.contains(channelId)
        val items = buildList<Pair<String, () -> Unit>> {
            val favoriteLabel = if (isFavorite) "Remove from Favorites" else "Add to Favorites"
            add(
                favoriteLabel to ToggleFavoriteAction(
                    channel, isFavorite, db, provider, scope, pending, reloadCounter, guideRows, groups,
                    favoriteIds, epgKeys, reminders, clearRows, groupKey, channels, channelIndex, statusText
                )
            )
            // Catch-up is offered only when that check passes for the channel.
            if (com.google.android.gms.internal.cast.n_2.l(provider, channel)) {
                add(
                    "Earlier shows (catch-up) \u27f2" to CatchUpAction(
                        channel, overlay, catchUpProgramme, statusText, menuItems, channels, epgKeys,
                        channelIndex, menuIndex, guideTime, scrollTime, programmes
                    )
                )
            }
            add("Star many channels quickly" to QuickAction(4, starMode, overlay, statusText))
            // Reordering makes sense only inside the favourites list and only for a channel that
            // is a favourite.
            if (groupKey.value == "*fav" && isFavorite) {
                val listState = J.l0_2.of(channels)
                val focusState = J.i0_2.of(channelIndex)
                add("Move up in Favorites" to { ActionRunner6(index, db, provider, channel, listState, focusState, 0).d() })
                add("Move down in Favorites" to { ActionRunner6(index, db, provider, channel, listState, focusState, 1).d() })
            }
            // Removal from the recent list is offered only while that list is open.
            if (groupKey.value == "*recent") {
                add(
                    "Remove from Recently watched" to RemoveRecentAction(
                        scope, groupKey, channel, db, provider, pending, reloadCounter, guideRows, groups,
                        favoriteIds, epgKeys, reminders, clearRows, channels, channelIndex, statusText,
                        menuItems, menuIndex
                    )
                )
            }
            // "Back to now" appears only when the guide is away from the current show or slot.
            if (!isAtNow(channels, channelIndex, epgKeys, programmes, guideTime)) {
                add("Back to now" to GuideMenuAction(guideTime, scrollTime, catchUpProgramme, 26, false))
            }
            add("Watch full screen" to FullScreenAction(index, prefs, provider, player, onFullScreen, channels, playingChannel))
            val providerId = provider.id
            if (AppSettings.isStarOn(providerId)) {
                add("Guide from \u2605 public guide\u2026" to GuideAction(channel, guideSourceChannel, 1))
            }
            // The label follows the channel's own lock, not its group's.
            val lockLabel = if (ParentalLockStore.isChannelLocked(providerId, channelId)) "Unlock this channel" else "Lock this channel"
            add(lockLabel to GuideMenuAction(channel, provider, lockTarget, 27, false))
            add("Hide this channel" to {
                hideChannel(
                    channel, scope, groupKey, db, provider, pending, reloadCounter, guideRows, groups, favoriteIds,
                    epgKeys, reminders, clearRows, playingChannel, channels, channelIndex, statusText, menuItems,
                    menuIndex
                )
            })
        }
        // Publishing the list opens the option dialog, with the first entry focused.
        menuItems.value = items
        writeMenuIndex(menuIndex, 0)
    }
}

/**
 * The channel menu's "Hide this channel": the project's own ActionCoroutine (label 0) closes the option list and
 * launches HideChannelTask over the guide's states (the group key, its rows, groups, favourites, guide ids,
 * reminder keys and clear flag, the previewed channel, the channel list, the message). For five seconds the option
 * list then offers the undo, ActionCoroutine label 3 (HiddenChannelContinuation); a list opened meanwhile stays.
 */
fun hideChannel(
    channel: Channel, scope: CoroutineScope, groupKey: MutableState<String>, db: PlayerDatabase, provider: Provider,
    pending: IntArray, reloadCounter: LatestRequestGate, guideRows: MutableState<List<Any>>,
    groups: MutableState<List<GroupItem>>, favoriteIds: MutableState<Set<String>>,
    epgKeys: MutableState<Map<String, String>>, reminders: MutableState<Set<String>>, clearRows: MutableState<Boolean>,
    playingChannel: MutableState<Channel?>, channels: MutableState<List<Channel>>, channelIndex: MutableIntState,
    statusText: MutableState<String?>, menuItems: MutableState<List<Pair<String, () -> Unit>>>, menuIndex: MutableIntState,
) {
    val coroutineScope = t4.v.of(scope)
    val groupState = J.l0_2.of(groupKey)
    val rows = J.l0_2.of(guideRows)
    val groupList = J.l0_2.of(groups)
    val favorites = J.l0_2.of(favoriteIds)
    val guideIds = J.l0_2.of(epgKeys)
    val reminderKeys = J.l0_2.of(reminders)
    val clear = J.l0_2.of(clearRows)
    val previewed = J.l0_2.of(playingChannel)
    val list = J.l0_2.of(channels)
    // Built once so its identity can be checked at the timer below.
    val undo = listOf<Pair<String, () -> Unit>>(
        "\u21b6 Undo: show \"${channel.name}\" again" to {
            ActionCoroutine(
                coroutineScope, groupState, channel, db, provider, pending, reloadCounter, rows, groupList, favorites,
                guideIds, reminderKeys, clear, J.l0_2.of(statusText), previewed, J.i0_2.of(channelIndex), list,
            ).d()
        },
    )
    // HideChannelTask's last step is its message: the offer comes with it, once the channel is hidden.
    val message = J.l0_2.of(HideNotice(statusText) {
        menuItems.value = undo
        writeMenuIndex(menuIndex, 0)
        // The undo offer is withdrawn after five seconds; if the scope is cancelled first, the
        // list is left as it is.
        scope.launch {
            delay(5000L)
            // Only this offer goes (compared in the state itself, as the key handler's view of it hands out
            // new entries).
            if (J.l0_2.unwrap(menuItems).value === undo) menuItems.value = emptyList()
        }
    })
    ActionCoroutine(
        coroutineScope, J.l0_2.of(menuItems), groupState, channel, db, provider, reloadCounter, rows, groupList,
        favorites, guideIds, reminderKeys, clear, previewed, list, list, message,
    ).d()
}

/** The guide's message as HideChannelTask writes it: the text goes to [statusText], then [onSaid] runs. */
class HideNotice(private val statusText: MutableState<String?>, private val onSaid: () -> Unit) : MutableState<String?> {
    /**
     * Reads pass straight through to statusText.
     */
    override var value: String?
        get() = statusText.value
        set(text) {
            // Every write, even null or the same text, runs onSaid after the text is stored.
            statusText.value = text
            onSaid()
        }

    override fun component1(): String? = value

    /**
     * Writes through the returned setter go through value, so they also run onSaid.
     */
    override fun component2(): (String?) -> Unit = { value = it }
}

internal suspend fun loadProgramsWindow(
    span: Long,
    guideTime: MutableLongState,
    db: PlayerDatabase,
    provider: Provider,
    programmes: Map<String, List<Programme>>,
    loadKey: MutableIntState,
    channels: List<Channel>,
    pivot: Int,
    epgKeys: Map<String, String>
) {
    // Three hours of margin on each side of the visible span
    val winStart = guideTime.longValue - 10800000L
    // With a 2.5-hour span and a guide time of 12:00, the read covers 09:00 to 17:30.
    val winEnd = guideTime.longValue + span + 10800000L
    withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher; loadKey changes only after the fetch returns. The own load
        // (PrefetchContinuation) queues the portal's short guide of the channels around [pivot]
        // (RippleSync) and reads their programmes into [programmes] by guide id.
        (PrefetchContinuation(channels, db, provider, pivot, epgKeys, programmes, winStart, winEnd, null)
            as suspend CoroutineScope.() -> Any?)(this)
    }
    // Incremented only after the read has finished, so the composables keyed on it see the new
    // programmes.
    loadKey.intValue = loadKey.intValue + 1  // signal recompose to pick up new programmes
}

fun openGroupMenu(
    groups: MutableState<List<GroupItem>>,
    db: PlayerDatabase,
    provider: Provider,
    pending: IntArray,
    reloadCounter: LatestRequestGate,
    reloadJob: Array<Job?>,
    scope: CoroutineScope,
    clearRows: MutableState<Boolean>,
    guideRows: MutableState<List<Any>>,
    favoriteIds: MutableState<Set<String>>,
    epgKeys: MutableState<Map<String, String>>,
    reminders: MutableState<Set<String>>,
    groupIndex: MutableIntState,
    statusText: MutableState<String?>,
    menuItems: MutableState<List<Pair<String, () -> Unit>>>,
    menuIndex: MutableIntState,
    index: Int
) {
    val group = groups.value.getOrNull(index)
    if (group != null) {
        val id = group.id
        // Special groups ("*"-prefixed) and the unnamed group have no menu
        if (!id.startsWith("*") && id.isNotEmpty()) {
            // Every action gets the states that reloadGroups writes, so the panel shows the new
            // order afterwards.
            val toTop = MoveGroupToTopAction(
                db, provider, group, pending, reloadCounter, reloadJob, scope, clearRows, guideRows, groups,
                favoriteIds, epgKeys, reminders, groupIndex, statusText
            )
            val first: Pair<String, () -> Unit> = "Move to the top" to toTop
            val moveUp = MoveGroupAction(
                group, db, provider, groups, pending, reloadCounter, reloadJob, scope, clearRows, guideRows,
                favoriteIds, epgKeys, reminders, groupIndex, 0
            )
            val up: Pair<String, () -> Unit> = "Move up" to moveUp
            val moveDown = MoveGroupAction(
                group, db, provider, groups, pending, reloadCounter, reloadJob, scope, clearRows, guideRows,
                favoriteIds, epgKeys, reminders, groupIndex, 1
            )
            val down: Pair<String, () -> Unit> = "Move down" to moveDown
            val hide = HideGroupAction(
                db, provider, group, pending, reloadCounter, reloadJob, scope, clearRows, guideRows, groups,
                favoriteIds, epgKeys, reminders, statusText
            )
            // Four entries in a fixed order, with the first one focused.
            menuItems.value = listOf(first, up, down, "Hide this group" to hide)
            writeMenuIndex(menuIndex, 0)
        }
    }
}

fun readOverlay(state: MutableState<ViewMode>): ViewMode {
    return state.value
}

fun readFocusIndex(state: MutableIntState): Int {
    return state.intValue
}

/** Puts a loaded TvMeta into the guide's states: groups, favourites, guide ids, languages, reminder keys, scanned. */
fun bindState(
    groups: MutableState<Any?>, favorites: MutableState<Any?>, guideIds: MutableState<Any?>, languages: MutableState<Any?>,
    reminders: MutableState<Any?>, scanned: MutableState<Any?>, meta: TvMeta,
) {
    // Each field is written to its own state; nothing is merged with the previous values.
    groups.value = meta.groups
    favorites.value = meta.favorites
    guideIds.value = meta.groupMap
    languages.value = meta.languages
    reminders.value = meta.reminders
    scanned.value = meta.scanned
}

/** Lists the channel's earlier shows (catch-up) in the menu; picking one moves the guide to its start. */
fun openCatchUp(
    channel: Channel, overlay: MutableState<ViewMode>, shifted: MutableState<Boolean>,
    statusText: MutableState<String?>, menuItems: MutableState<List<Pair<String, () -> Unit>>>,
    channels: MutableState<List<Channel>>, epgKeys: MutableState<Map<String, String>>, channelIndex: MutableIntState,
    menuIndex: MutableIntState, guideTime: MutableLongState, scrollTime: MutableLongState,
    programmes: Map<String, List<Programme>>,
) {
    val now = System.currentTimeMillis()
    // The archive length is clamped to 1..7 days: with 3 days, only shows that started within the
    // last 72 hours count.
    val since = now - channel.archiveDays.coerceIn(1, 7) * 86400000L
    // Only ended shows inside that range, newest first.
    val past = programmesFor(epgKeys, programmes, channel).orEmpty()
        .filter { it.end <= now && it.start >= since }
        .sortedByDescending { it.start }
    // With nothing listed, the message is set and the option list is emptied, which closes it.
    if (past.isEmpty()) {
        statusText.value = "No earlier shows listed for ${channel.name}"
        menuItems.value = emptyList()
        return
    }
    // Each label is the show's date, start time and title.
    menuItems.value = past.map { show ->
        val label = dateFormat.format(Date(show.start)) + " " + GuideManager.formatTime(Date(show.start)) + " \u00b7 " + show.title
        label to {
            // The guide moves to the show's start, away from now (KeyEventHandler6's flag).
            writeFlag(shifted, true)
            guideTime.longValue = show.start
            // The window jumps to the slot of the show's start: a show at 19:45 gives a window
            // starting at 19:30.
            scrollTime.longValue = show.start / 1800000L * 1800000L
            // Picking a show returns to the grid and closes the option list.
            overlay.value = ViewMode.GRID
            menuItems.value = emptyList()
        }
    }
    // The first entry, the most recent show, is focused.
    writeMenuIndex(menuIndex, 0)
}

/** moveFavorite under the name the favourites menu's Java actions call (direction -1 up, +1 down). */
fun moveSelection(
    offset: Int, store: PlayerDatabase, provider: Provider, channel: Channel, channelsState: MutableState<List<Channel>>,
    indexState: MutableIntState, direction: Int,
) = moveFavorite(offset, store, provider, channel, channelsState, indexState, direction)

/** selectLanguage under the name the language picker's Java callback calls. */
fun applyChannelAction(
    prefs: PrefsStore, provider: Provider, scope: CoroutineScope, language: MutableState<String>, pending: IntArray,
    reloadCounter: LatestRequestGate, reloadJob: Array<Job?>, clearRows: MutableState<Boolean>, db: PlayerDatabase,
    guideRows: MutableState<List<Any>>, groups: MutableState<List<GroupItem>>, favoriteIds: MutableState<Set<String>>,
    epgKeys: MutableState<Map<String, String>>, reminders: MutableState<Set<String>>, groupKey: MutableState<String>,
    channels: MutableState<List<Channel>>, channelIndex: MutableIntState, languageLabel: MutableState<String>,
    code: String, silent: Boolean,
) = selectLanguage(
    prefs, provider, scope, language, pending, reloadCounter, reloadJob, clearRows, db, guideRows, groups, favoriteIds,
    epgKeys, reminders, groupKey, channels, channelIndex, languageLabel, code, silent,
)
