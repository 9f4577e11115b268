package app.player

import android.content.Context
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.ui.focus.focusRequester
import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.guide.Channel
import app.guide.ContentSource
import app.guide.PlayerDatabase
import app.guide.Programme
import app.guide.Provider
import app.guide.LanguageNames
import java.lang.ref.WeakReference
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Parts of ChannelGuide's Screen (the TV guide): its focus areas, caches, loaders, key handling
// and the small dialogs it opens.

/** The guide's focus areas are the view modes: the grid, the channel list, the groups, the side menu. */
typealias TvFocus = ViewMode

/** Loads are guarded like every latest-request load: a newer load makes an older result stale. */
typealias LoadGuard = LatestRequestGate

private const val SLOT_MS = 1800000L

/** The guide grid's window: 2.5 h, the window KeyEventHandler6 keeps the guide time in (clampWindow). */
private const val WINDOW_MS = 9000000L

/** Programmes of the guide's loaded window, per channel id. */
class GuideCache {
    @JvmField val programmes = ConcurrentHashMap<String, List<Programme>>()
    /** The same programmes per guide id, as the own key handler looks them up (through the channels' guide ids). */
    @JvmField val byGuide = ConcurrentHashMap<String, List<Programme>>()
    @Volatile @JvmField var from = 0L
    @Volatile @JvmField var to = 0L

    fun covers(start: Long, end: Long): Boolean = from <= start && end <= to

    fun clear() {
        programmes.clear()
        byGuide.clear()
        from = 0L
        to = 0L
    }

    companion object {
        /** Every programme list a guide cache loaded, per "providerId|channelId", shared by the guide rows. */
        @JvmField val entries = ConcurrentHashMap<String, List<Programme>>()

        @JvmStatic fun create(): GuideCache = GuideCache()
    }
}

/**
 * The guide's option list as the own KeyEventHandler6 reads it: each entry a W3.g (the shrunk kotlin.Pair) of
 * its label and a j4.a_2 action, and no list while it is closed (an emptied list is closed). The Kotlin menus
 * (openChannelMenu, openGroupMenu, openCatchUp) write their Pair lists into the same state.
 */
class MenuItemsState(real: MutableState<List<Pair<String, () -> Unit>>?>) : J.l0_2<Any?>(real) {
    override var value: Any?
        get() = (super.value as List<*>?)?.takeIf { it.isNotEmpty() }?.map { entry ->
            val (label, action) = entry as Pair<String, () -> Unit>
            W3.g(label, j4.a_2 { action(); W3.n_2.a })
        }
        set(items) {
            super.value = items
        }
}

/** Bumped whenever a provider's channel list is reloaded; a group peek taken before is stale. */
object ChannelRefresh {
    @JvmField val generation = mutableIntStateOf(0)

    @JvmStatic fun bump() {
        generation.intValue++
    }
}

/** Bumped when a guide download has finished, so the screens reload what they show. */
object EpgSync {
    private val revision = mutableIntStateOf(0)

    @JvmStatic fun version(): Int = revision.intValue

    @JvmStatic fun bump() {
        revision.intValue++
    }
}

/** The favourites' change count: FavoritesRepository numbers every stored favourite change. */
object Favorites {
    // FavoritesRepository.minVersion as Compose state: a screen reading version() recomposes when
    // a favourite is written (FavoriteWriteTask calls changed()).
    private val revision = androidx.compose.runtime.mutableLongStateOf(FavoritesRepository.minVersion)

    @JvmStatic fun version(): Long = revision.longValue

    @JvmStatic fun changed() {
        revision.longValue = FavoritesRepository.minVersion
    }
}

/** The parental lock of the live guide. */
object ParentalLock {
    /** Locks again the groups of [providerId] that were unlocked for this visit. */
    @JvmStatic fun relock(providerId: Long) = ParentalLockStore.unlockKind(providerId, "l")
}

/** The app update offered by the update server. */
object Updates {
    @JvmStatic fun availableVersion(): Int = UpdateCache.latest?.code ?: 0

    @JvmStatic fun canInstall(context: Context): Boolean =
        Build.VERSION.SDK_INT < 26 || context.packageManager.canRequestPackageInstalls()

    /** Installs the offered update through the app's update download (MainActivity.startUpdateDownload). */
    @JvmStatic fun install(context: Context) {
        val activity = context as? org.jallero.player.MainActivity ?: return
        org.jallero.player.MainActivity.startUpdateDownload(activity, UpdateCache.latest ?: return, J.l0_2.of(mutableStateOf("")))
    }
}

/** The preview player this screen shows in its surface; only one is current at a time. */
object SharedPlayer {
    private var ref: WeakReference<ExoPlayer>? = null

    @JvmStatic fun current(): ExoPlayer? = ref?.get()

    @JvmStatic fun use(player: ExoPlayer) {
        ref = WeakReference(player)
    }
}

/** Back-press preferences. */
object BackPrefs {
    /** Whether leaving needs Back twice (the exit confirmation setting); [phone] picks the phone layout's. */
    @JvmStatic fun doubleBack(phone: Boolean): Boolean = AppSettings.isConfirmExit(phone)
}

/** The coloured remote keys. */
object RemoteKeys {
    /** On when the remote's colour keys are mapped to guide actions. */
    @JvmField val enabled = mutableStateOf(true)
}

/** The hints of the coloured keys. */
object KeyHints {
    @JvmStatic fun colorKeys(): List<Pair<String, String>> = listOf(
        // The guide's colour keys as KeyEventHandler6 maps them (GuideLogic.menuForColor).
        "\ud83d\udd34" to "Favorite",
        "\ud83d\udfe2" to "Earlier shows",
    )
}

/** The stack of handlers that take Back before the screen does (open dialogs push one). */
object BackHandlers {
    @JvmField val stack = ArrayList<() -> Unit>()
}

data class LineInfo(val text: String, val color: Color, val ok: Boolean)

