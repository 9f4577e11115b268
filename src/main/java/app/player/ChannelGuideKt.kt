package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.guide.Channel
import app.data.Languages
import app.guide.PlayerDatabase
import app.guide.Programme
import app.guide.Provider
import app.data.StoredGroup
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One shared SimpleDateFormat, built in the default locale when this file's class loads.
 * SimpleDateFormat is not thread-safe, so use it from one thread only.
 */
internal val dateFormat = SimpleDateFormat("EEE d MMM", Locale.getDefault())

internal val counter = AtomicInteger()

internal val tabNames = listOf("Search", "TV", "Movies", "Series", "Favorites", "History", "Settings")
/**
 * -1 if "TV" is ever removed from tabNames.
 */
internal val tvTabIndex = tabNames.indexOf("TV")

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
    groups: MutableState<List<ChannelGroup>>,
    pending: IntArray,
    reloadCounter: ReloadCounter,
    reloadJob: Array<Job?>,
    scope: CoroutineScope,
    clearRows: MutableState<Boolean>,
    guideRows: MutableState<List<Any>>,
    favoriteIds: MutableState<Set<String>>,
    epgKeys: MutableState<Map<String, String>>,
    hiddenIds: MutableState<Set<String>>,
    groupIndex: MutableIntState,
    groupId: String,
    direction: Int
) {
    // Special "*"-prefixed groups and the unnamed group are skipped, so the neighbour is always
    // another movable group.
    val movable = groups.value.filter { !it.id.startsWith("*") && it.id.isNotEmpty() }
    val ids = movable.map { it.id }
    // Returns without touching the database when no movable neighbour exists in that direction.
    val target = ids.getOrNull(ids.indexOf(groupId) + direction) ?: return
    var steps = 0
    // Capped at 200 moves so the loop ends even if moveGroup keeps reporting success without
    // passing the target. More than one step can be needed because the stored order may hold
    // groups that the movable list leaves out.
    while (steps < 200 && db.moveGroup(groupId, provider.id, direction)) {
        val order = db.getGroups(provider.id, true).map { (it.second as StoredGroup).id }
        // Stops once the target has left the stored order or the group lies past it in the moving
        // direction. For direction 1 with the group at 3 and the target at 4, one move gives (4 -
        // 3) * 1 = 1 > 0, so the loop ends.
        if (order.indexOf(target) < 0 || (order.indexOf(groupId) - order.indexOf(target)) * direction > 0) {
            break
        }
        steps++
    }
    // Reloads only after the loop, so the moves are read back once. The index is then taken from
    // the reloaded list and falls back to 0 if the group is gone.
    reloadGroups(pending, reloadCounter, reloadJob, scope, clearRows, db, provider, guideRows, groups, favoriteIds, epgKeys, hiddenIds)
    val index = groups.value.indexOfFirst { it.id == groupId }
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
    val programme = focusedProgramme(channels, channelIndex, epgKeys, programmes, guideTime)
    if (programme != null) {
        // The end time is exclusive, so a programme ending exactly now is no longer airing.
        if (programme.start <= now && programme.end > now) {
            return true
        }
    } else {
        // 1800000 ms is 30 minutes, so this floors to the half-hour. At 10:47 the slot is 10:30,
        // and a guide time from 10:30 up to but not including 11:00 counts as now.
        val slotStart = now / 1800000L * 1800000L
        val time = guideTime.longValue
        if (slotStart <= time && time < 1800000L + slotStart) {
            return true
        }
    }
    return false
}

/**
 * Stale when the group differs, including a null group, or when either the live or the parental
 * generation has changed since the peek was taken.
 */
