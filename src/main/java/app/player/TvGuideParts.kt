/*
 * Collects the loaders, actions and small composables that the TV tab's main composable wires
 * together around state holders owned by the caller. Suspend loaders read channels, groups,
 * favourites, guide ids and the programmes on now from PlayerDatabase on the IO dispatcher, then
 * write them into those MutableState values. Actions such as selecting, switching, favouriting,
 * hiding, removing recents and hiding groups change the database or the same holders, then call
 * loadChannels again and often re-read the shown group, so derived lists catch up. Full loads go
 * through a LatestRequestGate kept per GuideCache. The preview ExoPlayer follows the selected
 * channel through PreviewPlayer, whose end and error events flow back into the selection and the
 * playbackError state. Toasts, undo bars, PIN dialogs and the tips close by resetting their state
 * to "", null or -1.
 */
package app.player

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Programme
import app.guide.Provider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The parts of GuideKt.TvGuideContent (the TV tab: groups, channel list, preview player, full
// screen, option sheet, dialogs and undo bars): its state loaders, actions and small composables.

/** The TV tab's request gate, one per guide cache: a newer load makes the result of an older one stale. */
private val guideGates = java.util.WeakHashMap<GuideCache, LatestRequestGate>()

/**
 * Lookup and creation share one lock on the map, so two callers asking for the same cache at once
 * get the same gate. WeakHashMap holds its keys weakly, so a cache that nothing else references
 * can be collected together with its gate.
 */
private val GuideCache.gate: LatestRequestGate
    get() = synchronized(guideGates) { guideGates.getOrPut(this) { LatestRequestGate() } }

/** The TV tips were seen to the end or closed (PrefsStore.setTipsTv). */
val PrefsStore.tutorialSeen: Boolean get() = prefs.getBoolean("tipsTv", false)

/** The channel last watched on this provider, "" when none. */
fun PrefsStore.lastChannel(pid: Long): String = getLastChannel(pid)

// The typed channel search of the TV tab, kept per provider.
private fun savedQuery(settings: PrefsStore, pid: Long): String = settings.prefs.getString("liveQuery_$pid", "") ?: ""

/** The guide generation (EpgSync, bumped when a guide download has finished), read as snapshot state. */
object EpgUpdates {
    /**
     * Nothing is stored here: intValue calls EpgSync.version() on every read, so this view never
     * lags behind that counter.
     */
    @JvmField val generation: IntState = object : IntState {
        override val intValue: Int get() = EpgSync.version()
    }
    /**
     * Same source as generation; rememberEpgReady keys its effect on it and applyEpgUpdate
     * compares it with the value seen at start.
     */
    fun version(): Int = EpgSync.version()
}

/** The channel-list generation (ChannelRefresh, bumped when a provider's channel list is reloaded). */
object SourceSync {
    /**
     * Returns the value of ChannelRefresh.generation at the moment of the call.
     */
    fun version(): Int = ChannelRefresh.generation.intValue
}

/**
 * Passes the screen name unchanged to TrackScreen.
 */
@Composable
fun ScreenVisit(screen: String) = TrackScreen(screen)

/** Toast text of a screen; it clears itself 2.5 s after the last message. */
@Composable
fun rememberToastState(): MutableState<String> {
    // Remembered, so the text survives recomposition; each call site gets its own state.
    val toast = remember { mutableStateOf("") }
    // The effect is keyed on the text, so a new message cancels the running delay and starts a
    // fresh one. Example: a message at 0 s and another at 2 s leave the toast up until 4.5 s.
    // Setting the same text again counts as no change under the default equality policy, so it
    // does not extend the time.
    LaunchedEffect(toast.value) {
        // The effect also runs once the text has been cleared; the empty case just returns.
        if (toast.value.isNotEmpty()) {
            delay(2500L)
            toast.value = ""
        }
    }
    return toast
}

/**
 * A plain write; the clearing timer lives in rememberToastState, so this can be called from click
 * handlers and coroutines alike.
 */
fun showToast(toast: MutableState<String>, message: String) {
    toast.value = message
}

@Composable
fun ToastHost(text: String, modifier: Modifier = Modifier) {
    // An empty text means no toast, and nothing is composed.
    if (text.isEmpty()) return
    // Tagged "toast" so UI tests can find it.
    Text(
        text,
        modifier.testTag("toast").background(Color(0xE0202428), RoundedCornerShape(10.dp))
            .padding(horizontal = 16.dp, vertical = 10.dp),
        color = Color.White, fontSize = 14.sp
    )
}

/** The focus target of the full-screen player's key handling. */
@Composable
fun rememberOverlayFocus(): FocusRequester = remember { FocusRequester() }

/** The preview player of the TV tab (the guide's shared preview player), released when the tab leaves composition. */
@Composable
fun rememberPreviewPlayer(): ExoPlayer = TvUi.rememberPreviewPlayer()

// ── loading ──────────────────────────────────────

suspend fun loadGroups(
    settings: PrefsStore, p: Provider, db: PlayerDatabase, groups: MutableState<List<GroupItem>>,
    selectedGroup: MutableState<String>, groupsReady: MutableState<Boolean>,
) {
    // The IO read passes the live channel count into groupEntries, then drops hidden groups so
    // they never reach the picker.
    val list = withContext(Dispatchers.IO) { groupEntries(db, p.id, db.countLive(p.id)).filter { !it.hidden } }
    groups.value = list
    // The saved group is reopened only while it still exists.
    val last = settings.getLastGroup(p.id)
    // Example: a saved key "sports" that is no longer among the groups falls back to "", the key
    // GuideControls shows as "All channels" when no group matches.
    selectedGroup.value = if (list.any { it.key == last }) last else ""
    // Set last, so loadGroupChannels and applyEpgUpdate, which wait on this flag, see the final
    // group list and selection.
    groupsReady.value = true
}

/**
 * One snapshot from a single IO pass, so the five values are applied together and never mix two
 * reads.
 */
private class GuideData(
    val all: List<Channel>, val groups: List<GroupItem>, val favorites: Set<String>,
    val epgIds: Map<String, String>, val now: Map<String, Programme>,
)

/**
 * The "" key returns every channel, the same list loadGroupChannels filters for a search. The
 * programmes on now are taken for the clock at read time.
 */
private fun readGuideData(db: PlayerDatabase, p: Provider): GuideData = GuideData(
    channelsForGroup(db, p.id, "", false),
    groupEntries(db, p.id, db.countLive(p.id)).filter { !it.hidden },
    db.getFavoriteIds(p.id) as Set<String>,
    db.getChannelGuideIds(p.id) as Map<String, String>,
    db.currentPrograms(p.id, System.currentTimeMillis()) as Map<String, Programme>,
)

/** Loads the provider's channels, groups, favourites and guide ids; only the newest load is applied. */
suspend fun loadChannels(
    cache: GuideCache, p: Provider, db: PlayerDatabase, allChannels: MutableState<List<Channel>>,
    groups: MutableState<List<GroupItem>>, favorites: MutableState<Set<String>>,
    epgIds: MutableState<Map<String, String>>, nowMap: MutableState<Map<String, Programme>>,
    channelsLoaded: MutableState<Boolean>,
) {
    // The read runs on IO through this cache's gate, and the block applies its result; the value
    // comes back untyped and is cast back to GuideData.
    cache.gate.runGuarded(Dispatchers.IO, null, { readGuideData(db, p) }) { value ->
        val data = value as GuideData
        // The programmes cached for the old channel list are dropped with it.
        cache.clear()
        // Written in this order with channelsLoaded last, so refreshEpg and filterChannels, which
        // check that flag, find the lists already in place.
        allChannels.value = data.all
        groups.value = data.groups
        favorites.value = data.favorites
        epgIds.value = data.epgIds
        nowMap.value = data.now
        channelsLoaded.value = true
    }
}

/**
 * Identical to loadChannels; kept as a separate entry point for the caller's reload actions.
 */
suspend fun reloadChannels(
    cache: GuideCache, p: Provider, db: PlayerDatabase, allChannels: MutableState<List<Channel>>,
    groups: MutableState<List<GroupItem>>, favorites: MutableState<Set<String>>,
    epgIds: MutableState<Map<String, String>>, nowMap: MutableState<Map<String, Programme>>,
    channelsLoaded: MutableState<Boolean>,
) = loadChannels(cache, p, db, allChannels, groups, favorites, epgIds, nowMap, channelsLoaded)

/** After a guide load only the guide ids and the programmes on now change. */
suspend fun refreshEpg(
    cache: GuideCache, p: Provider, db: PlayerDatabase, allChannels: MutableState<List<Channel>>,
    groups: MutableState<List<GroupItem>>, favorites: MutableState<Set<String>>,
    epgIds: MutableState<Map<String, String>>, nowMap: MutableState<Map<String, Programme>>,
    channelsLoaded: MutableState<Boolean>,
) {
    // Before the first channel load the full load does it all.
    if (!channelsLoaded.value) {
        // Without this, refreshEpg would fill guide ids for channels that were never loaded.
        loadChannels(cache, p, db, allChannels, groups, favorites, epgIds, nowMap, channelsLoaded)
        return
    }
    // Two separate IO reads; the programmes are looked up for the time of the second call.
    val ids = withContext(Dispatchers.IO) { db.getChannelGuideIds(p.id) as Map<String, String> }
    val now = withContext(Dispatchers.IO) { db.currentPrograms(p.id, System.currentTimeMillis()) as Map<String, Programme> }
    // Only these two holders change; channels, groups and favourites stay as they were.
    epgIds.value = ids
    nowMap.value = now
}

/** True once the guide has been read for [key]; [onEpg] runs again after each new guide generation. */
@Composable
fun rememberEpgReady(key: Any, onEpg: suspend () -> Unit): Boolean {
    // Keyed on key, so a new key starts at false again until onEpg has finished for it.
    val ready = remember(key) { mutableStateOf(false) }
    // The generation is read during composition; when a recomposition sees a new value the effect
    // restarts. ready is not reset for such reruns, so it stays true while the guide is re-read.
    LaunchedEffect(key, EpgUpdates.version()) {
        // ready is set only after onEpg returns; if the effect is cancelled first, ready keeps its
        // old value.
        onEpg()
        ready.value = true
    }
    return ready.value
}

/**
 * Opening the tab starts the portal guide sync of the favourite and recent channels
 * (PrefetchCoroutine: RippleSync, for a portal without a guide link of its own).
 */
suspend fun syncProvider(p: Provider, db: PlayerDatabase) {
    // Runs the job on IO and suspends until it finishes.
    withContext(Dispatchers.IO, PrefetchCoroutine(p, db, null) as suspend CoroutineScope.() -> Any?)
}

/** Scrolls the list so the last watched channel shows with two rows above it. */
suspend fun scrollToSelection(p: Provider, listState: LazyListState, db: PlayerDatabase, channels: MutableState<List<Channel>>) {
    // Asks for the single most recent live channel; with no history the function returns without
    // scrolling.
    val recent = withContext(Dispatchers.IO) { (db.listRecentLive(p.id, 1) as List<*>).firstOrNull() as Channel? } ?: return
    val index = channels.value.indexOfFirst { it.id == recent.id }
    // Example: the channel at index 5 scrolls to 3, leaving two rows above it; index 1 scrolls to
    // 0. A channel absent from the shown list leaves the list where it is.
    if (index >= 0) listState.scrollToItem((index - 2).coerceAtLeast(0))
}

/** Keeps the programme on now current, once a minute. */
suspend fun refreshNowPlaying(db: PlayerDatabase, p: Provider, nowMap: MutableState<Map<String, Programme>>) {
    // The loop has no exit of its own; it ends when the calling coroutine is cancelled, since
    // delay throws CancellationException then.
    while (true) {
        // Each pass asks for the programmes on now at the current clock, so a show that ended is
        // replaced within a minute.
        nowMap.value = withContext(Dispatchers.IO) { db.currentPrograms(p.id, System.currentTimeMillis()) as Map<String, Programme> }
        delay(60_000L)
    }
}

/**
 * The tab became active or inactive. Inactive: only the saved last channel is noted. Active: the
 * data is reloaded and, when another channel was watched meanwhile, it is selected and scrolled to.
 */
suspend fun onActiveChanged(
    active: Boolean, settings: PrefsStore, p: Provider, listState: LazyListState, resumeChannel: MutableState<String>,
    cache: GuideCache, db: PlayerDatabase, allChannels: MutableState<List<Channel>>,
    groups: MutableState<List<GroupItem>>, favorites: MutableState<Set<String>>,
    epgIds: MutableState<Map<String, String>>, nowMap: MutableState<Map<String, Programme>>,
    channelsLoaded: MutableState<Boolean>, selectedGroup: MutableState<String>, channels: MutableState<List<Channel>>,
    selected: MutableState<Channel?>, playlist: MutableState<List<Channel>>,
) {
    // Leaving the tab records the saved last channel, so on return a different value shows that
    // another screen played something.
    if (!active) {
        // Nothing else changes while inactive; the player is stopped by PreviewPlayer, which keys
        // on active.
        resumeChannel.value = settings.getLastChannel(p.id)
        return
    }
    // The full reload comes first, so the lists below reflect anything changed while the tab was
    // away.
    loadChannels(cache, p, db, allChannels, groups, favorites, epgIds, nowMap, channelsLoaded)
    // Favourites and recents change while other screens play.
    val key = selectedGroup.value
    // Only these two groups are re-read here; other groups keep the channels they had.
    if (key == "*fav" || key == "*recent") {
        channels.value = withContext(Dispatchers.IO) { channelsForGroup(db, p.id, key, false) }
    }
    val last = settings.getLastChannel(p.id)
    // Same channel as before: no reselection and no scroll, so the user's list position is kept.
    if (last == resumeChannel.value) return
    resumeChannel.value = last
    // Looked up in the shown list; if the channel is not in the current group, only resumeChannel
    // is updated.
    val index = channels.value.indexOfFirst { it.id == last }
    if (index >= 0) {
        selected.value = channels.value[index]
        playlist.value = channels.value
        // Same two-rows-above scroll as scrollToSelection.
        listState.scrollToItem((index - 2).coerceAtLeast(0))
    }
}

/** A new guide generation: the shown group is re-read (its programme names and order may change). */
suspend fun applyEpgUpdate(
    initialVersion: Int, groupsReady: MutableState<Boolean>, selectedGroup: MutableState<String>,
    selected: MutableState<Channel?>, playlist: MutableState<List<Channel>>, db: PlayerDatabase, p: Provider,
    channels: MutableState<List<Channel>>,
) {
    // initialVersion is the generation when the tab started; an equal value means no new guide
    // since, and without groups there is no shown group to re-read.
    if (EpgUpdates.version() == initialVersion || !groupsReady.value) return
    val list = withContext(Dispatchers.IO) { channelsForGroup(db, p.id, selectedGroup.value, false) }
    channels.value = list
    val current = selected.value
    // The playlist is replaced only when the selection is still in the new list, so channel
    // stepping keeps working from the selected channel.
    if (current != null && list.any { it.id == current.id }) playlist.value = list
}

/** Stores the shown group as the provider's last one (PrefsStore, reached through the app's database and its context). */
fun saveSelectedGroup(p: Provider, selectedGroup: MutableState<String>) {
    // With no database instance there is no context to reach the prefs, and nothing is saved.
    val context = PlayerDatabase.instance?.context ?: return
    PrefsStore(context).setLastGroup(p.id, selectedGroup.value)
}

/** Session unlocks of single channels end when the TV tab is left. */
fun DisposableEffectScope.guideSession(p: Provider): DisposableEffectResult = onDispose {
    // Clears every item unlock of kind "l", the kind that PreviewPlayer, ChannelList and
    // handlePlayRequest check.
    ParentalLockStore.clearItemUnlocks("l")
}

/** Once the channels are loaded, the provider's saved search comes back (or an outdated one is dropped). */
fun filterChannels(
    channelsLoaded: MutableState<Boolean>, searchQuery: MutableState<String>, allChannels: MutableState<List<Channel>>,
    settings: PrefsStore, p: Provider,
) {
    // Waits for the full list, since the saved query is checked against it.
    if (!channelsLoaded.value) return
    val saved = savedQuery(settings, p.id)
    // Example: saved "news" with a channel named "City News" is restored (the match ignores case);
    // if no name contains it, the search state becomes "". Only the state is cleared here, not the
    // stored pref.
    searchQuery.value = if (saved.isNotEmpty() && allChannels.value.any { it.name.contains(saved, true) }) saved else ""
}

/** Loads the channels of the selected group (or the search matches) and restores the selection. */
suspend fun loadGroupChannels(
    settings: PrefsStore, p: Provider, listState: LazyListState, groupsReady: MutableState<Boolean>,
    db: PlayerDatabase, selectedGroup: MutableState<String>, channels: MutableState<List<Channel>>,
    selected: MutableState<Channel?>, playlist: MutableState<List<Channel>>, fullscreen: MutableState<Boolean>,
) {
    // Before loadGroups has finished there is no valid selected group to read.
    if (!groupsReady.value) return
    // The search comes from the prefs written by applySearch and the clear chip, not from the
    // searchQuery state.
    val query = savedQuery(settings, p.id)
    val key = selectedGroup.value
    val list = withContext(Dispatchers.IO) {
        // A search covers all channels, matched by name without regard to case, and ignores the
        // selected group.
        if (query.isNotEmpty()) channelsForGroup(db, p.id, "", false).filter { it.name.contains(query, true) }
        else channelsForGroup(db, p.id, key, false)
    }
    channels.value = list
    // The current selection wins; with none, the provider's saved last channel is the anchor.
    val anchor = selected.value?.id ?: settings.getLastChannel(p.id)
    val index = list.indexOfFirst { it.id == anchor }
    // A selection is made only when there was none, so an existing selection stays even if the new
    // list lacks it.
    if (index >= 0 && selected.value == null) {
        selected.value = list[index]
        playlist.value = list
    }
    // The full-screen player keeps the list where it is.
    if (!fullscreen.value) listState.scrollToItem(if (index >= 0) (index - 2).coerceAtLeast(0) else 0)
}

// ── preview player ───────────────────────────────

/** Plays the selected channel in the preview while the tab is active and not paused. */
@Composable
fun PreviewPlayer(
    player: ExoPlayer, p: Provider, channel: Channel?, active: Boolean, paused: Boolean,
    onPlaying: () -> Unit, onEnded: () -> Unit,
) {
    // The callbacks are kept in state and updated on each composition, so the listener registered
    // once per player always calls the newest lambdas.
    val latestPlaying = remember { mutableStateOf(onPlaying) }
    val latestEnded = remember { mutableStateOf(onEnded) }
    latestPlaying.value = onPlaying
    latestEnded.value = onEnded
    // Keyed on the player alone; the listener is removed when the player changes or the composable
    // leaves.
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                // READY calls onPlaying and ENDED calls onEnded, which the tab uses to move to the
                // next channel.
                if (state == Player.STATE_READY) latestPlaying.value()
                if (state == Player.STATE_ENDED) latestEnded.value()
            }
        }
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }
    // Restarts when the provider, the channel or active changes; pausing is not a key, so it never
    // reloads the stream.
    LaunchedEffect(p.id, channel?.id, active) {
        // Inactive, nothing selected or a locked channel: playback stops and no media is set.
        if (!active || channel == null || ParentalLockStore.isItemLocked(p.id, "l", channel.group, channel.id)) {
            player.stop()
            return@LaunchedEffect
        }
        // The player is handed to SharedPlayer before the new media item is set.
        SharedPlayer.use(player)
        // The stream URL is built for this provider and channel with the flag passed as false.
        player.setMediaItem(MediaItem.fromUri(ChannelMenus.buildStreamUrl(p, channel, false)))
        player.prepare()
    }
    // Only playWhenReady changes here, so pause and resume keep the prepared stream; it is true
    // only while active and not paused.
    LaunchedEffect(paused, active) { player.playWhenReady = active && !paused }
}