object LineCheck {
    @JvmStatic fun forProvider(context: Context, p: Provider): SubtitleLine = TimeshiftFormat.statusFor(context, p)

    @JvmStatic fun status(line: SubtitleLine, name: String): LineInfo {
        val labelled = TimeshiftFormat.capitalizeLabel(line, name)
        val color = when (labelled.tone) {
            ExpiryState.ENDED -> Color(0xFFE57373)
            ExpiryState.SOON -> Color(0xFFFFB74D)
            else -> Palette.muted
        }
        return LineInfo(labelled.text, color, labelled.known)
    }
}

/** The tips shown the first time the guide opens. */
object Intro {
    @JvmStatic fun steps(): List<String> = listOf(
        "\u25b2 \u25bc move between channels, \u25c0 \u25b6 move through the guide.",
        "OK previews a channel; OK again plays it full screen.",
        "Hold OK on a channel for favourites, catch-up and more.",
        "\u25c0 from the channels opens the groups, and again the menu.",
    )

    @Composable
    fun Dialog(steps: List<String>, step: Int, tv: Boolean, onNext: () -> Unit, onDone: () -> Unit) {
        val last = step >= steps.size - 1
        Box(Modifier.fillMaxSize().background(Color(0x99000000)), contentAlignment = Alignment.Center) {
            Column(
                Modifier.widthIn(max = 420.dp).background(Palette.surface, RoundedCornerShape(14.dp)).padding(18.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Text("Tip ${step + 1} of ${steps.size}", color = Palette.accent, fontSize = 13.sp)
                Text(steps.getOrElse(step) { "" }, color = Color.White, fontSize = 17.sp)
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    if (!last) {
                        Text("Next", Modifier.clickable { onNext() }.focusOutline().padding(10.dp), color = Color.White)
                    }
                    Text(if (last) "Done" else "Skip", Modifier.clickable { onDone() }.focusOutline().padding(10.dp),
                        color = Color.White)
                }
                if (tv) Text("OK: next \u00b7 Back: skip", color = Palette.muted, fontSize = 12.sp)
            }
        }
    }
}

/** The screen-level pieces of the TV guide: preview player, toast, guide loading and small dialogs. */
object TvUi {
    @Composable
    fun rememberToast(): MutableState<String?> {
        val toast = remember { mutableStateOf<String?>(null) }
        LaunchedEffect(toast.value) {
            if (toast.value != null) {
                kotlinx.coroutines.delay(2500L)
                toast.value = null
            }
        }
        return toast
    }

    @Composable
    fun Toast(text: String?, modifier: Modifier) {
        if (text.isNullOrEmpty()) return
        Text(
            text, modifier.background(Color(0xE6202428), RoundedCornerShape(8.dp)).padding(horizontal = 14.dp, vertical = 8.dp),
            color = Color.White, fontSize = 14.sp,
        )
    }

    @Composable
    fun rememberPreviewPlayer(): ExoPlayer {
        val context = LocalContext.current
        val player = remember { createPlayer(context, PlayerSession(context)) }
        DisposableEffect(player) {
            SharedPlayer.use(player)
            onDispose { PlayerRegistry.release(player) }
        }
        return player
    }

    /**
     * Plays [channel] in [player] while [visible]; nothing plays for no channel or a locked one, nor is the preview
     * restored while the sleep timer has stopped playback (SleepTimer.isActive, as playerSwitchTask skips its restore).
     */
    @Composable
    fun PreviewPlayback(
        player: ExoPlayer, p: Provider, channel: Channel?, visible: Boolean,
        onStart: () -> Unit, onStop: () -> Unit,
    ) {
        LaunchedEffect(channel?.id, visible) {
            if (channel == null || !visible || SleepTimer.isActive() || ParentalLockStore.isItemLocked(p.id, "l", channel.group, channel.id)) {
                player.stop()
                if (channel != null && !visible) onStop()
                return@LaunchedEffect
            }
            SharedPlayer.use(player)
            player.setMediaItem(MediaItem.fromUri(ChannelMenus.buildStreamUrl(p, channel, false)))
            player.prepare()
            player.playWhenReady = true
            onStart()
        }
    }

    @Composable
    fun PlayerSurface(
        player: ExoPlayer, visible: Boolean, modifier: Modifier,
        onError: (String) -> Unit, onReady: () -> Unit,
    ) {
        DisposableEffect(player) {
            val listener = object : Player.Listener {
                override fun onPlayerError(error: PlaybackException) {
                    onError(error.errorCodeName)
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_READY) onReady()
                }
            }
            player.addListener(listener)
            onDispose { player.removeListener(listener) }
        }
        if (visible) {
            AndroidView({ PlayerView(it).apply { useController = false } }, modifier) { it.player = player }
        }
    }

    /** True while a guide download runs for the provider; [onChange] gets each change. */
    @Composable
    fun rememberGuideLoading(providerId: Long, onChange: suspend (Boolean) -> Unit): Boolean {
        val loading = ActiveCounter.isActive(providerId)
        LaunchedEffect(providerId, loading) { onChange(loading) }
        return loading
    }

    /** The channel ids recently watched on [provider], newest first (read once per database and provider). */
    @Composable
    fun rememberRecents(db: PlayerDatabase, provider: Provider): MutableState<List<String>> {
        val recents = remember(db, provider.id) { mutableStateOf(emptyList<String>()) }
        LaunchedEffect(db, provider.id) {
            recents.value = withContext(Dispatchers.IO) {
                db.readableDatabase.rawQuery(
                    "SELECT chid FROM recent WHERE pid=? ORDER BY at DESC LIMIT 20", arrayOf(provider.id.toString())
                ).use { c ->
                    buildList { while (c.moveToNext()) add(c.getString(0)) }
                }
            }
        }
        return recents
    }

    /** The marks shown before a channel name: a lock for a locked channel. */
    @JvmStatic fun channelPrefix(providerId: Long, group: String, id: String): String =
        if (ParentalLockStore.isItemLocked(providerId, "l", group, id)) "\ud83d\udd12 " else ""

    /** Whether a programme that ran from [start] to [end] is still in the channel's archive. */
    @JvmStatic fun canCatchUp(start: Long, end: Long, channel: Channel): Boolean = SearchScreenKt.isWithinDays(start, end, channel)

    @Composable
    fun GroupPinDialog(providerId: Long, kind: String, group: GroupItem, onResult: (Boolean) -> Unit, onDismiss: () -> Unit) {
        val error = remember { mutableStateOf("") }
        PinDialog("Unlock \"${group.name}\"", "Enter the PIN", error.value, { pin ->
            if (ParentalLockStore.checkPin(pin)) {
                ParentalLockStore.unlockGroup(providerId, kind, group.id)
                onResult(true)
            } else {
                error.value = "Wrong PIN"
            }
        }, onDismiss)
    }

    @Composable
    fun UpdateDialog(version: Int, onInstall: () -> Unit, onLater: () -> Unit) {
        Box(Modifier.fillMaxSize().background(Color(0x99000000)), contentAlignment = Alignment.Center) {
            Column(
                Modifier.widthIn(max = 420.dp).background(Palette.surface, RoundedCornerShape(14.dp)).padding(18.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Text("Update available", color = Color.White, fontSize = 18.sp)
                Text("Version $version can be installed now.", color = Palette.muted, fontSize = 14.sp)
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text("Update", Modifier.clickable { onInstall() }.focusOutline().padding(10.dp), color = Color.White)
                    Text("Later", Modifier.clickable { onLater() }.focusOutline().padding(10.dp), color = Color.White)
                }
            }
        }
    }
}

