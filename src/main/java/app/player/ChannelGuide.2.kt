package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Programme
import app.guide.Provider
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * SimpleDateFormat is not thread-safe, and the locale is fixed when this is first initialized.
 */
val dayFormat = SimpleDateFormat("EEE d MMM", Locale.getDefault())

/** Loads the channels of a group; a locked group yields an empty, locked result. */
fun loadGroupChannels(store: PlayerDatabase, providerId: Long, g: GroupEntry, selectedId: String?): GroupChannels {
    if (!g.locked) {
        val key = g.key
        // Only real group keys are checked for a lock; the "*" pseudo-groups and "" (all channels)
        // are never treated as locked here.
        if (!(key.isNotEmpty() && !key.startsWith("*") && GroupLocks.isLocked(providerId, "l", key))) {
            val channels = channelsForGroup(store, providerId, key, true)
            val index = channels.indexOfFirst { it.id == selectedId }
            // A null or absent selectedId falls back to the first channel, so an empty group also
            // yields index 0.
            return GroupChannels(g, channels, if (index >= 0) index else 0, false, -1, -1)
        }
    }
    // Locked results carry index -1, unlike unlocked empty groups.
    return GroupChannels(g, emptyList(), -1, true, -1, -1)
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
    groupState.value = restore.group
    channelsState.value = restore.channels
    channelState.value = restore.channel
    filterState.value = restore.filter
    // Focus and its pending flag are left untouched when the restore carries no focus.
    if (restore.hasFocus) {
        focusState.value = restore.focus
        focusPendingState.value = true
    }
}

fun hasHiddenNumber(store: PlayerDatabase, providerId: Long, number: Int): Boolean {
    val hidden = store.hiddenChannels(providerId)
    return hidden.any { it.number == number }
}

fun jumpToNow(nowState: MutableLongState, windowStartState: MutableLongState, windowMs: Long, flagState: MutableState<Boolean>) {
    setNow(nowState, System.currentTimeMillis())
    // Snap the window start to the 30-minute slot containing "now".
    windowStartState.longValue = nowState.longValue / 1800000L * 1800000L
    clampWindow(windowMs, nowState, windowStartState)
    setFlag(flagState, false)
}