/**
 * With both cleared, PlayerStatusOverlay composes nothing.
 */
fun clearPlaybackState(notice: MutableState<String?>, error: MutableState<String?>) {
    notice.value = null
    error.value = null
}

/** The preview's stream ended: the next channel of the playlist is selected. */
fun advancePreview(channels: MutableState<List<Channel>>, selected: MutableState<Channel?>, playlist: MutableState<List<Channel>>) {
    // Falls back to the shown list when no playlist was set.
    val list = playlist.value.ifEmpty { channels.value }
    val current = selected.value ?: return
    if (list.isEmpty()) return
    // Example: three channels with the current one at index 2 moves to index 0. A current channel
    // missing from the list gives -1, so the first channel is chosen.
    val index = list.indexOfFirst { it.id == current.id }
    selected.value = list[(index + 1).mod(list.size)]
    // The list used becomes the playlist, so the next end continues through the same list.
    playlist.value = list
}

/** The preview surface; a tap plays the selected channel. */
@Composable
fun PlayerSurface(
    modifier: Modifier, playSelected: State<() -> Unit>, playChannel: State<(Channel) -> Unit>, player: ExoPlayer,
    active: State<Boolean>, playbackError: MutableState<String?>, paused: MutableState<Boolean>,
    selected: MutableState<Channel?>, locked: State<Boolean>,
) {
    // Errors are stored as the exception's errorCodeName; the text stays until clearPlaybackState
    // or another write replaces it.
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                playbackError.value = error.errorCodeName
            }
        }
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }
    // A tap plays the selected channel through playChannel; with no selection it falls back to
    // playSelected.
    Box(modifier.background(Color.Black).testTag("tvPreview").tvClickable {
        val channel = selected.value
        if (channel != null) playChannel.value(channel) else playSelected.value()
    }, contentAlignment = Alignment.Center) {
        // The PlayerView exists only while active and unlocked; otherwise the box stays black with
        // just the status text.
        if (active.value && !locked.value) {
            // The built-in controller is off; the update block sets the player again on each
            // recomposition.
            AndroidView(factory = { ctx -> PlayerView(ctx).apply { useController = false } }, Modifier.fillMaxSize()) {
                it.player = player
            }
        }
        when {
            // Checked in order: a lock beats an error, and an error beats the pause sign.
            locked.value -> Text("\uD83D\uDD12 Locked", color = Color.White, fontSize = 16.sp)
            playbackError.value != null -> Text("Can't play: ${playbackError.value}", color = Color.White, fontSize = 14.sp)
            paused.value -> Text("\u23F8", color = Color.White, fontSize = 28.sp)
        }
    }
}