/** A saved guide position to put back: group, its channels, the channel, the filter and, if [hasFocus], the focus. */
class GuideRestore(
    @JvmField val group: Any?,
    @JvmField val channels: Any?,
    @JvmField val channel: Any?,
    @JvmField val filter: Any?,
    @JvmField val hasFocus: Boolean,
    @JvmField val focus: Any?,
)

/** The channels with their group ids replaced by the group names in [names] (after [prefix]); unknown groups stay. */
fun applyGroupNames(channels: List<Channel>, prefix: String, names: Map<String, String>): List<Channel> =
    channels.map { c -> names[c.group]?.let { Channel.copy(c, c.name, prefix + it, 0, 10) } ?: c }

/** The load resumeSelection runs off the main thread: the provider's groups and guide data (a TvMeta). */
class LoadChannelTask(
    private val db: PlayerDatabase, private val provider: Provider, private val selection: MutableState<*>,
) : () -> Any? {
    override fun invoke(): Any? = loadGroupsData(db, provider)
}

/** The guide's groups of [providerId], with the favourites, recently watched and all-channels entries first. */
fun loadEntries(db: PlayerDatabase, providerId: Long, source: ContentSource): List<GroupItem> =
    groupEntries(db, providerId, db.countLive(providerId))

/** The guide ids of the channels that have programmes, each with its (not yet loaded) programme list. */
private fun guideEntries(db: PlayerDatabase, providerId: Long): Map<String, List<Programme>> {
    val ids = db.getGuideChannelIds(providerId) as Set<*>
    return ids.associate { it as String to emptyList<Programme>() }
}

private class GuideLists(
    val groups: List<GroupItem>, val favorites: Set<String>, val guide: Map<String, List<Programme>>,
    val reminders: Set<String>,
)

/** Reloads the groups, favourites, guide entries and reminders; the picker reloads when next opened. */
suspend fun reloadLists(
    loadGeneration: IntArray, guard: LoadGuard, db: PlayerDatabase, p: Provider,
    pickerItems: MutableState<List<Channel>>, groups: MutableState<List<GroupItem>>,
    favorites: MutableState<Set<String>>, guide: MutableState<Map<String, List<Programme>>>,
    reminders: MutableState<Set<String>>, pickerLoaded: MutableState<Boolean>,
) {
    loadGeneration[0]++
    guard.runGuarded(Dispatchers.IO, null, {
        GuideLists(
            loadEntries(db, p.id, p.source), db.getFavoriteIds(p.id) as Set<String>, guideEntries(db, p.id),
            db.getRemindKeys(p.id) as Set<String>,
        )
    }) { loaded ->
        loaded as GuideLists
        groups.value = loaded.groups
        favorites.value = loaded.favorites
        guide.value = loaded.guide
        reminders.value = loaded.reminders
        if (pickerLoaded.value) {
            pickerItems.value = emptyList()
            pickerLoaded.value = false
        }
    }
}

/** Loads the channels of the open group (all channels while favourites are being edited in Favorites) through [channelGuard]. */
suspend fun loadChannels(
    editFavorites: MutableState<Boolean>, mode: MutableState<ViewMode>, scope: CoroutineScope, loadGeneration: IntArray,
    guard: LoadGuard, db: PlayerDatabase, p: Provider, pickerItems: MutableState<List<Channel>>,
    groups: MutableState<List<GroupItem>>, favorites: MutableState<Set<String>>,
    guide: MutableState<Map<String, List<Programme>>>, reminders: MutableState<Set<String>>,
    pickerLoaded: MutableState<Boolean>, currentGroup: MutableState<String>, channels: MutableState<List<Channel>>,
    channelIndex: MutableIntState, channelGuard: LoadGuard,
) {
    // Editing favourites ends when the channel list is left.
    if (editFavorites.value && mode.value != ViewMode.CHAN) editFavorites.value = false
    if (groups.value.isEmpty()) {
        reloadLists(loadGeneration, guard, db, p, pickerItems, groups, favorites, guide, reminders, pickerLoaded)
    }
    val key = if (editFavorites.value && currentGroup.value == "*fav") "" else currentGroup.value
    channelGuard.runGuarded(Dispatchers.IO, null, { channelsForGroup(db, p.id, key, false) }) { loaded ->
        updateChannels(channels, channelIndex, loaded as List<Channel>)
    }
}