fun visibleChannel(store: PlayerDatabase, providerId: Long, id: String): Channel? {
    var channel = store.findChannel(providerId, id) ?: return null
    // A hidden channel is reported exactly like an unknown one.
    if (store.hiddenChannelIds(providerId).contains(id)) {
        return null
    }
    if (AppSettings.isCleanNames()) {
        channel = channel.copy(name = ChannelNames.clean(channel.name))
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
    // The neighbour in the move direction; at either end of the list nothing moves.
    val target = channelsState.value.getOrNull(offset + direction) ?: return
    val id = channel.id
    var attempts = 0
    // Moves one step at a time, at most 50 steps, and stops early when the store returns a
    // negative result.
    while (attempts < 50 && store.moveFavorite(id, provider.id, direction) >= 0) {
        val ids = store.favorites(provider.id).map { it.id }
        // Stops once the target has left the favorites or the channel sits past it. With direction
        // +1, that means the channel's index is greater than the target's.
        if (ids.indexOf(target.id) < 0 || (ids.indexOf(id) - ids.indexOf(target.id)) * direction > 0) {
            break
        }
        attempts++
    }
    setChannels(channelsState, indexState, channelsForGroup(store, provider.id, "*fav", true))
    val index = channelsState.value.indexOfFirst { it.id == id }
    // If the moved channel is no longer among the favorites, the selection falls back to the first
    // entry.
    setChannelIndex(indexState, if (index >= 0) index else 0)
}

fun channelsForGroup(store: PlayerDatabase, providerId: Long, key: String, preload: Boolean): List<Channel> {
    if (key.isNotEmpty() && !key.startsWith("*") && GroupLocks.isLocked(providerId, "l", key)) {
        return emptyList()
    }
    val channels = when (key) {
        "*recent" -> store.recentChannels(providerId, 10)
        "*fav" -> store.favorites(providerId)
        "" -> store.channels(providerId, null)
        else -> store.channels(providerId, key)
    }
    // Hidden channels are removed before names are cleaned and before sorting.
    var result = withoutHidden(store, providerId, channels)
    if (AppSettings.isCleanNames()) {
        result = result.map { it.copy(name = ChannelNames.clean(it.name)) }
    }
    val sortMode = AppSettings.getChOrder()
    if (sortMode != 0 && ChannelSort.appliesTo(key)) {
        result = ChannelSort.sorted(sortMode, result)
    }
    if (result.isNotEmpty() && ChannelSort.appliesTo(key)) {
        // The cache holds results only through weak references and is shared, so access is
        // synchronized. Entries whose list was collected are purged before the new one is added.
        // Empty results are never cached.
        val cache = ChannelSort.recent
        synchronized(cache) {
            cache.removeAll { it.first.get() == null }
            cache.addLast(Triple(WeakReference(result), key, sortMode))
            // Keep at most 16 cached results.
            while (cache.size > 16) {
                cache.removeFirst()
            }
        }
    }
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
    epgState: MutableState<Any?>,
    epg: Map<String, List<Programme>>,
    nowState: MutableLongState,
): Programme? {
    val channel = channelsState.value.getOrNull(indexState.intValue) ?: return null
    val programmes = programmesFor(epgState, epg, channel) ?: return null
    // A programme counts as current on [start, end), so one ending exactly at now is not current.
    return programmes.firstOrNull { it.start <= nowState.longValue && it.end > nowState.longValue }
}

fun groupEntries(store: PlayerDatabase, providerId: Long, total: Int, langs: List<String> = emptyList()): List<GroupEntry> {
    val lockedKeys = GroupLocks.lockedKeys(providerId, "l")
    val groups = store.groupsWithCounts(providerId, false)
    return buildList {
        val hidden = store.hiddenChannels(providerId)
        val hiddenIds = hidden.map { it.id }.toSet()
        val hiddenPerGroup = hidden.groupingBy { it.groupId }.eachCount()
        // Hidden ids are subtracted, so hidden favorites are not counted.
        val favoriteCount = (store.favoriteIds(providerId) - hiddenIds).size
        add(GroupEntry("*fav", "Favorites", favoriteCount, false, 24))
        val recentCount = minOf(10, withoutHidden(store, providerId, store.recentChannels(providerId, 10)).size)
        add(GroupEntry("*recent", "Recently watched", recentCount, false, 24))
        // Subtracts every hidden channel from the total and floors the result at 0.
        add(GroupEntry("", "All channels", (total - hidden.size).coerceAtLeast(0), false, 24))
        for (entry in groups) {
            val group = entry.first
            val count = entry.second
            // Locked groups stay listed, with a marker prepended to the title, and keep their full
            // count.
            val locked = lockedKeys.contains(group.id)
            var title = group.name
            if (locked) {
                title = "\ud83d\udd12 " + title
            }
            val visibleCount = count - (hiddenPerGroup[group.id] ?: 0)
            add(GroupEntry(group.id, title, visibleCount, locked, 8))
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
    val days = channel.archiveDays.coerceIn(1, 7)
    // The range is inclusive, so archiveDays 3 gives 4 tabs (today plus 3). archiveDays 0 is
    // raised to 1, so there are always at least two tabs.
    slotsState.value = (0..days).map { day ->
        val dayStart = GuideDays.startOfDay(day)
        val label = if (day == 0) "Today (now)" else GuideDays.label(dayStart)
        Pair(
            label,
            GridSeekAction(day, dayStart, seekTargetState, nowState, windowStartState, seekChannelState, seekProgrammeState),
        )
    }
    // Since days is at least 1, this starts on tab 1 when the guide is live and on tab 0 ("Today
    // (now)") when it is behind.
    setDayIndex(
        dayIndexState,
        if (!isBehindLive(channelsState, indexState, epgState, epg, nowState)) minOf(1, days) else 0,
    )
}

fun toggleFavorite(
    store: PlayerDatabase,
    provider: Provider,
    scope: t4.v,
    ids: IntArray,
    controller: GuideController,
    groupState: MutableState<Any?>,
    channelsState: MutableState<Any?>,
    favoriteIdsState: MutableState<Set<String>>,
    groupsState: MutableState<Any?>,
    channelState: MutableState<Any?>,
    programmesState: MutableState<Any?>,
    restoreState: MutableState<Any?>,
    messageState: MutableState<Any?>,
    indexState: MutableIntState,
    channel: Channel,
    favorite: Boolean,
    refresh: Boolean,
): Boolean {
    val handler = FavoriteUpdate(
        refresh, scope, ids, controller, store, provider,
        groupState, channelsState, favoriteIdsState, groupsState, channelState,
        programmesState, restoreState, messageState, indexState,
    )
    val added = Favorites.toggle(store, provider.id, channel.id, favorite, handler, 16)
    val id = channel.id
    // The local set follows the store's reported outcome rather than the requested favorite flag.
    favoriteIdsState.value = if (added) favoriteIdsState.value + id else favoriteIdsState.value - id
    return added
}

/**
 * A blank value is never missing. With fewer than two entries, a non-blank value counts as missing
 * even if it is present.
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
    // With no current programme, a guide time of 10:00 read at 10:31 counts as behind, while one
    // read at 10:29 does not.
    return if (programme != null) programme.end <= currentTimeMillis else nowState.longValue < currentTimeMillis - 1800000L
}

fun withoutHidden(store: PlayerDatabase, providerId: Long, list: ArrayList<Channel>): List<Channel> {
    val hidden = store.hiddenChannelIds(providerId)
    // When nothing is hidden, the same list instance is returned unfiltered.
    if (hidden.isEmpty()) {
        return list
    }
    return list.filter { !hidden.contains(it.id) }
}

/** Keeps "now" inside the visible window, snapping the window start to 30-minute slots. */
fun clampWindow(windowMs: Long, nowState: MutableLongState, windowStartState: MutableLongState) {
    if (nowState.longValue < windowStartState.longValue) {
        windowStartState.longValue = nowState.longValue / 1800000L * 1800000L
    }
    if (nowState.longValue >= windowStartState.longValue + windowMs) {
        // The window ends at the end of now's slot. With a 2-hour window and now at 14:10, the
        // start is 14:00 - 2h + 30m = 12:30, so the window runs 12:30–14:30.
        windowStartState.longValue = nowState.longValue / 1800000L * 1800000L - windowMs + 1800000L
    }
}

fun isSet(state: MutableState<Boolean>): Boolean = state.value

fun timeOf(state: MutableLongState): Long = state.longValue

fun setIndex(state: MutableIntState, index: Int) {
    state.intValue = index
}

fun channelOf(state: MutableState<Channel?>): Channel? = state.value

fun groupOf(state: MutableState<GroupEntry?>): GroupEntry? = state.value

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