/** Notice or error line over the player. */
@Composable
fun PlayerStatusOverlay(active: Boolean, player: ExoPlayer, notice: MutableState<String?>, error: MutableState<String?>) {
    // Nothing is shown while the tab is inactive.
    if (!active) return
    // An error takes precedence over a notice; with neither, nothing is composed.
    val text = error.value ?: notice.value ?: return
    Text(
        text, Modifier.testTag("playerStatus").background(Color(0xCC000000), RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 6.dp),
        color = Color.White, fontSize = 14.sp
    )
}

/**
 * Adapts onWatch to the three-argument callback GuideActions takes: the channel at index in the
 * list is passed along with the list and index, and the third argument is ignored.
 */
private fun watch(onWatch: (Channel, List<Channel>, Int) -> Unit): (List<Channel>, Int, Any?) -> Unit =
    { list, index, _ -> onWatch(list[index], list, index) }

fun playSelectedChannel(
    paused: MutableState<Boolean>, selectedIndex: Int, selected: MutableState<Channel?>,
    channels: MutableState<List<Channel>>, player: ExoPlayer, p: Provider,
    onWatch: (Channel, List<Channel>, Int) -> Unit, playlist: MutableState<List<Channel>>,
) {
    // Playing always unpauses first, so a paused preview does not stay paused when watched.
    paused.value = false
    GuideActions.playFrom(selectedIndex, selected, channels, player, p, watch(onWatch), playlist)
}

/**
 * Same call as playSelectedChannel without touching the pause state.
 */
fun watchSelected(
    selectedIndex: Int, selected: MutableState<Channel?>, channels: MutableState<List<Channel>>, player: ExoPlayer,
    p: Provider, onWatch: (Channel, List<Channel>, Int) -> Unit, playlist: MutableState<List<Channel>>,
) = GuideActions.playFrom(selectedIndex, selected, channels, player, p, watch(onWatch), playlist)

/** A tap on a channel: the selected one is watched, another one becomes the selection. */
fun playChannelFrom(
    context: Context, selectedIndex: Int, settings: PrefsStore, p: Provider, selected: MutableState<Channel?>,
    channels: MutableState<List<Channel>>, playlist: MutableState<List<Channel>>, paused: MutableState<Boolean>,
    player: ExoPlayer, onWatch: (Channel, List<Channel>, Int) -> Unit, channel: Channel,
) {
    // A second tap on the selected channel watches it; the first tap on another channel only
    // selects it.
    if (selected.value?.id == channel.id) {
        playSelectedChannel(paused, selectedIndex, selected, channels, player, p, onWatch, playlist)
        return
    }
    // The tapped channel becomes the selection and the shown list its playlist, so stepping stays
    // within the group.
    selected.value = channel
    playlist.value = channels.value
    // Persisted so onActiveChanged and loadGroupChannels can restore this channel later.
    settings.setLastChannel(p.id, channel.id)
    paused.value = false
}

/**
 * Returns the list to step through and the selection's index in it, or null when GuideActions
 * finds none.
 */
fun locateSelection(
    selectedIndex: Int, selected: MutableState<Channel?>, channels: MutableState<List<Channel>>,
    playlist: MutableState<List<Channel>>,
): Pair<List<Channel>, Int>? = GuideActions.selectionPosition(selectedIndex, selected, channels, playlist)

/** Steps through the playlist (the shown list when there is none), wrapping at both ends. */
fun switchChannel(
    step: Int, selectedIndex: Int, selected: MutableState<Channel?>, channels: MutableState<List<Channel>>,
    playlist: MutableState<List<Channel>>, onWatch: (Channel, List<Channel>, Int) -> Unit,
) {
    // No position: nothing changes.
    val (list, index) = locateSelection(selectedIndex, selected, channels, playlist) ?: return
    if (list.isEmpty()) return
    // mod gives a non-negative result for a positive size, so both ends wrap. Example: 10
    // channels, index 9 with step 1 goes to 0; index 0 with step -1 goes to 9.
    selected.value = list[(index + step).mod(list.size)]
    // Stores the list actually stepped through, so the next step uses the same one.
    playlist.value = list
}

/**
 * A plain flip; PreviewPlayer and the full-screen player read it.
 */
fun togglePaused(paused: MutableState<Boolean>) {
    paused.value = !paused.value
}

// ── play requests, full screen, back ─────────────