/** Drops the provider's finished programmes when its guide opens. */
suspend fun openProvider(p: Provider, db: PlayerDatabase) {
    withContext(Dispatchers.IO) { PlayerDatabase.purgeExpiredPrograms(p.id, db) }
}

/** Puts the focus (and the preview) back on the channel watched last, opening its group when needed. */
suspend fun restoreLastChannel(
    visible: Boolean, settings: PrefsStore, p: Provider, resumeChannel: MutableState<String>, loadGeneration: IntArray,
    guard: LoadGuard, db: PlayerDatabase, pickerItems: MutableState<List<Channel>>,
    groups: MutableState<List<GroupItem>>, favorites: MutableState<Set<String>>,
    guide: MutableState<Map<String, List<Programme>>>, reminders: MutableState<Set<String>>,
    pickerLoaded: MutableState<Boolean>, currentGroup: MutableState<String>, channels: MutableState<List<Channel>>,
    channelIndex: MutableIntState, sel: MutableState<Channel?>,
) {
    val id = resumeChannel.value
    if (!visible || id.isEmpty()) return
    resumeChannel.value = ""
    if (groups.value.isEmpty()) {
        reloadLists(loadGeneration, guard, db, p, pickerItems, groups, favorites, guide, reminders, pickerLoaded)
    }
    // The open group's channels may not be loaded yet when the guide first composes.
    if (channels.value.isEmpty()) {
        updateChannels(channels, channelIndex, withContext(Dispatchers.IO) { channelsForGroup(db, p.id, currentGroup.value, false) })
    }
    var index = channels.value.indexOfFirst { it.id == id }
    if (index < 0) {
        val channel = withContext(Dispatchers.IO) { visibleChannel(db, p.id, id) } ?: return
        if (ParentalLockStore.isGroupBlocked(p.id, "l", channel.group)) return
        currentGroup.value = channel.group
        settings.setLastGroup(p.id, channel.group)
        val list = withContext(Dispatchers.IO) { channelsForGroup(db, p.id, channel.group, false) }
        updateChannels(channels, channelIndex, list)
        index = list.indexOfFirst { it.id == id }
    }
    if (index < 0) return
    writeChannelIndex(channelIndex, index)
    val channel = channels.value[index]
    if (!ParentalLockStore.isItemLocked(p.id, "l", channel.group, channel.id)) sel.value = channel
}

/** Reloads Favorites when it is open and the favourites changed since [seenVersion]. */
suspend fun refreshFavorites(
    seenVersion: Long, currentGroup: MutableState<String>, sel: MutableState<Channel?>, db: PlayerDatabase, p: Provider,
    channels: MutableState<List<Channel>>, channelIndex: MutableIntState,
) {
    if (Favorites.version() == seenVersion || currentGroup.value != "*fav") return
    val list = withContext(Dispatchers.IO) { channelsForGroup(db, p.id, "*fav", false) }
    updateChannels(channels, channelIndex, list)
    // A previewed favourite that was removed keeps playing; the focus follows it if still listed.
    val current = sel.value ?: return
    val index = list.indexOfFirst { it.id == current.id }
    if (index >= 0) writeChannelIndex(channelIndex, index)
}

/** Saves the open group as the provider's last one. */
suspend fun rememberGroup(p: Provider, currentGroup: MutableState<String>) {
    val db = PlayerDatabase.instance ?: return
    val group = currentGroup.value
    withContext(Dispatchers.IO) { PrefsStore(db.context).setLastGroup(p.id, group) }
}

/** Tells the held-Back handling whether the guide's side menu is open. */
fun rememberMode(p: Provider, mode: MutableState<ViewMode>) {
    GuideManager.isMenuOpen = j4.a_2 { mode.value == ViewMode.MENU }
}

/** Follows lock changes of the open group: a locked group shows nothing, an unlocked one its channels again. */
suspend fun applyGroupLock(
    settings: PrefsStore, p: Provider, pendingUnlock: MutableState<Channel?>, currentGroup: MutableState<String>,
    channels: MutableState<List<Channel>>, db: PlayerDatabase, sel: MutableState<Channel?>, channelIndex: MutableIntState,
) {
    val key = currentGroup.value
    val blocked = key.isNotEmpty() && !key.startsWith("*") && ParentalLockStore.isGroupBlocked(p.id, "l", key)
    if (blocked) {
        channels.value = emptyList()
        writeChannelIndex(channelIndex, 0)
        if (sel.value?.group == key) sel.value = null
        return
    }
    if (channels.value.isEmpty()) {
        updateChannels(channels, channelIndex, withContext(Dispatchers.IO) { channelsForGroup(db, p.id, key, false) })
    }
    // A channel that waited for the PIN plays once it is no longer locked.
    val pending = pendingUnlock.value
    if (pending != null && !ParentalLockStore.isItemLocked(p.id, "l", pending.group, pending.id)) {
        pendingUnlock.value = null
        sel.value = pending
        settings.setLastChannel(p.id, pending.id)
    }
}

/** Back can return to the full-screen player: something plays and it is the previewed channel (or none is). */
fun canGoFullScreen(playingUrl: String, p: Provider, sel: MutableState<Channel?>): Boolean {
    if (playingUrl.isEmpty()) return false
    val current = sel.value ?: return true
    return current.url == playingUrl && !ParentalLockStore.isItemLocked(p.id, "l", current.group, current.id)
}

private fun loadPrograms(db: PlayerDatabase, p: Provider, channels: List<Channel>, from: Long, to: Long, cache: GuideCache) {
    if (!cache.covers(from, to)) {
        cache.clear()
        cache.from = from
        cache.to = to
    }
    val guideIds = db.getChannelGuideIds(p.id) as Map<*, *>
    for (channel in channels) {
        val gid = guideIds[channel.id] as String? ?: continue
        val programmes = db.programsInRange(p.id, from, to, gid) as List<Programme>
        cache.programmes[channel.id] = programmes
        cache.byGuide[gid] = programmes
        GuideCache.entries["${p.id}|${channel.id}"] = programmes
    }
}