fun isPeekStale(group: ChannelGroup?, peek: GroupPeek): Boolean {
    if (peek.group.id == group?.id) {
        val liveGen = ChannelRefresh.generation.intValue
        if (peek.liveGen == liveGen) {
            val parentalGen = ParentalLock.generation.intValue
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
    val key = epgKeys.value[channel.id]
    return if (key != null) programmes[key] else null
}

fun loadGroupsData(db: PlayerDatabase, provider: Provider): GroupsData {
    val empty = emptyList<String>()
    val providerId = provider.id
    return GroupsData(
        buildGroups(db, provider.id, provider.groupOrder, empty),
        Favorites.load(providerId, db),
        db.getEpgKeys(providerId),
        db.getHiddenChannelIds(providerId),
        empty,
        true
    )
}

fun reloadGroups(
    pending: IntArray,
    reloadCounter: ReloadCounter,
    reloadJob: Array<Job?>,
    scope: CoroutineScope,
    clearRows: MutableState<Boolean>,
    db: PlayerDatabase,
    provider: Provider,
    guideRows: MutableState<List<Any>>,
    groups: MutableState<List<ChannelGroup>>,
    favoriteIds: MutableState<Set<String>>,
    epgKeys: MutableState<Map<String, String>>,
    hiddenIds: MutableState<Set<String>>
) {
    // Both flags are read before any state is replaced, so the decisions below use the values from
    // entry.
    val clear = clearRows.value
    val busy = pending[0] > 0
    reloadCounter.generation.incrementAndGet()
    // The database reads run on the caller's thread, not on a background dispatcher.
    val data = loadGroupsData(db, provider)
    val empty = emptyList<Any>()
    val newGroups = data.groups
    val newFavorites = data.favoriteIds
    val newEpgKeys = data.epgKeys
    val newHidden = data.hiddenIds
    groups.value = newGroups
    favoriteIds.value = newFavorites
    epgKeys.value = newEpgKeys
    hiddenIds.value = newHidden
    if (clear) {
        guideRows.value = empty
        clearRows.value = true
    }
    // The background refresh runs when rows are not being cleared. It also runs when clearing if
    // pending[0] shows work in progress.
    if (!clear || busy) {
        // The previous job is cancelled first, so reloadJob[0] only ever holds the latest refresh.
        reloadJob[0]?.cancel(null)
        reloadJob[0] = scope.launch {
            refreshGroups(pending, reloadCounter, db, provider, guideRows, groups, favoriteIds, epgKeys, hiddenIds, clearRows)
        }
    }
}

// Keeps the previously selected channel selected, or clamps the index into the new list.
fun updateChannels(channels: MutableState<List<Channel>>, channelIndex: MutableIntState, newChannels: List<Channel>) {
    // Captured before the list is replaced. An out-of-range old index gives null, so no channel
    // can match by id.
    val previous = channels.value.getOrNull(channelIndex.intValue)
    val previousId = previous?.id
    channels.value = newChannels
    val found = newChannels.indexOfFirst { it.id == previousId }
    val match = if (found >= 0) found else null
    // Falls back to clamping the old index. With old index 7 and 5 new channels this gives 4, and
    // an empty list gives 0.
    val index = match ?: channelIndex.intValue.coerceIn(0, (newChannels.size - 1).coerceAtLeast(0))
    writeChannelIndex(channelIndex, index)
}

fun selectLanguage(
    prefs: GuidePrefs,
    provider: Provider,
    scope: CoroutineScope,
    language: MutableState<String>,
    pending: IntArray,
    reloadCounter: ReloadCounter,
    reloadJob: Array<Job?>,
    clearRows: MutableState<Boolean>,
    db: PlayerDatabase,
    guideRows: MutableState<List<Any>>,
    groups: MutableState<List<ChannelGroup>>,
    favoriteIds: MutableState<Set<String>>,
    epgKeys: MutableState<Map<String, String>>,
    hiddenIds: MutableState<Set<String>>,
    groupKey: MutableState<String>,
    channels: MutableState<List<Channel>>,
    channelIndex: MutableIntState,
    languageLabel: MutableState<String>,
    code: String,
    silent: Boolean
) {
    language.value = code
    prefs.setLanguage(provider.id, code)
    reloadGroups(pending, reloadCounter, reloadJob, scope, clearRows, db, provider, guideRows, groups, favoriteIds, epgKeys, hiddenIds)
    // Groups reload before this returns, but the channels of the current group reload later in a
    // coroutine.
    scope.launch { reloadGroupChannels(groupKey, db, provider, channels, channelIndex) }
    // silent only skips the label; the choice is still saved and both reloads still run.
    if (!silent) {
        // A blank code means no language filter.
        val label = if (code.isBlank()) {
            "All languages"
        } else {
            Languages.displayName(code) + " only"
        }
        languageLabel.value = label
    }
}

fun isCurrentUnlocked(channelId: String?, provider: Provider, current: MutableState<Channel?>): Boolean {
    // False when nothing is current, when channelId is null or names another channel, or when the
    // parental lock blocks it.
    val channel = current.value ?: return false
    var unlocked = false
    if (channelId != null) {
        val id = channel.id
        if (id == channelId) {
            if (!ParentalLock.isBlocked(provider.id, "l", channel.groupName, id)) {
                unlocked = true
            }
        }
    }
    return unlocked
}

fun playAt(
    prefs: GuidePrefs,
    provider: Provider,
    player: ExoPlayer,
    onFullScreen: (List<Channel>, Int, Programme?) -> Unit,
    channels: MutableState<List<Channel>>,
    playingChannel: MutableState<Channel?>,
    index: Int,
    programme: Programme?
) {
    val channel = channels.value.getOrNull(index) ?: return
    // Saved before switching, so it is recorded even if playback then fails to start.
    prefs.setLastChannel(provider.id, channel.id)
    // Receives the channel playing before this call, so playingChannel must be updated only
    // afterwards. The last argument is true only when no programme was given.
    switchChannel(player, provider, channel, playingChannel.value, programme == null)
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
    reloadCounter: ReloadCounter,
    guideRows: MutableState<List<Any>>,
    groups: MutableState<List<ChannelGroup>>,
    epgKeys: MutableState<Map<String, String>>,
    hiddenIds: MutableState<Set<String>>,
    clearRows: MutableState<Boolean>,
    groupKey: MutableState<String>,
    channelIndex: MutableIntState,
    statusText: MutableState<String?>,
    overlay: MutableState<GuideOverlay>,
    guideTime: MutableLongState,
    scrollTime: MutableLongState,
    catchUpProgramme: MutableState<Programme?>,
    menuItems: MutableState<List<Pair<String, () -> Unit>>>,
    programmes: Map<String, List<Programme>>,
    menuIndex: MutableIntState,
    starMode: MutableState<Boolean>,
    prefs: GuidePrefs,
    player: ExoPlayer,
    onFullScreen: (List<Channel>, Int, Programme?) -> Unit,
    playingChannel: MutableState<Channel?>,
    guideSourceChannel: MutableState<Channel?>,
    lockTarget: MutableState<Channel?>,
    index: Int
) {
    val channel = channels.value.getOrNull(index)
    if (channel != null) {
        val channelId = channel.id
        val isFavorite = favoriteIds.value.contains(channelId)
        val items = buildList<Pair<String, () -> Unit>> {
            val favoriteLabel = if (isFavorite) "Remove from Favorites" else "Add to Favorites"
            add(
                favoriteLabel to ToggleFavoriteAction(
                    channel, isFavorite, db, provider, scope, pending, reloadCounter, guideRows, groups,
                    favoriteIds, epgKeys, hiddenIds, clearRows, groupKey, channels, channelIndex, statusText
                )
            )
            if (com.google.android.gms.internal.cast.n_2.l(provider, channel)) {
                add(
                    "Earlier shows (catch-up) \u27f2" to CatchUpAction(
                        channel, overlay, catchUpProgramme, statusText, menuItems, channels, epgKeys,
                        channelIndex, menuIndex, guideTime, scrollTime, programmes
                    )
                )
            }
            add("Star many channels quickly" to QuickAction(4, starMode, overlay, statusText))
            // Reordering is offered only inside the Favorites view and only for a channel that is
            // a favorite. 0 moves up and 1 moves down.
            if (groupKey.value == "*fav" && isFavorite) {
                add("Move up in Favorites" to MoveFavoriteAction(index, db, provider, channel, channels, channelIndex, 0))
                add("Move down in Favorites" to MoveFavoriteAction(index, db, provider, channel, channels, channelIndex, 1))
            }
            if (groupKey.value == "*recent") {
                add(
                    "Remove from Recently watched" to RemoveRecentAction(
                        scope, groupKey, channel, db, provider, pending, reloadCounter, guideRows, groups,
                        favoriteIds, epgKeys, hiddenIds, clearRows, channels, channelIndex, statusText,
                        menuItems, menuIndex
                    )
                )
            }
            if (canReturnToNow(channels, channelIndex, epgKeys, programmes, guideTime)) {
                add("Back to now" to MenuAction(guideTime, scrollTime, catchUpProgramme, 26, false))
            }
            add("Watch full screen" to FullScreenAction(index, prefs, provider, player, onFullScreen, channels, playingChannel))
            val providerId = provider.id
            if (AppSettings.isStarOn(providerId)) {
                add("Guide from \u2605 public guide\u2026" to GuideAction(channel, guideSourceChannel, 1))
            }
            val lockLabel = if (ParentalLock.isChannelLocked(providerId, channelId)) "Unlock this channel" else "Lock this channel"
            add(lockLabel to MenuAction(channel, provider, lockTarget, 27, false))
            add(
                "Hide this channel" to HideChannelAction(
                    scope, groupKey, channel, db, provider, pending, reloadCounter, guideRows, groups,
                    favoriteIds, epgKeys, hiddenIds, clearRows, playingChannel, channels, channelIndex, statusText
                )
            )
        }
        menuItems.value = items
        // Reset to 0 so the first item, the favorite toggle, is selected each time the menu opens.
        writeMenuIndex(menuIndex, 0)
    }
}

internal suspend fun loadProgramsWindow(
    span: Long,
    guideTime: MutableLongState,
    db: PlayerDatabase,
    provider: Provider,
    programmes: Map<String, List<Programme>>,
    loadKey: MutableIntState,
    channels: List<Channel>,
    liveGen: Int,
    epgKeys: Map<String, String>
) {
    // Three hours of margin on each side of the visible span
    val winStart = guideTime.longValue - 10800000L
    // 10800000 ms is 3 hours. A guide time of 12:00 with a 2-hour span loads from 09:00 to 17:00.
    val winEnd = guideTime.longValue + span + 10800000L
    withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher; loadKey changes only after the fetch returns.
        fetchProgrammes(channels, db, provider, liveGen, epgKeys, programmes, winStart, winEnd)
    }
    loadKey.intValue = loadKey.intValue + 1  // signal recompose to pick up new programmes
}

fun openGroupMenu(
    groups: MutableState<List<ChannelGroup>>,
    db: PlayerDatabase,
    provider: Provider,
    pending: IntArray,
    reloadCounter: ReloadCounter,
    reloadJob: Array<Job?>,
    scope: CoroutineScope,
    clearRows: MutableState<Boolean>,
    guideRows: MutableState<List<Any>>,
    favoriteIds: MutableState<Set<String>>,
    epgKeys: MutableState<Map<String, String>>,
    hiddenIds: MutableState<Set<String>>,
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
            val toTop = MoveGroupToTopAction(
                db, provider, group, pending, reloadCounter, reloadJob, scope, clearRows, guideRows, groups,
                favoriteIds, epgKeys, hiddenIds, groupIndex, statusText
            )
            val first: Pair<String, () -> Unit> = "Move to the top" to toTop
            val moveUp = MoveGroupAction(
                group, db, provider, groups, pending, reloadCounter, reloadJob, scope, clearRows, guideRows,
                favoriteIds, epgKeys, hiddenIds, groupIndex, 0
            )
            val up: Pair<String, () -> Unit> = "Move up" to moveUp
            val moveDown = MoveGroupAction(
                group, db, provider, groups, pending, reloadCounter, reloadJob, scope, clearRows, guideRows,
                favoriteIds, epgKeys, hiddenIds, groupIndex, 1
            )
            val down: Pair<String, () -> Unit> = "Move down" to moveDown
            val hide = HideGroupAction(
                db, provider, group, pending, reloadCounter, reloadJob, scope, clearRows, guideRows, groups,
                favoriteIds, epgKeys, hiddenIds, statusText
            )
            // The order here sets what menuIndex 0 selects, which is "Move to the top".
            menuItems.value = listOf(first, up, down, "Hide this group" to hide)
            writeMenuIndex(menuIndex, 0)
        }
    }
}

fun readOverlay(state: MutableState<GuideOverlay>): GuideOverlay {
    return state.value
}

fun readFocusIndex(state: MutableIntState): Int {
    return state.intValue
}