private fun selectAndPlay(
    channel: Channel, list: List<Channel>, p: Provider, settings: PrefsStore, selected: MutableState<Channel?>,
    playlist: MutableState<List<Channel>>, resumeChannel: MutableState<String>, paused: MutableState<Boolean>,
    fullscreen: MutableState<Boolean>,
) {
    // Sets everything a direct play needs in one place; both a play request and a PIN unlock go
    // through here.
    selected.value = channel
    playlist.value = list
    settings.setLastChannel(p.id, channel.id)
    // resumeChannel gets the same id as the saved last channel, so onActiveChanged does not treat
    // it as watched elsewhere.
    resumeChannel.value = channel.id
    paused.value = false
    // Full screen is switched on last, after the selection it needs exists.
    fullscreen.value = true
}

/** A channel to play from elsewhere (a search hit, a reminder): locked ones ask for the PIN first. */
fun handlePlayRequest(
    request: Pair<*, *>?, onHandled: () -> Unit, overlayVisible: MutableState<Boolean>, p: Provider,
    pendingPinChannel: MutableState<Channel?>, playHistory: MutableState<List<Channel>>,
    showParentalUnlock: MutableState<Boolean>, settings: PrefsStore, selected: MutableState<Channel?>,
    playlist: MutableState<List<Channel>>, resumeChannel: MutableState<String>, paused: MutableState<Boolean>,
    fullscreen: MutableState<Boolean>,
) {
    // No request: nothing happens, and onHandled is not called.
    if (request == null) return
    // The first element must be a Channel; the second is used as the playlist only if it is a
    // list, otherwise a single-channel list.
    val channel = request.first as Channel
    val list = (request.second as? List<Channel>) ?: listOf(channel)
    // A locked channel is parked with its list for unlockChannel, and the PIN dialog is shown
    // instead of playing.
    if (ParentalLockStore.isItemLocked(p.id, "l", channel.group, channel.id)) {
        pendingPinChannel.value = channel
        playHistory.value = list
        showParentalUnlock.value = true
    } else {
        selectAndPlay(channel, list, p, settings, selected, playlist, resumeChannel, paused, fullscreen)
        // The overlay is shown only on the direct-play branch.
        overlayVisible.value = true
    }
    // Called on both branches, so the host can drop the request once it is taken.
    onHandled()
}

fun unlockChannel(
    playHistory: MutableState<List<Channel>>, showParentalUnlock: MutableState<Boolean>,
    pendingPinChannel: MutableState<Channel?>, channel: Channel, p: Provider, settings: PrefsStore,
    selected: MutableState<Channel?>, playlist: MutableState<List<Channel>>, resumeChannel: MutableState<String>,
    paused: MutableState<Boolean>, fullscreen: MutableState<Boolean>,
) {
    // Unlocks just this channel under kind "l"; guideSession clears these unlocks when the tab
    // leaves.
    ParentalLockStore.unlockItem(p.id, "l", channel.id)
    showParentalUnlock.value = false
    pendingPinChannel.value = null
    // Plays with the list saved when the PIN was asked; if that is empty, the channel alone forms
    // the playlist.
    selectAndPlay(channel, playHistory.value.ifEmpty { listOf(channel) }, p, settings, selected, playlist, resumeChannel, paused, fullscreen)
}

/**
 * Used after full screen is switched on, before its focus target has been composed.
 */
private fun focusLater(scope: CoroutineScope, focus: FocusRequester) {
    scope.launch {
        // The full-screen layout is composed in the next frame.
        delay(50L)
        // requestFocus throws when the requester is not attached to a focusable node yet, so a
        // failed attempt is swallowed instead of crashing.
        runCatching { focus.requestFocus() }
    }
}

/** Full screen needs a selection; entering it shows the overlay and moves the focus to the player. */
fun syncFullscreen(
    fullscreen: MutableState<Boolean>, selected: MutableState<Channel?>, scope: CoroutineScope,
    paused: MutableState<Boolean>, overlayVisible: MutableState<Boolean>, focus: FocusRequester,
) {
    // Full screen without a selection is turned off, since there would be nothing to show.
    if (fullscreen.value && selected.value == null) fullscreen.value = false
    // Entering full screen shows the overlay and moves focus to the player's key handler.
    if (fullscreen.value) {
        overlayVisible.value = true
        focusLater(scope, focus)
    }
}

/** The host's full-screen toggle (a new signal value) switches between the guide and full screen. */
fun handleToggleSignal(
    signal: Int, initialSignal: Int, fullscreen: MutableState<Boolean>, scope: CoroutineScope,
    paused: MutableState<Boolean>, overlayVisible: MutableState<Boolean>, focus: FocusRequester,
) {
    // The value at start is ignored, so the first composition does not toggle.
    if (signal == initialSignal) return
    if (fullscreen.value) {
        exitFullscreen(null, overlayVisible, scope, fullscreen, paused, focus)
    } else {
        // Entering also unpauses, like a direct play.
        fullscreen.value = true
        paused.value = false
        overlayVisible.value = true
        focusLater(scope, focus)
    }
}

fun exitFullscreen(
    onBack: (() -> Unit)?, overlayVisible: MutableState<Boolean>, scope: CoroutineScope,
    fullscreen: MutableState<Boolean>, paused: MutableState<Boolean>, focus: FocusRequester,
) {
    // Leaving full screen does not change the pause state; the preview keeps whatever state it
    // had.
    fullscreen.value = false
    overlayVisible.value = false
    // The host that opened the player full screen takes Back (to its guide).
    onBack?.invoke()
}

fun handleBack(
    onBack: (() -> Unit)?, fullscreen: MutableState<Boolean>, overlayVisible: MutableState<Boolean>,
    scope: CoroutineScope, paused: MutableState<Boolean>, focus: FocusRequester,
) {
    // Outside full screen Back goes straight to the host; with no onBack it does nothing.
    if (fullscreen.value) exitFullscreen(onBack, overlayVisible, scope, fullscreen, paused, focus)
    else onBack?.invoke()
}

/**
 * Nothing to clear when no group was hidden.
 */
suspend fun clearHiddenGroupLater(hiddenGroup: MutableState<GroupItem?>) {
    if (hiddenGroup.value == null) return
    // After 8 s the state is cleared, whatever value it holds then, and the undo bar goes away.
    delay(8000L)
    hiddenGroup.value = null
}

/**
 * Same 8 s lifetime as the hidden-group bar, for the removed recent channel.
 */
suspend fun clearRemovedRecentLater(removedRecent: MutableState<Triple<*, *, *>?>) {
    if (removedRecent.value == null) return
    delay(8000L)
    removedRecent.value = null
}

// ── panels ───────────────────────────────────────

private fun clock(at: Long): String =
    SimpleDateFormat(if (AppSettings.isClock24()) "HH:mm" else "h:mm a", Locale.getDefault()).format(Date(at))

@Composable
fun ChannelInfoPanel(
    channel: Channel?, status: String, programme: Programme?, epgReady: Boolean, selectedIndex: Int,
    selected: MutableState<Channel?>, channels: MutableState<List<Channel>>, playlist: MutableState<List<Channel>>,
    p: Provider,
) {
    // Tagged "tvInfo" for tests.
    Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp).testTag("tvInfo")) {
        if (channel == null) {
            // With no channel the status text takes the programme line's place, or a prompt when
            // there is none.
            Text(if (status.isNotEmpty()) status else "Pick a channel", color = Palette.textSecondary, fontSize = 14.sp)
            return@Column
        }
        // Example: a channel with num 0 at index 4 of its list shows "5"; if it cannot be located,
        // the fallback is 0 + 1, so "1".
        val number = if (channel.num > 0) channel.num
            else (locateSelection(selectedIndex, selected, channels, playlist)?.second ?: 0) + 1
        Text("$number  ${channel.name}", color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Bold,
            maxLines = 1, overflow = TextOverflow.Ellipsis)
        val line = when {
            // Times follow the 24-hour or 12-hour setting in AppSettings via clock.
            programme != null -> "${clock(programme.start)}–${clock(programme.end)}  ${programme.title}"
            // Without a programme, the guide state decides between "loading" and "no guide".
            !epgReady -> "Guide loading…"
            else -> "No guide for this channel"
        }
        Text(line, color = Palette.textSecondary, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        // The status line is extra here, shown only when set.
        if (status.isNotEmpty()) Text(status, color = Palette.muted, fontSize = 12.sp, maxLines = 1)
    }
}

@Composable
private fun ControlChip(text: String, tag: String, onClick: () -> Unit) {
    // Each chip is clickable with the d-pad and shows the focus highlight; the tag names it for
    // tests.
    Text(
        text,
        Modifier.testTag(tag).tvClickable(onClick).focusHighlight()
            .background(Palette.chip, RoundedCornerShape(14.dp)).padding(horizontal = 12.dp, vertical = 6.dp),
        color = Color.White, fontSize = 14.sp, maxLines = 1
    )
}