/** Follows the guide download: when it is over, the lists and programmes are read again. */
suspend fun syncGuide(
    loading: Boolean, guard: LoadGuard, p: Provider, db: PlayerDatabase, pickerItems: MutableState<List<Channel>>,
    groups: MutableState<List<GroupItem>>, favorites: MutableState<Set<String>>,
    guide: MutableState<Map<String, List<Programme>>>, reminders: MutableState<Set<String>>,
    pickerLoaded: MutableState<Boolean>, channels: MutableState<List<Channel>>, channelIndex: MutableIntState,
    guideVersion: MutableIntState, windowStart: MutableLongState, cache: GuideCache, loadGeneration: IntArray,
) {
    if (loading) return
    reloadLists(loadGeneration, guard, db, p, pickerItems, groups, favorites, guide, reminders, pickerLoaded)
    EpgSync.bump()
}

/** Loads the group under the focus in the groups column as a peek (with its programmes), after a short pause. */
suspend fun loadPeek(
    group: GroupItem?, peek: MutableState<GroupPeek?>, db: PlayerDatabase, p: Provider, sel: MutableState<Channel?>,
    guide: MutableState<Map<String, List<Programme>>>, windowStart: MutableLongState, cache: GuideCache,
    guideVersion: MutableIntState,
) {
    if (group == null) {
        peek.value = null
        return
    }
    kotlinx.coroutines.delay(250L)
    val liveGen = ChannelRefresh.generation.intValue
    val parentalGen = ParentalLockStore.revision.intValue
    val selectedId = sel.value?.id
    val loaded = withContext(Dispatchers.IO) {
        val locked = group.locked && !ParentalLockStore.isGroupUnlocked(p.id, "l", group.id)
        val g = if (locked) GroupItem(group.key, group.name, group.count, group.hidden, true) else group
        val result = loadGroupChannels(db, p.id, g, selectedId)
        val shown = (result.channels as List<Channel>).take(30).filter { guide.value[it.id] != null }
        if (shown.isNotEmpty()) {
            loadPrograms(db, p, shown, windowStart.longValue - 10800000L, windowStart.longValue + WINDOW_MS + 10800000L, cache)
        }
        result
    }
    peek.value = GroupPeek(loaded.guide, loaded.channels, loaded.row, loaded.locked, liveGen, parentalGen)
    guideVersion.intValue++
}

/** Loads every channel of the provider for the channel picker, once. */
suspend fun loadPicker(
    pickerLoaded: MutableState<Boolean>, pickerQuery: MutableState<String>, pickerItems: MutableState<List<Channel>>,
    settings: PrefsStore, p: Provider, scope: CoroutineScope, loadGeneration: IntArray, guard: LoadGuard,
    loadJob: Array<Job?>, db: PlayerDatabase, groups: MutableState<List<GroupItem>>, favorites: MutableState<Set<String>>,
    guide: MutableState<Map<String, List<Programme>>>, reminders: MutableState<Set<String>>,
    currentGroup: MutableState<String>, channels: MutableState<List<Channel>>, channelIndex: MutableIntState,
    toast: MutableState<String?>,
) {
    if (pickerLoaded.value) return
    val generation = loadGeneration[0]
    val all = withContext(Dispatchers.IO) { channelsForGroup(db, p.id, "", false) }
    // A reload of the lists meanwhile makes this load stale.
    if (generation != loadGeneration[0]) return
    pickerItems.value = all
    pickerLoaded.value = true
    if (all.isEmpty()) toast.value = "No channels yet"
}

/** Opens the picked channel: its group opens, the focus goes to it and the picker closes. */
fun onPickerPick(
    picked: Channel, pickerOpen: MutableState<Boolean>, settings: PrefsStore, p: Provider, scope: CoroutineScope,
    pickerQuery: MutableState<String>, loadGeneration: IntArray, guard: LoadGuard, loadJob: Array<Job?>,
    pickerLoaded: MutableState<Boolean>, db: PlayerDatabase, pickerItems: MutableState<List<Channel>>,
    groups: MutableState<List<GroupItem>>, favorites: MutableState<Set<String>>,
    guide: MutableState<Map<String, List<Programme>>>, reminders: MutableState<Set<String>>,
    currentGroup: MutableState<String>, channels: MutableState<List<Channel>>, channelIndex: MutableIntState,
    toast: MutableState<String?>,
) {
    pickerOpen.value = false
    pickerQuery.value = ""
    if (ParentalLockStore.isGroupBlocked(p.id, "l", picked.group)) {
        toast.value = "\ud83d\udd12 That channel's group is locked"
        return
    }
    loadJob[0]?.cancel()
    loadJob[0] = scope.launch {
        currentGroup.value = picked.group
        settings.setLastGroup(p.id, picked.group)
        val list = withContext(Dispatchers.IO) { channelsForGroup(db, p.id, picked.group, false) }
        updateChannels(channels, channelIndex, list)
        val index = list.indexOfFirst { it.id == picked.id }
        if (index >= 0) writeChannelIndex(channelIndex, index)
    }
}

/** The bottom line of key hints (each key with what it does), the colour keys and, if [showClock], the time. */
@Composable
fun HintBar(showClock: Boolean, clockTime: Long, hints: List<Pair<String, String>>, keyHints: List<Pair<String, String>>?) {
    Row(
        Modifier.fillMaxWidth().height(28.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        (hints + keyHints.orEmpty()).forEach { (key, label) ->
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    key, Modifier.background(Palette.chip, RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 1.dp),
                    color = Color.White, fontSize = 12.sp,
                )
                Text(label, color = Palette.muted, fontSize = 12.sp, maxLines = 1)
            }
        }
        if (showClock) {
            Spacer(Modifier.weight(1f))
            Text(GuideManager.formatTime(Date(clockTime)), color = Color.White, fontSize = 13.sp)
        }
    }
}

/** The groups column: one row per group, the open one marked, the focused one outlined while it has the focus. */
@Composable
fun GroupsPanel(
    listState: LazyListState, groups: MutableState<List<GroupItem>>, currentGroup: MutableState<String>,
    mode: MutableState<ViewMode>, groupIndex: MutableIntState,
) {
    LazyColumn(
        Modifier.width(260.dp).fillMaxHeight().background(Color(0xFF101417)).padding(vertical = 14.dp),
        state = listState,
    ) {
        itemsIndexed(groups.value) { i, group ->
            val focused = mode.value == ViewMode.GROUPS && i == groupIndex.intValue
            val open = group.id == currentGroup.value
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 2.dp)
                    .background(if (focused) Palette.chipSelected else Color.Transparent, RoundedCornerShape(8.dp))
                    .then(if (focused) Modifier.border(2.dp, Color.White, RoundedCornerShape(8.dp)) else Modifier)
                    .clickable {
                        groupIndex.intValue = i
                        currentGroup.value = group.id
                        mode.value = ViewMode.CHAN
                    }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    group.name, Modifier.weight(1f), color = if (open) Palette.accent else Color.White, fontSize = 15.sp,
                    maxLines = 1, overflow = TextOverflow.Ellipsis,
                )
                Text(group.count.toString(), color = Palette.muted, fontSize = 12.sp)
            }
        }
    }
}

/**
 * The background half of reloadGroups: reads the groups, favourites, guide ids and reminder keys again
 * with the languages of the (not hidden) channel names, and puts them in place unless a newer load started meanwhile.
 * The languages go to [guideRows] unless [clearRows] says the rows were cleared.
 */
suspend fun refreshGroups(
    pending: IntArray, reloadCounter: LatestRequestGate, db: PlayerDatabase, provider: Provider,
    guideRows: MutableState<List<Any>>, groups: MutableState<List<GroupItem>>, favoriteIds: MutableState<Set<String>>,
    epgKeys: MutableState<Map<String, String>>, reminders: MutableState<Set<String>>, clearRows: MutableState<Boolean>,
) {
    pending[0]++
    try {
        reloadCounter.runGuarded(Dispatchers.IO, null, {
            val meta = loadGroupsData(db, provider)
            val hidden = db.getHiddenChannels(provider.id) as Set<*>
            val languages = (db.listLive(provider.id, null) as List<Channel>).asSequence()
                .filter { !hidden.contains(it.id) }
                .mapNotNull { LanguageNames.resolveLanguage(it.name, it.group) }
                .filter { it.isNotBlank() }.distinct().sorted().toList()
            TvMeta(meta.groups, meta.favorites, meta.groupMap, meta.reminders, languages, true)
        }) { loaded ->
            loaded as TvMeta
            groups.value = loaded.groups as List<GroupItem>
            favoriteIds.value = loaded.favorites as Set<String>
            epgKeys.value = loaded.groupMap as Map<String, String>
            reminders.value = loaded.reminders as Set<String>
            if (!clearRows.value) guideRows.value = loaded.languages as List<Any>
        }
    } finally {
        pending[0]--
    }
}

/** Reloads the channels of the group in [groupKey]. */
suspend fun reloadGroupChannels(
    groupKey: MutableState<String>, db: PlayerDatabase, provider: Provider, channels: MutableState<List<Channel>>,
    channelIndex: MutableIntState,
) {
    val key = groupKey.value
    updateChannels(channels, channelIndex, withContext(Dispatchers.IO) { channelsForGroup(db, provider.id, key, false) })
}

/** Channel menu: adds the channel to Favorites or removes it, then reloads the open group. */
class ToggleFavoriteAction(
    private val channel: Channel, private val isFavorite: Boolean, private val db: PlayerDatabase,
    private val provider: Provider, private val scope: CoroutineScope, private val pending: IntArray,
    private val reloadCounter: LatestRequestGate, private val guideRows: MutableState<List<Any>>,
    private val groups: MutableState<List<GroupItem>>, private val favoriteIds: MutableState<Set<String>>,
    private val epgKeys: MutableState<Map<String, String>>, private val reminders: MutableState<Set<String>>,
    private val clearRows: MutableState<Boolean>, private val groupKey: MutableState<String>,
    private val channels: MutableState<List<Channel>>, private val channelIndex: MutableIntState,
    private val statusText: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        val added = FavoritesRepository.toggleFavorite(db, provider.id, channel.id, isFavorite, null, 0x10)
        favoriteIds.value = if (added) favoriteIds.value + channel.id else favoriteIds.value - channel.id
        statusText.value = if (added) "\u2605 Added to Favorites" else "Removed from Favorites"
        scope.launch {
            withContext(Dispatchers.IO) { FavoritesRepository.waitForIdle() }
            if (groupKey.value == "*fav") reloadGroupChannels(groupKey, db, provider, channels, channelIndex)
            val meta = withContext(Dispatchers.IO) { loadGroupsData(db, provider) }
            groups.value = meta.groups as List<GroupItem>
        }
    }
}

/** Channel menu: lists the channel's earlier shows (catch-up); picking one moves the guide to it. */
class CatchUpAction(
    private val channel: Channel, private val overlay: MutableState<ViewMode>,
    private val catchUpProgramme: MutableState<Programme?>, private val statusText: MutableState<String?>,
    private val menuItems: MutableState<List<Pair<String, () -> Unit>>>, private val channels: MutableState<List<Channel>>,
    private val epgKeys: MutableState<Map<String, String>>, private val channelIndex: MutableIntState,
    private val menuIndex: MutableIntState, private val guideTime: MutableLongState, private val scrollTime: MutableLongState,
    private val programmes: Map<String, List<Programme>>,
) : () -> Unit {
    override fun invoke() = openCatchUp(
        channel, overlay, catchUpProgramme as MutableState<Boolean>, statusText, menuItems, channels, epgKeys, channelIndex, menuIndex, guideTime,
        scrollTime, programmes,
    )
}