/** Group, search, guide and refresh buttons above the channel list. */
@Composable
fun GuideControls(
    onRefresh: () -> Unit, channels: MutableState<List<Channel>>, onGuide: (Channel, List<Channel>) -> Unit,
    selectedIndex: Int, showFindChannels: MutableState<Boolean>, settings: PrefsStore,
    groups: MutableState<List<GroupItem>>, selectedGroup: MutableState<String>, showGroupPicker: MutableState<Boolean>,
    allChannels: MutableState<List<Channel>>, searchQuery: MutableState<String>, p: Provider,
    pendingPinGroup: MutableState<GroupItem?>, showParentalUnlock: MutableState<Boolean>,
) {
    // A key no group matches, "" included, shows "All channels".
    val groupName = groups.value.firstOrNull { it.key == selectedGroup.value }?.name ?: "All channels"
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically
    ) {
        val query = searchQuery.value
        // An active search replaces the group chip with a clear chip, so the group cannot be
        // changed while a search narrows the list.
        if (query.isNotEmpty()) {
            ControlChip("\uD83D\uDD0D $query  \u2715", "searchClear") {
                searchQuery.value = ""
                // Clears the same "liveQuery_<id>" pref that savedQuery and loadGroupChannels
                // read.
                settings.prefs.edit().putString("liveQuery_" + p.id, "").apply()
            }
        } else {
            ControlChip("$groupName \u25BE", "groupPick") { showGroupPicker.value = true }
        }
        ControlChip("\uD83D\uDD0D", "findChannels") { showFindChannels.value = true }
        // getOrNull keeps an out-of-range index, such as -1, from throwing; it just hides the
        // Guide chip.
        val channel = channels.value.getOrNull(selectedIndex)
        // The guide opens for the channel at the selected position together with the shown list.
        if (channel != null) ControlChip("Guide", "openGuide") { onGuide(channel, channels.value) }
        ControlChip("\u27F3", "refresh") { onRefresh() }
    }
}

/** The channel list of the selected group, or the PIN prompt of a locked group. */
@Composable
fun ColumnScope.ChannelList(
    groupLocked: Boolean, groups: MutableState<List<GroupItem>>, p: Provider, selectedGroup: MutableState<String>,
    active: Boolean, listState: LazyListState, channels: MutableState<List<Channel>>,
    epgIds: MutableState<Map<String, String>>, nowMap: MutableState<Map<String, Programme>>, selectedIndex: Int,
    settings: PrefsStore, epgReady: Boolean, now: Long, favorites: MutableState<Set<String>>,
    groupsReady: MutableState<Boolean>, pendingPinGroup: MutableState<GroupItem?>,
    showParentalUnlock: MutableState<Boolean>, optionsChannel: MutableState<Channel?>,
    pendingPinChannel: MutableState<Channel?>, playHistory: MutableState<List<Channel>>,
    selected: MutableState<Channel?>, playlist: MutableState<List<Channel>>, resumeChannel: MutableState<String>,
    paused: MutableState<Boolean>, fullscreen: MutableState<Boolean>,
) {
    // A locked group shows the PIN prompt in place of its channels.
    if (groupLocked) {
        val group = groups.value.firstOrNull { it.key == selectedGroup.value }
        Column(Modifier.weight(1f).fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("\uD83D\uDD12 This group is locked.", color = Color.White, fontSize = 16.sp)
            // The unlock button appears only when the key still matches a known group.
            if (group != null) labelButton("Unlock with PIN", Modifier.testTag("unlockGroup"), onClick = {
                pendingPinGroup.value = group
                showParentalUnlock.value = true
            })
        }
        return
    }
    val list = channels.value
    // An empty list is "Loading…" until groups are ready, afterwards a real "No channels here".
    if (list.isEmpty()) {
        Text(
            if (!groupsReady.value) "Loading…" else "No channels here",
            Modifier.weight(1f).padding(16.dp), color = Palette.textSecondary, fontSize = 14.sp
        )
        return
    }
    // The list shares listState with the scroll helpers above; items are keyed by channel id, and
    // LazyColumn throws on a repeated key, so ids must be unique within a list.
    LazyColumn(Modifier.weight(1f).fillMaxWidth().testTag("tvChannels"), state = listState) {
        itemsIndexed(list, key = { _, ch -> ch.id }) { index, channel ->
            val programme = epgIds.value[channel.id]?.let { nowMap.value[it] }?.takeIf { it.end > now }
            // The highlight compares positions with selectedIndex, not channel ids.
            val isSelected = index == selectedIndex
            Row(
                Modifier.fillMaxWidth().testTag("ch_" + channel.id)
                    .dpadCombinedClickable({ optionsChannel.value = channel }) {
                        // Checked in this order: a locked channel asks for the PIN with the shown
                        // list kept for unlockChannel, the selected one goes full screen, and any
                        // other becomes the selection.
                        if (ParentalLockStore.isItemLocked(p.id, "l", channel.group, channel.id)) {
                            pendingPinChannel.value = channel
                            playHistory.value = list
                            showParentalUnlock.value = true
                        } else if (isSelected) {
                            fullscreen.value = true
                            paused.value = false
                        } else {
                            // Selecting from the list also stores it as last channel and sets
                            // resumeChannel, so onActiveChanged later sees no change.
                            selected.value = channel
                            playlist.value = list
                            settings.setLastChannel(p.id, channel.id)
                            resumeChannel.value = channel.id
                            paused.value = false
                        }
                    }
                    .focusHighlight()
                    .background(if (isSelected) Palette.chipSelected else Color.Transparent)
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Channels without a positive num show their 1-based position in this list.
                Text(if (channel.num > 0) channel.num.toString() else (index + 1).toString(),
                    Modifier.width(40.dp), color = Palette.textSecondary, fontSize = 13.sp)
                Column(Modifier.weight(1f)) {
                    Text(channel.name, color = Color.White, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    // A programme that has ended is dropped above, so after the guide is ready the
                    // line is blank rather than stale; "…" shows while loading.
                    val line = programme?.title ?: if (epgReady) "" else "…"
                    if (line.isNotEmpty()) {
                        Text(line, color = Palette.textSecondary, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
                // The star follows the favorites state, which setFavorite updates right away.
                if (favorites.value.contains(channel.id)) Text("\u2605", color = Palette.accent, fontSize = 14.sp)
                // Uses the same lock check as the click, so the padlock and the PIN prompt agree.
                if (ParentalLockStore.isItemLocked(p.id, "l", channel.group, channel.id)) {
                    Text("\uD83D\uDD12", fontSize = 13.sp)
                }
            }
        }
    }
}

/** The selected channel full screen: ▲ ▼ switch channel, OK pauses, MENU opens the options. */
@Composable
fun FullscreenPlayer(
    db: PlayerDatabase, p: Provider, channel: Channel, number: Int, epgId: String?, isFavorite: Boolean,
    paused: Boolean, playerContent: @Composable (Modifier) -> Unit, statusOverlay: @Composable () -> Unit,
    onExit: () -> Unit, onToggleFavorite: () -> Unit, onOptions: () -> Unit, onWatch: () -> Unit,
    onSwitch: (Int) -> Unit, onTogglePause: () -> Unit, focus: FocusRequester, epgReady: Boolean,
) {
    // Reset to null whenever the channel or its guide id changes.
    val programme = remember(channel.id, epgId) { mutableStateOf<Programme?>(null) }
    // Also re-run when epgReady flips, so a guide that arrives later fills the line.
    LaunchedEffect(channel.id, epgId, epgReady) {
        // A channel without a guide id shows no programme; otherwise it is looked up by id among
        // the programmes on now.
        programme.value = if (epgId == null) null else withContext(Dispatchers.IO) {
            db.currentPrograms(p.id, System.currentTimeMillis())[epgId] as Programme?
        }
    }
    // The focus requester sits before focusable so focusLater can give this box the key focus.
    Box(
        Modifier.fillMaxSize().background(Color.Black).testTag("tvFullscreen")
            .focusRequester(focus).focusable()
            .onPreviewKeyEvent { event ->
                if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                // Only key-down events act; returning true consumes them, and unlisted keys pass
                // on to others. Up steps -1 and down +1 through the playlist.
                when (event.key) {
                    Key.DirectionUp, Key.ChannelUp -> onSwitch(-1)
                    Key.DirectionDown, Key.ChannelDown -> onSwitch(1)
                    Key.DirectionCenter, Key.Enter, Key.MediaPlayPause -> onTogglePause()
                    Key.Menu -> onOptions()
                    Key.Back, Key.Escape -> onExit()
                    else -> return@onPreviewKeyEvent false
                }
                true
            }
    ) {
        // The player fills the screen; the status and info panels are drawn on top of it.
        playerContent(Modifier.fillMaxSize())
        Box(Modifier.align(Alignment.TopCenter).padding(top = 16.dp)) { statusOverlay() }
        Column(
            Modifier.align(Alignment.BottomStart).fillMaxWidth().background(Color(0xB0000000))
                .padding(horizontal = 20.dp, vertical = 12.dp)
        ) {
            // The title line adds the favourite star and the pause sign when they apply.
            Text(
                "$number  ${channel.name}" + (if (isFavorite) "  \u2605" else "") + (if (paused) "  \u23F8" else ""),
                color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold, maxLines = 1
            )
            programme.value?.let {
                Text("${clock(it.start)}–${clock(it.end)}  ${it.title}", color = Palette.textSecondary, fontSize = 14.sp, maxLines = 1)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(top = 6.dp)) {
                // The star chip shows the state before a press; onToggleFavorite decides the
                // change.
                ControlChip(if (isFavorite) "\u2605" else "\u2606", "fsFav", onToggleFavorite)
                ControlChip("Watch", "fsWatch", onWatch)
                ControlChip("\u22EF", "fsMenu", onOptions)
            }
        }
    }
}

// ── favourites, hiding, recents ──────────────────

private fun reloadAll(
    scope: CoroutineScope, cache: GuideCache, p: Provider, db: PlayerDatabase, allChannels: MutableState<List<Channel>>,
    groups: MutableState<List<GroupItem>>, favorites: MutableState<Set<String>>,
    epgIds: MutableState<Map<String, String>>, nowMap: MutableState<Map<String, Programme>>,
    channelsLoaded: MutableState<Boolean>,
) {
    // Launches a full reload without waiting for it.
    scope.launch { loadChannels(cache, p, db, allChannels, groups, favorites, epgIds, nowMap, channelsLoaded) }
}

private suspend fun reloadShown(
    db: PlayerDatabase, p: Provider, selectedGroup: MutableState<String>, channels: MutableState<List<Channel>>,
    selected: MutableState<Channel?>, playlist: MutableState<List<Channel>>,
) {
    // The group is read before the IO call, so the list matches the group shown when it began.
    val key = selectedGroup.value
    val list = withContext(Dispatchers.IO) { channelsForGroup(db, p.id, key, false) }
    // GuideActions.applyChannels writes the new list and adjusts selection and playlist from it.
    GuideActions.applyChannels(channels, selected, playlist, list)
}

/** Adds or removes the channel as favourite; [isFavorite] is the state before the change. */
fun setFavorite(
    channel: Channel, isFavorite: Boolean, db: PlayerDatabase, p: Provider, scope: CoroutineScope, cache: GuideCache,
    allChannels: MutableState<List<Channel>>, groups: MutableState<List<GroupItem>>,
    favorites: MutableState<Set<String>>, epgIds: MutableState<Map<String, String>>,
    nowMap: MutableState<Map<String, Programme>>, channelsLoaded: MutableState<Boolean>,
    selectedGroup: MutableState<String>, channels: MutableState<List<Channel>>, selected: MutableState<Channel?>,
    playlist: MutableState<List<Channel>>, toast: MutableState<String>, optionsChannel: MutableState<Channel?>?,
) {
    // The database change and the reloads run in the background; the toast below is shown at once.
    scope.launch {
        val added = withContext(Dispatchers.IO) {
            // The database toggle reports whether the channel ended up as favourite.
            FavoritesRepository.toggleFavorite(db, p.id, channel.id, isFavorite, null, 32)
        }
        // The set is updated from that result right away, so the star changes before the full
        // reload lands.
        favorites.value = if (added) favorites.value + channel.id else favorites.value - channel.id
        // In the "*fav" group the shown list itself changes, so it is re-read.
        if (selectedGroup.value == "*fav") reloadShown(db, p, selectedGroup, channels, selected, playlist)
        loadChannels(cache, p, db, allChannels, groups, favorites, epgIds, nowMap, channelsLoaded)
    }
    // The message comes from the state before the change.
    showToast(toast, if (isFavorite) "Removed from Favorites" else "Added to Favorites")
    // Null when called from toggleFavorite, where no option sheet is open.
    optionsChannel?.value = null
}

/**
 * The state before the change comes from the current favourites set.
 */
fun toggleFavorite(
    channel: Channel, scope: CoroutineScope, favorites: MutableState<Set<String>>, db: PlayerDatabase, p: Provider,
    cache: GuideCache, allChannels: MutableState<List<Channel>>, groups: MutableState<List<GroupItem>>,
    epgIds: MutableState<Map<String, String>>, nowMap: MutableState<Map<String, Programme>>,
    channelsLoaded: MutableState<Boolean>, selectedGroup: MutableState<String>, channels: MutableState<List<Channel>>,
    selected: MutableState<Channel?>, playlist: MutableState<List<Channel>>, toast: MutableState<String>,
) = setFavorite(
    channel, favorites.value.contains(channel.id), db, p, scope, cache, allChannels, groups, favorites, epgIds, nowMap,
    channelsLoaded, selectedGroup, channels, selected, playlist, toast, null
)

fun hideChannel(
    scope: CoroutineScope, optionsChannel: MutableState<Channel?>, selectedGroup: MutableState<String>, channel: Channel,
    db: PlayerDatabase, p: Provider, cache: GuideCache, allChannels: MutableState<List<Channel>>,
    groups: MutableState<List<GroupItem>>, favorites: MutableState<Set<String>>,
    epgIds: MutableState<Map<String, String>>, nowMap: MutableState<Map<String, Programme>>,
    channelsLoaded: MutableState<Boolean>, selected: MutableState<Channel?>, channels: MutableState<List<Channel>>,
    playlist: MutableState<List<Channel>>, toast: MutableState<String>,
) {
    // The option sheet closes before the background work starts.
    optionsChannel.value = null
    scope.launch {
        // Written to the database first, so the reload below no longer returns the channel.
        withContext(Dispatchers.IO) { db.setChannelHidden(p.id, channel.id, true) }
        loadChannels(cache, p, db, allChannels, groups, favorites, epgIds, nowMap, channelsLoaded)
        // A hidden selection is cleared before the shown list is re-read, so applyChannels does
        // not keep it.
        if (selected.value?.id == channel.id) selected.value = null
        reloadShown(db, p, selectedGroup, channels, selected, playlist)
        // The toast comes last, after the lists have caught up.
        showToast(toast, "\"${channel.name}\" hidden. Show it again in Settings \u2699 \u2192 TV guide.")
    }
}

fun removeFromRecent(
    scope: CoroutineScope, optionsChannel: MutableState<Channel?>, selectedGroup: MutableState<String>, channel: Channel,
    db: PlayerDatabase, p: Provider, cache: GuideCache, allChannels: MutableState<List<Channel>>,
    groups: MutableState<List<GroupItem>>, favorites: MutableState<Set<String>>,
    epgIds: MutableState<Map<String, String>>, nowMap: MutableState<Map<String, Programme>>,
    channelsLoaded: MutableState<Boolean>, channels: MutableState<List<Channel>>, selected: MutableState<Channel?>,
    playlist: MutableState<List<Channel>>, toast: MutableState<String>, removedRecent: MutableState<Triple<*, *, *>?>,
) {
    // The sheet closes at once; the removal runs in the background.
    optionsChannel.value = null
    scope.launch {
        // The time it was watched is kept, so Undo puts it back in its place.
        val at = withContext(Dispatchers.IO) { db.popRecent(p.id, channel.id) }
        // The channel, its time and the provider id are kept for the undo bar.
        removedRecent.value = Triple(channel, at, p.id)
        reloadShown(db, p, selectedGroup, channels, selected, playlist)
        loadChannels(cache, p, db, allChannels, groups, favorites, epgIds, nowMap, channelsLoaded)
    }
}

fun undoRemoveRecent(
    removed: Triple<*, *, *>, scope: CoroutineScope, removedRecent: MutableState<Triple<*, *, *>?>, db: PlayerDatabase,
    p: Provider, cache: GuideCache, allChannels: MutableState<List<Channel>>, groups: MutableState<List<GroupItem>>,
    favorites: MutableState<Set<String>>, epgIds: MutableState<Map<String, String>>,
    nowMap: MutableState<Map<String, Programme>>, channelsLoaded: MutableState<Boolean>,
    selectedGroup: MutableState<String>, channels: MutableState<List<Channel>>, selected: MutableState<Channel?>,
    playlist: MutableState<List<Channel>>, toast: MutableState<String>,
) {
    // Cleared first so the undo bar disappears at once and cannot be pressed twice.
    removedRecent.value = null
    val channel = removed.first as Channel
    // The second element must be the Long time stored by removeFromRecent.
    val at = removed.second as Long
    scope.launch {
        // The entry is added back with its old time, not the current one.
        withContext(Dispatchers.IO) { db.addRecentAt(p.id, at, channel.id) }
        reloadShown(db, p, selectedGroup, channels, selected, playlist)
        loadChannels(cache, p, db, allChannels, groups, favorites, epgIds, nowMap, channelsLoaded)
        showToast(toast, "\"${channel.name}\" is back in Recently watched")
    }
}

// ── groups ───────────────────────────────────────

fun selectGroup(
    group: GroupItem, showGroupPicker: MutableState<Boolean>, p: Provider, groups: MutableState<List<GroupItem>>,
    pendingPinGroup: MutableState<GroupItem?>, showParentalUnlock: MutableState<Boolean>,
    selectedGroup: MutableState<String>,
) {
    // The picker closes before the group change, which may open a PIN prompt instead.
    showGroupPicker.value = false
    GuideActions.onChannelSelected(p, groups, pendingPinGroup, showParentalUnlock, selectedGroup, group.key)
}

/**
 * The picker closes and the group menu opens for this group.
 */
fun openGroupMenu(group: GroupItem, showGroupPicker: MutableState<Boolean>, groupMenuTarget: MutableState<GroupItem?>) {
    showGroupPicker.value = false
    groupMenuTarget.value = group
}

/** The group menu: 0 opens the group, 1 hides it (with an undo bar). */
fun handleGroupMenu(
    choice: Int, group: GroupItem, groupMenuTarget: MutableState<GroupItem?>, p: Provider,
    groups: MutableState<List<GroupItem>>, pendingPinGroup: MutableState<GroupItem?>,
    showParentalUnlock: MutableState<Boolean>, selectedGroup: MutableState<String>, scope: CoroutineScope,
    db: PlayerDatabase, cache: GuideCache, allChannels: MutableState<List<Channel>>,
    favorites: MutableState<Set<String>>, epgIds: MutableState<Map<String, String>>,
    nowMap: MutableState<Map<String, Programme>>, channelsLoaded: MutableState<Boolean>, toast: MutableState<String>,
    hiddenGroup: MutableState<GroupItem?>,
) {
    // The menu closes whatever the choice; other values do nothing.
    groupMenuTarget.value = null
    when (choice) {
        // Opening goes through the same GuideActions path as the picker.
        0 -> GuideActions.onChannelSelected(p, groups, pendingPinGroup, showParentalUnlock, selectedGroup, group.key)
        1 -> scope.launch {
            // Sets the group's hidden flag in the database before any reload.
            withContext(Dispatchers.IO) { PlayerDatabase.setGroupFlags(db, p.id, group.key, true, null, 8) }
            // Hiding the shown group falls back to "", the all-channels key.
            if (selectedGroup.value == group.key) selectedGroup.value = ""
            // Shows the undo bar; clearHiddenGroupLater removes it after 8 s.
            hiddenGroup.value = group
            loadChannels(cache, p, db, allChannels, groups, favorites, epgIds, nowMap, channelsLoaded)
        }
    }
}

fun undoHideGroup(
    group: GroupItem, scope: CoroutineScope, hiddenGroup: MutableState<GroupItem?>, db: PlayerDatabase, p: Provider,
    cache: GuideCache, allChannels: MutableState<List<Channel>>, groups: MutableState<List<GroupItem>>,
    favorites: MutableState<Set<String>>, epgIds: MutableState<Map<String, String>>,
    nowMap: MutableState<Map<String, Programme>>, channelsLoaded: MutableState<Boolean>, toast: MutableState<String>,
) {
    // The bar closes at once; the flag is cleared in the background.
    hiddenGroup.value = null
    scope.launch {
        // Clears the same flag the hide set, then reloads so the group returns to the picker.
        withContext(Dispatchers.IO) { PlayerDatabase.setGroupFlags(db, p.id, group.key, false, null, 8) }
        loadChannels(cache, p, db, allChannels, groups, favorites, epgIds, nowMap, channelsLoaded)
        showToast(toast, "\"${group.name}\" shown again")
    }
}

fun onGroupPinResult(
    unlocked: Boolean, group: GroupItem, showParentalUnlock: MutableState<Boolean>,
    pendingPinGroup: MutableState<GroupItem?>, selectedGroup: MutableState<String>,
) {
    // The dialog and the pending group are cleared on success and failure alike.
    showParentalUnlock.value = false
    pendingPinGroup.value = null
    // Only a correct PIN switches to the group.
    if (unlocked) selectedGroup.value = group.key
}

// ── option sheet ─────────────────────────────────

suspend fun PointerInputScope.dismissOnTap(optionsChannel: MutableState<Channel?>) {
    // Any tap on the scrim closes the sheet; the call suspends until the pointer input is
    // cancelled.
    detectTapGestures { optionsChannel.value = null }
}

fun openCatchUp(
    channel: Channel, optionsChannel: MutableState<Channel?>, channels: MutableState<List<Channel>>,
    playlist: MutableState<List<Channel>>, onGuide: (Channel, List<Channel>) -> Unit,
) {
    // The sheet closes before the guide opens.
    optionsChannel.value = null
    // The shown list is passed when it contains the channel; otherwise the playlist.
    onGuide(channel, channels.value.takeIf { list -> list.any { it.id == channel.id } } ?: playlist.value)
}

fun watchFullScreen(
    channel: Channel, optionsChannel: MutableState<Channel?>, channels: MutableState<List<Channel>>,
    playlist: MutableState<List<Channel>>, player: ExoPlayer, p: Provider,
    onWatch: (Channel, List<Channel>, Int) -> Unit, selected: MutableState<Channel?>,
) {
    // Closes the sheet before playing.
    optionsChannel.value = null
    val list = channels.value.takeIf { l -> l.any { it.id == channel.id } } ?: playlist.value
    // Plays from the channel's position in whichever list holds it, chosen as in openCatchUp.
    GuideActions.playAt(player, p, watch(onWatch), selected, list, list.indexOfFirst { it.id == channel.id })
}

/**
 * Swaps the option sheet for the public guide picker.
 */
fun openPublicGuidePicker(channel: Channel, optionsChannel: MutableState<Channel?>, guidePickChannel: MutableState<Channel?>) {
    optionsChannel.value = null
    guidePickChannel.value = channel
}

/** Asks for the PIN to lock (true) or unlock (false) the channel. */
fun requestLockToggle(
    channel: Channel, p: Provider, optionsChannel: MutableState<Channel?>,
    pinRequest: MutableState<Pair<Channel, Boolean>?>,
) {
    optionsChannel.value = null
    // The flag asks to lock a channel that is not locked now and to unlock one that is; it checks
    // the channel's own lock, not a group lock.
    pinRequest.value = channel to !ParentalLockStore.isChannelLocked(p.id, channel.id)
}

@Composable
fun OptionsMenu(options: List<String>, selectedIndex: Int, onDismiss: () -> Unit, onSelect: (Int) -> Unit) {
    // Dismissing the dialog calls onDismiss; picking calls onSelect with the option's index.
    Dialog(onDismissRequest = onDismiss) {
        Column(
            Modifier.widthIn(max = 420.dp).background(Palette.surface, RoundedCornerShape(12.dp)).padding(12.dp)
                .testTag("optionsMenu"),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The entry at selectedIndex is drawn as selected.
            options.forEachIndexed { index, option ->
                labelButton(option, Modifier.fillMaxWidth(), false, selected = index == selectedIndex, onClick = { onSelect(index) })
            }
        }
    }
}

/** The undo bar of a removal. */
@Composable
fun UndoBar(text: String, modifier: Modifier, onUndo: () -> Unit) {
    // The bar's look and placement come from the modifier the caller passes.
    Row(
        modifier.testTag("undoBar").background(Color(0xF0163331), RoundedCornerShape(10.dp))
            .padding(start = 16.dp, end = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text, Modifier.padding(vertical = 10.dp), color = Color.White, fontSize = 14.sp)
        // Undo is a separate focusable chip, so it can be reached with the d-pad.
        Text(
            "Undo", Modifier.testTag("undo").tvClickable(onUndo).focusHighlight().padding(horizontal = 12.dp, vertical = 8.dp),
            color = Palette.accent, fontSize = 15.sp, fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun SearchField(
    label: String, value: String, onValueChange: (String) -> Unit, placeholder: String = "", singleLine: Boolean = true,
) {
    // A full-width outlined field tagged "searchField" for tests.
    OutlinedTextField(
        value = value, onValueChange = onValueChange, modifier = Modifier.fillMaxWidth().testTag("searchField"),
        label = { Text(label) }, placeholder = { Text(placeholder) }, singleLine = singleLine
    )
}

/** The channel search: the typed text filters the names; Apply shows the matches as the list. */
@Composable
fun FindChannelsDialog(channels: List<Channel>, query: String, onApply: (String) -> Unit, onDismiss: () -> Unit) {
    // Remembered once with the starting query; later changes to query do not reset what the user
    // typed.
    val text = remember { mutableStateOf(query) }
    // The count trims the text and ignores case. Example: "  news " counts names containing
    // "news"; blank text counts 0 and shows "All channels".
    val matches = if (text.value.isBlank()) 0 else channels.count { it.name.contains(text.value.trim(), true) }
    Dialog(onDismissRequest = onDismiss) {
        Column(
            Modifier.widthIn(max = 480.dp).background(Palette.surface, RoundedCornerShape(12.dp)).padding(16.dp)
                .testTag("findChannels"),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text("Find channels", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            SearchField("Channel name", text.value, { text.value = it }, placeholder = "news, sport…")
            Text(if (text.value.isBlank()) "All channels" else "$matches found", color = Palette.textSecondary, fontSize = 13.sp)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The text is passed untrimmed; applySearch trims it.
                labelButton("Show", Modifier.testTag("findApply"), onClick = { onApply(text.value) })
                labelButton("Cancel", primary = false, onClick = onDismiss)
            }
        }
    }
}

fun applySearch(
    query: String, showFindChannels: MutableState<Boolean>, settings: PrefsStore, p: Provider,
    searchQuery: MutableState<String>,
) {
    // Example: " sport " is stored and shown as "sport"; an empty result clears the search.
    val q = query.trim()
    // Stored per provider under the same key that savedQuery reads.
    settings.prefs.edit().putString("liveQuery_" + p.id, q).apply()
    searchQuery.value = q
    showFindChannels.value = false
}

// ── PIN dialogs ──────────────────────────────────

@Composable
private fun CheckedPinDialog(title: String, onCorrect: () -> Unit, onDismiss: () -> Unit) {
    // The error text stays until a correct PIN or the dialog closes.
    val error = remember { mutableStateOf("") }
    PinDialog(title, "Enter the 4-digit PIN", error.value, { pin ->
        if (ParentalLockStore.checkPin(pin)) onCorrect() else error.value = "Wrong PIN"
    }, onDismiss)
}

@Composable
fun PinEntryDialog(name: String, onUnlock: () -> Unit, onDismiss: () -> Unit) =
    CheckedPinDialog("Unlock \"$name\"", onUnlock, onDismiss)

@Composable
fun GroupPinDialog(pid: Long, kind: String, group: GroupItem, onResult: (Boolean) -> Unit, onDismiss: () -> Unit) =
    CheckedPinDialog("Unlock \"${group.name}\"", {
        // The group is unlocked before onResult, so the caller finds it open when it switches.
        ParentalLockStore.unlockGroup(pid, kind, group.key)
        onResult(true)
    }, onDismiss)

/** Locks ([lock]) or unlocks one channel after the PIN. */
@Composable
fun parentalPinDialog(
    db: PlayerDatabase, pid: Long, channel: Channel, lock: Boolean, scope: CoroutineScope,
    onMessage: (String) -> Unit, onDismiss: () -> Unit,
) {
    // Without a PIN no dialog is shown: the effect reports it once per channel and closes.
    if (!ParentalLockStore.hasPin()) {
        LaunchedEffect(channel.id) {
            onMessage("Set a PIN first: Settings \u2699 \u2192 Parental lock")
            onDismiss()
        }
        return
    }
    // The title follows the lock flag; a correct PIN sets the channel's lock and reports the
    // result before closing.
    CheckedPinDialog(if (lock) "Lock \"${channel.name}\"" else "Unlock \"${channel.name}\"", {
        ParentalLockStore.INSTANCE.setChannelLocked(pid, channel.id, lock)
        onMessage(if (lock) "\"${channel.name}\" locked" else unlockedMessage(pid, channel.name, channel.group))
        onDismiss()
    }, onDismiss)
}

// ── public guide ─────────────────────────────────

object GuidePrefs {
    /** The provider has public (★) guides to take a channel's guide from. */
    @JvmStatic
    fun hasPublicGuides(pid: Long): Boolean = AppSettings.isStarOn(pid) && AppSettings.getStarCodes(pid).isNotEmpty()
}

@Composable
fun PublicGuidePicker(
    db: PlayerDatabase, p: Provider, channel: Channel, onPick: (String) -> Unit, onDismiss: () -> Unit,
    title: String?, current: String?,
) {
    // None chosen (Automatic: from your playlist): the countries the playlist points at (the own FetchTilesJob).
    val codes = remember(p.id) { mutableStateOf(AppSettings.getStarCodes(p.id) as List<Any?>) }.also { codes ->
        LaunchedEffect(p.id) {
            // Stored codes are used as they are; only an empty list triggers the fetch.
            if (codes.value.isEmpty()) {
                // The fetch runs on IO and its result is cast to a list of codes.
                codes.value = withContext(Dispatchers.IO, FetchTilesJob(p, db, null) as suspend CoroutineScope.() -> Any?) as List<Any?>
            }
        }
    }.value
    Dialog(onDismissRequest = onDismiss) {
        Column(
            Modifier.widthIn(max = 480.dp).background(Palette.surface, RoundedCornerShape(12.dp)).padding(16.dp)
                .testTag("starPick"),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // The caller's title wins; otherwise it names the channel.
            Text(title ?: "Guide for \"${channel.name}\" from \u2605 public guide", color = Color.White, fontSize = 17.sp)
            // Each code is shown by its string form, and the one equal to current is highlighted.
            codes.forEach { code ->
                val id = code.toString()
                labelButton(id, Modifier.fillMaxWidth(), id == current, onClick = { onPick(id) })
            }
            labelButton("Cancel", primary = false, onClick = onDismiss)
        }
    }
}

/** Stores the public guide picked for the channel and reloads the guide ids. */
fun applyPublicGuide(
    guideId: String, channel: Channel, scope: CoroutineScope, guidePickChannel: MutableState<Channel?>,
    toast: MutableState<String>, db: PlayerDatabase, p: Provider, cache: GuideCache,
    allChannels: MutableState<List<Channel>>, groups: MutableState<List<GroupItem>>,
    favorites: MutableState<Set<String>>, epgIds: MutableState<Map<String, String>>,
    nowMap: MutableState<Map<String, Programme>>, channelsLoaded: MutableState<Boolean>,
) {
    // Closes the picker, saves the pick and shows the toast at once; the guide ids reload in the
    // background.
    guidePickChannel.value = null
    GuideScreens.saveStarPick(p, channel, null, guideId)
    showToast(toast, "\"${channel.name}\" takes its guide from \u2605 $guideId")
    // refreshEpg does a full load instead if channels are not loaded yet.
    scope.launch { refreshEpg(cache, p, db, allChannels, groups, favorites, epgIds, nowMap, channelsLoaded) }
}

// ── tutorial ─────────────────────────────────────

fun tutorialPages(): List<String> = listOf(
    "\u25B2 \u25BC pick a channel; it plays in the preview.",
    "OK on the playing channel watches it full screen.",
    "Hold OK on a channel for its options: favourites, catch-up, lock, hide.",
    "The group button at the top switches groups; \uD83D\uDD0D finds a channel by name.",
)

@Composable
fun TutorialDialog(pages: List<String>, step: Int, compact: Boolean, onNext: () -> Unit, onClose: () -> Unit) {
    // A step outside the pages, such as the -1 set by closeTutorial, composes nothing.
    val page = pages.getOrNull(step) ?: return
    Dialog(onDismissRequest = onClose) {
        Column(
            Modifier.widthIn(max = if (compact) 360.dp else 520.dp).background(Palette.surface, RoundedCornerShape(12.dp))
                .padding(20.dp).testTag("tutorial"),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Steps are 0-based, so the text adds one.
            Text("Tip ${step + 1} of ${pages.size}", color = Palette.textSecondary, fontSize = 13.sp)
            Text(page, color = Color.White, fontSize = 17.sp)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // On the last page the button reads "Done", and nextTutorialPage closes.
                labelButton(if (step + 1 < pages.size) "Next" else "Done", Modifier.testTag("tipNext"), onClick = onNext)
                labelButton("Close", primary = false, onClick = onClose)
            }
        }
    }
}

/**
 * Example: with 4 pages, step 2 goes to 3, and step 3 closes the tips.
 */
fun nextTutorialPage(settings: PrefsStore, tutorialStep: MutableIntState) {
    if (tutorialStep.intValue + 1 < tutorialPages().size) tutorialStep.intValue += 1
    else closeTutorial(settings, tutorialStep)
}

/**
 * -1 hides the dialog; setTipsTv records the tips as seen.
 */
fun closeTutorial(settings: PrefsStore, tutorialStep: MutableIntState) {
    tutorialStep.intValue = -1
    settings.setTipsTv()
}

/** Back closes the topmost overlay: the option sheet, the group menu, the group picker, then the tips. */
fun closeTopOverlay(
    settings: PrefsStore, tutorialStep: MutableIntState, showGroupPicker: MutableState<Boolean>,
    optionsChannel: MutableState<Channel?>, groupMenuTarget: MutableState<GroupItem?>,
) {
    // Only the first open overlay in this order closes; with none open, nothing happens.
    when {
        optionsChannel.value != null -> optionsChannel.value = null
        groupMenuTarget.value != null -> groupMenuTarget.value = null
        showGroupPicker.value -> showGroupPicker.value = false
        tutorialStep.intValue >= 0 -> closeTutorial(settings, tutorialStep)
    }
}

// ── insets, top bar ──────────────────────────────

fun Modifier.screenInsetsPadding(): Modifier = safeDrawingPadding()

/**
 * Sheets pad only for the navigation bars, unlike the full safe-drawing padding of screens and
 * overlays.
 */
fun Modifier.sheetInsetsPadding(): Modifier = navigationBarsPadding()

fun Modifier.overlayInsets(): Modifier = safeDrawingPadding()

/** The screen's title bar (HomeScreenKt.TopBar) with its search and settings buttons. */
@Composable
fun TopBar(title: String, onSearch: () -> Unit, onSettings: () -> Unit) {
    HomeScreenKt.TopBar(
        title, j4.a_2 { onSearch() }, j4.a_2 { onSettings() }, null, null, null,
        J.r_2.of(currentComposer), 0, 56
    )
}

/**
 * Forwards every argument to labelButton unchanged.
 */
@Composable
fun DialogButton(
    label: String, modifier: Modifier = Modifier, primary: Boolean = true, enabled: Boolean = true,
    focusRequester: FocusRequester? = null, onClick: () -> Unit,
) = labelButton(label, modifier, primary, enabled, focusRequester, onClick = onClick)