/** Channel menu: kind 4 starts starring many channels quickly (OK stars the focused channel). */
class QuickAction(
    private val kind: Int, private val starMode: MutableState<Boolean>, private val overlay: MutableState<ViewMode>,
    private val statusText: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        if (kind == 4) {
            starMode.value = true
            overlay.value = ViewMode.CHAN
            statusText.value = "OK adds or removes \u2605 \u00b7 Back when done"
        }
    }
}

/** Recently watched menu: takes the channel off the list and reloads it. */
class RemoveRecentAction(
    private val scope: CoroutineScope, private val groupKey: MutableState<String>, private val channel: Channel,
    private val db: PlayerDatabase, private val provider: Provider, private val pending: IntArray,
    private val reloadCounter: LatestRequestGate, private val guideRows: MutableState<List<Any>>,
    private val groups: MutableState<List<GroupItem>>, private val favoriteIds: MutableState<Set<String>>,
    private val epgKeys: MutableState<Map<String, String>>, private val reminders: MutableState<Set<String>>,
    private val clearRows: MutableState<Boolean>, private val channels: MutableState<List<Channel>>,
    private val channelIndex: MutableIntState, private val statusText: MutableState<String?>,
    private val menuItems: MutableState<List<Pair<String, () -> Unit>>>, private val menuIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        menuItems.value = emptyList()
        writeMenuIndex(menuIndex, 0)
        scope.launch {
            withContext(Dispatchers.IO) {
                db.writableDatabase.delete("recent", "pid=? AND chid=?", arrayOf(provider.id.toString(), channel.id))
            }
            reloadGroupChannels(groupKey, db, provider, channels, channelIndex)
            statusText.value = "\"${channel.name}\" removed from Recently watched"
        }
    }
}

/** Channel menu: plays the channel full screen. */
class FullScreenAction(
    private val index: Int, private val prefs: PrefsStore, private val provider: Provider, private val player: ExoPlayer,
    private val onFullScreen: (List<Channel>, Int, Programme?) -> Unit, private val channels: MutableState<List<Channel>>,
    private val playingChannel: MutableState<Channel?>,
) : () -> Unit {
    override fun invoke() = playAt(prefs, provider, player, onFullScreen, channels, playingChannel, index, null)
}

/** Channel menu: kind 1 opens the public-guide picker for the channel. */
class GuideAction(
    private val channel: Channel, private val guideSourceChannel: MutableState<Channel?>, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 1) guideSourceChannel.value = channel
    }
}

/** The guide's two small menu actions: kind 26 goes back to now, kind 27 asks to lock or unlock a channel. */
class GuideMenuAction(
    private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int,
    private val closeMenu: Boolean,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            26 -> {
                val guideTime = first as MutableLongState
                val scrollTime = second as MutableLongState
                guideTime.longValue = System.currentTimeMillis()
                scrollTime.longValue = guideTime.longValue / SLOT_MS * SLOT_MS
                // The guide is on now again: the flag of a guide moved away from now goes off.
                writeFlag(third as MutableState<Boolean>, false)
            }
            27 -> (third as MutableState<Channel?>).value = first as Channel
        }
    }
}

/** Groups menu: pins the group at the top of the list. */
class MoveGroupToTopAction(
    private val db: PlayerDatabase, private val provider: Provider, private val group: GroupItem,
    private val pending: IntArray, private val reloadCounter: LatestRequestGate, private val reloadJob: Array<Job?>,
    private val scope: CoroutineScope, private val clearRows: MutableState<Boolean>,
    private val guideRows: MutableState<List<Any>>, private val groups: MutableState<List<GroupItem>>,
    private val favoriteIds: MutableState<Set<String>>, private val epgKeys: MutableState<Map<String, String>>,
    private val reminders: MutableState<Set<String>>, private val groupIndex: MutableIntState,
    private val statusText: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        PlayerDatabase.setGroupFlags(db, provider.id, group.id, null, true, 4)
        reloadGroups(pending, reloadCounter, reloadJob, scope, clearRows, db, provider, guideRows, groups, favoriteIds, epgKeys, reminders)
        val index = groups.value.indexOfFirst { it.id == group.id }
        groupIndex.intValue = if (index >= 0) index else 0
        statusText.value = "\"${group.name}\" moved to the top"
    }
}

/** Groups menu: moves the group up (0) or down (1) past its neighbour. */
class MoveGroupAction(
    private val group: GroupItem, private val db: PlayerDatabase, private val provider: Provider,
    private val groups: MutableState<List<GroupItem>>, private val pending: IntArray,
    private val reloadCounter: LatestRequestGate, private val reloadJob: Array<Job?>, private val scope: CoroutineScope,
    private val clearRows: MutableState<Boolean>, private val guideRows: MutableState<List<Any>>,
    private val favoriteIds: MutableState<Set<String>>, private val epgKeys: MutableState<Map<String, String>>,
    private val reminders: MutableState<Set<String>>, private val groupIndex: MutableIntState, private val direction: Int,
) : () -> Unit {
    override fun invoke() = shiftGroup(
        db, provider, groups, pending, reloadCounter, reloadJob, scope, clearRows, guideRows, favoriteIds, epgKeys,
        reminders, groupIndex, group.id, if (direction == 0) -1 else 1,
    )
}

/** Groups menu: hides the group. */
class HideGroupAction(
    private val db: PlayerDatabase, private val provider: Provider, private val group: GroupItem,
    private val pending: IntArray, private val reloadCounter: LatestRequestGate, private val reloadJob: Array<Job?>,
    private val scope: CoroutineScope, private val clearRows: MutableState<Boolean>,
    private val guideRows: MutableState<List<Any>>, private val groups: MutableState<List<GroupItem>>,
    private val favoriteIds: MutableState<Set<String>>, private val epgKeys: MutableState<Map<String, String>>,
    private val reminders: MutableState<Set<String>>, private val statusText: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        PlayerDatabase.setGroupFlags(db, provider.id, group.id, true, null, 8)
        reloadGroups(pending, reloadCounter, reloadJob, scope, clearRows, db, provider, guideRows, groups, favoriteIds, epgKeys, reminders)
        statusText.value = "\"${group.name}\" hidden \u00b7 Settings shows hidden groups"
    }
}

/** Pushes a Back handler while a dialog is open, so the screen under it leaves the keys alone. */
@Composable
private fun DialogBack(onDismiss: () -> Unit) {
    DisposableEffect(Unit) {
        val handler: () -> Unit = { onDismiss() }
        BackHandlers.stack.add(handler)
        onDispose { BackHandlers.stack.remove(handler) }
    }
    BackHandler { onDismiss() }
}

@Composable
private fun DialogFrame(title: String, content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize().background(Color(0x99000000)), contentAlignment = Alignment.Center) {
        Column(
            Modifier.widthIn(max = 440.dp).background(Palette.surface, RoundedCornerShape(14.dp)).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Text(title, color = Color.White, fontSize = 18.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            content()
        }
    }
}

@Composable
private fun DialogRow(label: String, focus: FocusRequester?, onClick: () -> Unit) {
    Text(
        label,
        Modifier
            .fillMaxWidth()
            .then(if (focus != null) Modifier.focusRequester(focus) else Modifier)
            .clickable { onClick() }
            .focusOutline()
            .padding(horizontal = 12.dp, vertical = 10.dp),
        color = Color.White, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis,
    )
}

/** The guide's dialogs: the channel picker. */
object Dialogs {
    /** Every channel whose name holds [query] (all for a blank one); picking one calls [onPick]. */
    @Composable
    fun Picker(items: List<Channel>, query: String, onPick: (Channel) -> Unit, onDismiss: () -> Unit) {
        DialogBack(onDismiss)
        val shown = remember(items, query) {
            if (query.isBlank()) items else items.filter { it.name.contains(query.trim(), ignoreCase = true) }
        }
        val first = remember { FocusRequester() }
        LaunchedEffect(shown.isNotEmpty()) { if (shown.isNotEmpty()) first.requestFocus() }
        DialogFrame(if (query.isBlank()) "Go to channel" else "Channels with \"$query\"") {
            if (shown.isEmpty()) {
                Text(if (items.isEmpty()) "Loading channels\u2026" else "No channel matches", color = Palette.muted, fontSize = 14.sp)
            }
            LazyColumn(Modifier.height(360.dp)) {
                itemsIndexed(shown) { i, channel ->
                    val label = (if (channel.num > 0) "${channel.num}  " else "") + channel.name
                    DialogRow(label, if (i == 0) first else null) { onPick(channel) }
                }
            }
        }
    }
}

/** The sheet of a channel's shows: upcoming ones (OK sets a reminder) or, [fromStart], the earlier ones. */
object ProgramSheet {
    @Composable
    fun Show(
        db: PlayerDatabase, providerId: Long, target: Channel, fromStart: Boolean, scope: CoroutineScope,
        onMessage: (String) -> Unit, onDismiss: () -> Unit,
    ) {
        DialogBack(onDismiss)
        val shows = remember(target.id, fromStart) { mutableStateOf<List<Programme>?>(null) }
        LaunchedEffect(target.id, fromStart) {
            shows.value = withContext(Dispatchers.IO) {
                val now = System.currentTimeMillis()
                val gid = (db.getChannelGuideIds(providerId) as Map<*, *>)[target.id] as String?
                if (gid == null) {
                    emptyList()
                } else if (fromStart) {
                    val since = now - target.archiveDays.coerceIn(1, 7) * 86400000L
                    (db.programsInRange(providerId, since, now, gid) as List<Programme>).sortedByDescending { it.start }
                } else {
                    db.programsInRange(providerId, now, now + 12 * 3600000L, gid) as List<Programme>
                }
            }
        }
        val first = remember { FocusRequester() }
        val list = shows.value
        LaunchedEffect(list) { if (!list.isNullOrEmpty()) first.requestFocus() }
        DialogFrame(target.name + if (fromStart) " \u00b7 earlier shows" else " \u00b7 coming up") {
            when {
                list == null -> Text("Loading\u2026", color = Palette.muted, fontSize = 14.sp)
                list.isEmpty() -> Text("No guide information for this channel", color = Palette.muted, fontSize = 14.sp)
                else -> LazyColumn(Modifier.height(360.dp)) {
                    itemsIndexed(list) { i, show ->
                        val label = GuideManager.formatTime(Date(show.start)) + "  " + show.title
                        DialogRow(label, if (i == 0) first else null) {
                            if (show.start > System.currentTimeMillis()) {
                                scope.launch {
                                    val added = withContext(Dispatchers.IO) { db.toggleReminder(providerId, target.id, show) }
                                    onMessage(if (added) "\ud83d\udd14 Reminder set for ${show.title}" else "Reminder removed")
                                }
                            } else {
                                onMessage(show.title + " \u00b7 " + show.desc.ifEmpty { "no description" })
                            }
                        }
                    }
                }
            }
        }
    }
}

/** Whether the guide shows the clock in its hint line (on unless turned off). */
fun PrefsStore.showClock(): Boolean = prefs.getBoolean("showClock", true)

/** The work done on IO before a list refresh: kind 2 waits for the queued favourite writes (up to 5 s). */
fun PreRefreshTask(kind: Int): suspend CoroutineScope.() -> Boolean = {
    if (kind == 2) FavoritesRepository.waitForIdle() else true
}

/** The channels of group [key] (e.g. "*fav"), read on the caller's dispatcher. */
fun FavoritesQuery(db: PlayerDatabase, provider: Provider, key: String): suspend CoroutineScope.() -> List<Any> = {
    channelsForGroup(db, provider.id, key, false)
}

/** Puts a reloaded channel list in place, keeping the selected channel selected (as updateChannels does). */
fun updateGroups(channels: MutableState<*>, index: IntState, items: List<*>) =
    updateChannels(channels as MutableState<List<Channel>>, index as MutableIntState, items as List<Channel>)
