package app.player

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.guide.Channel
import app.guide.PlayerDatabase
import app.data.Program
import app.guide.Provider
import app.text.programTitle
import app.ui.appLogo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

/**
 * SimpleDateFormat is not thread-safe, and its locale is fixed when this value is first
 * initialised.
 */
val dateFormat = SimpleDateFormat("EEE d MMM", Locale.getDefault())

val counter = AtomicInteger()

val tabNames = listOf("Search", "TV", "Movies", "Series", "Favorites", "History", "Settings")
/**
 * This lookup is -1 if "TV" is ever renamed in tabNames.
 */
val tvTabIndex: Int = tabNames.indexOf("TV")

@Composable
fun Screen(
    db: PlayerDatabase,
    settings: AppSettings,
    p: Provider,
    visible: Boolean,
    overlayShown: Boolean,
    onWatch: (Channel, Long, Long) -> Unit,
    onSettings: () -> Unit,
    onExit: () -> Unit,
    status: String,
    onOpenTab: (Int) -> Unit,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    playingUrl: String,
    onFullScreen: () -> Unit,
    onChannelChange: (Channel?) -> Unit,
) {
    Dialogs.TrackScreen("guide")
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Loaded synchronously on first composition and again only when the provider id changes.
    val groups = remember(p.id) { mutableStateOf(loadEntries(db, p.id, p.kind)) }
    // Reopen the last group only while it still exists, is visible and (for special groups) not empty.
    val currentGroup = remember(p) {
        val last = settings.lastGroup(p.id)
        // Ids starting with "*" are kept only if they still have entries. Other ids need only to
        // exist and not be hidden.
        val known = groups.value.any { it.id == last && !it.hidden && (it.count > 0 || !last.startsWith("*")) }
        mutableStateOf(if (known) last else "")
    }
    val channels = remember(p) { mutableStateOf(emptyList<Channel>()) }
    val guide = remember(p) { mutableStateOf(emptyMap<String, List<Program>>()) }
    val favorites = remember(p) { mutableStateOf(emptySet<String>()) }
    val reminders = remember(p) { mutableStateOf(emptySet<String>()) }
    val mode = remember { mutableStateOf(TvFocus.GRID) }
    val pickerQuery = remember(p) { mutableStateOf("") }
    val pickerOpen = remember(p) { mutableStateOf(false) }
    val pickerItems = remember(p) { mutableStateOf(emptyList<Channel>()) }
    val pickerLoaded = remember(p) { mutableStateOf(false) }
    val channelIndex = remember { mutableIntStateOf(0) }
    // One timestamp seeds both now and windowStart, so the first window always contains now.
    val startedAt = remember { System.currentTimeMillis() }
    val now = remember { mutableLongStateOf(startedAt) }
    // The guide grid starts at the last full half hour.
    val windowStart = remember { mutableLongStateOf(startedAt / 1800000L * 1800000L) }
    val ticking = remember { mutableStateOf(false) }
    val groupIndex = remember { mutableIntStateOf(0) }
    LaunchedEffect(groups.value) {
        // coerceAtLeast(0) keeps the upper bound from dropping to -1 when the list is empty, where
        // coerceIn would throw. With 0 groups the index becomes 0; with 3 groups an index of 7
        // becomes 2.
        groupIndex.intValue = groupIndex.intValue.coerceIn(0, (groups.value.size - 1).coerceAtLeast(0))
    }
    val tab = remember { mutableIntStateOf(tvTabIndex) }
    val sel = remember { mutableStateOf<Channel?>(null) }
    val selIndex = remember(channels.value, sel.value) {
        val current = sel.value
        if (current != null) channels.value.indexOfFirst { it.id == current.id } else -1
    }
    val peek = remember { mutableStateOf<GroupPeek?>(null) }
    val pendingUnlock = remember { mutableStateOf<Channel?>(null) }
    // Recreated for each peeked group id. The list opens two rows above the saved position so that
    // entry is not at the top edge: position 5 shows row 3 first, and positions 0 and 1 show row
    // 0.
    val peekListState = remember(peek.value?.group?.id) {
        LazyListState(((peek.value?.position ?: 0) - 2).coerceAtLeast(0))
    }
    val options = remember { mutableStateOf<List<Pair<String, () -> Unit>>?>(null) }
    val optionIndex = remember { mutableIntStateOf(0) }
    val toast = TvUi.rememberToast()
    val digits = remember { mutableStateOf("") }
    // Each new digit changes the key, which cancels the running delay. The buffer therefore clears
    // 1.5 s after the last digit, not the first.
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
    val exitArmed = remember { mutableStateOf(false) }
    val introStep = remember { mutableIntStateOf(if (settings.isSetupDone()) -1 else 0) }
    val pinDialog = remember { mutableStateOf(false) }
    val menuChannel = remember { mutableStateOf<Channel?>(null) }
    val pinGroup = remember { mutableStateOf<Group?>(null) }
    val detailTarget = remember { mutableStateOf<Pair<Channel, Boolean>?>(null) }
    val updatePrompt = remember { mutableStateOf(false) }
    val updateVersion = remember { mutableIntStateOf(0) }
    // Captured once, so the prompt appears only for a version newer than the one known when this
    // screen first composed.
    val initialVersion = remember { Updates.availableVersion() }
    val available = Updates.availableVersion()
    // available is re-read on every recomposition. The prompt waits until the screen is visible.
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
    val guard = remember(p.id) { LoadGuard() }
    // These are plain holders rather than Compose state, so helpers can update them without
    // causing recomposition. Keying on p resets them for each provider.
    val loadGeneration = remember(p) { intArrayOf(0) }
    // Holds at most one load job, which helpers can replace and which is cancelled on provider
    // change or disposal.
    val loadJob = remember(p) { arrayOfNulls<Job>(1) }
    DisposableEffect(p.id) {
        // Cancels any pending load when the provider id changes or the screen leaves.
        onDispose { loadJob[0]?.cancel() }
    }
    LaunchedEffect(mode.value, currentGroup.value) {
        loadChannels(
            editFavorites, mode, scope, loadGeneration, guard, db, p, pickerItems, groups, favorites, guide,
            reminders, pickerLoaded, currentGroup, channels, channelIndex
        )
    }
    LaunchedEffect(p.id, status, ParentalLock.version()) {
        reloadLists(loadGeneration, guard, db, p, pickerItems, groups, favorites, guide, reminders, pickerLoaded)
    }
    LaunchedEffect(p.id) { openProvider(p, db) }
    // Read once at first composition and not re-keyed on provider change.
    val resumeChannel = remember { mutableStateOf(settings.lastChannel(p.id)) }
    LaunchedEffect(visible) {
        restoreLastChannel(
            visible, settings, p, resumeChannel, loadGeneration, guard, db, pickerItems, groups, favorites, guide,
            reminders, pickerLoaded, currentGroup, channels, channelIndex, sel
        )
    }
    // Captured once, then compared by refreshFavorites against later versions.
    val favoritesVersion = remember { Favorites.version() }
    LaunchedEffect(Favorites.version()) {
        refreshFavorites(favoritesVersion, currentGroup, sel, db, p, channels, channelIndex)
    }
    LaunchedEffect(currentGroup.value) { rememberGroup(p, currentGroup) }
    LaunchedEffect(mode.value) { rememberMode(p, mode) }
    DisposableEffect(p.id) {
        // Leaving a provider re-locks its parental lock.
        onDispose { ParentalLock.relock(p.id) }
    }
    // An empty id and ids starting with "*" are never treated as locked. The ParentalLock lookup
    // is skipped for them.
    val groupLocked = currentGroup.value.isNotEmpty() && !currentGroup.value.startsWith("*") &&
        ParentalLock.isGroupLocked(p.id, "l", currentGroup.value)
    LaunchedEffect(p.id, currentGroup.value, ParentalLock.version(), groupLocked) {
        applyGroupLock(settings, p, pendingUnlock, currentGroup, channels, db, sel, channelIndex)
    }
    LaunchedEffect(channelIndex.intValue, windowStart.longValue, channels.value, guide.value) {
        loadGuideWindow(channels, channelIndex, guide, windowStart, db, p, cache, guideVersion)
    }
    val guideLoading = TvUi.rememberGuideLoading(p.id) { progress ->
        syncGuide(
            progress, guard, p, db, pickerItems, groups, favorites, guide, reminders, pickerLoaded, channels,
            channelIndex, guideVersion, windowStart, cache, loadGeneration
        )
    }
    LaunchedEffect(EpgSync.version()) {
        refreshAfterSync(
            guard, p, db, pickerItems, groups, favorites, guide, reminders, pickerLoaded, channels, channelIndex,
            guideVersion, windowStart, cache, loadGeneration
        )
    }
    // The peek target exists only in groups mode, and never for the group already open or for
    // "*lang".
    val focusedGroup = if (mode.value == TvFocus.GROUPS) {
        groups.value.getOrNull(groupIndex.intValue)
            ?.takeIf { it.id != currentGroup.value && it.id != "*lang" }
    } else {
        null
    }
    LaunchedEffect(focusedGroup, ParentalLock.version(), Favorites.version()) {
        loadPeek(focusedGroup, peek, db, p, sel, guide, windowStart, cache, guideVersion)
    }
    LaunchedEffect(channelIndex.intValue, channels.value, visible) {
        if (visible && channels.value.isNotEmpty()) {
            // Keeps two rows above the focused channel, so index 6 scrolls to 4. The scroll is
            // skipped while hidden or empty.
            channelListState.scrollToItem((channelIndex.intValue - 2).coerceAtLeast(0))
        }
    }
    LaunchedEffect(mode.value, tab.intValue) {
        if (mode.value == TvFocus.GROUPS || tab.intValue == tvTabIndex) {
            val index = groups.value.indexOfFirst { it.id == currentGroup.value }
            // Scrolls instantly to the open group when the groups column or the TV tab appears.
            // Nothing happens if the open group is no longer listed.
            if (index >= 0) groupListState.scrollToItem((index - 2).coerceAtLeast(0))
        }
    }
    LaunchedEffect(groupIndex.intValue, mode.value) {
        if (mode.value == TvFocus.GROUPS) {
            // Follows the group focus with the same two-row margin, animated, and only in the
            // groups column.
            groupListState.animateScrollToItem((groupIndex.intValue - 2).coerceAtLeast(0))
        }
    }
    val previewError = remember { mutableStateOf<String?>(null) }
    TvUi.PreviewPlayback(
        player, p, sel.value, visible,
        onStart = { previewError.value = null },
        onStop = { sel.value = null },
    )
    // Keyed by id, so the callback fires on null/non-null changes and id changes, but not when an
    // equal-id channel object replaces the current one.
    LaunchedEffect(sel.value?.id) { onChannelChange(sel.value) }
    DisposableEffect(player) {
        // Stops the preview player when this screen leaves composition.
        onDispose { player.stop() }
    }
    val keyTracker = remember { KeyTracker() }
    val lastKeyAt = remember { mutableLongStateOf(0L) }
    // Focus is claimed only when no overlay, picker or registered back handler should be receiving
    // keys.
    val hasBackHandler = BackHandlers.stack.lastOrNull() != null
    LaunchedEffect(visible, overlayShown, pickerOpen.value, hasBackHandler) {
        if (visible && !overlayShown && !pickerOpen.value && !hasBackHandler) focus.requestFocus()
    }
    val focused = remember { mutableStateOf(false) }
    // rememberUpdatedState lets onDispose read the latest visibility and overlay flags instead of
    // the values captured when the effect first ran.
    val active = rememberUpdatedState(visible && !overlayShown)
    DisposableEffect(Unit) {
        onDispose {
            // Focus is freed only if this screen could have held it, so a dialog that owns focus
            // is left alone.
            if (active.value) focus.freeFocus()
            focused.value = false
        }
    }
    val recents = TvUi.rememberRecents(db)
    val guideShown = visible && (mode.value == TvFocus.GRID || mode.value == TvFocus.CHAN)
    // ticking mirrors guideShown because the lifecycle observer is created once per lifecycle
    // owner and would otherwise see a stale guideShown.
    LaunchedEffect(guideShown) { ticking.value = guideShown }
    LaunchedEffect(guideShown, currentGroup.value, ParentalLock.version(), status) {
        if (guideShown) {
            now.longValue = System.currentTimeMillis()
            // Uses the same half-hour floor as the initial window, so returning to the guide,
            // changing group, lock state or status scrolls the grid back to the current slot.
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
        while (guideShown) {
            // The loop condition is fixed per launch. When guideShown flips, the key change
            // cancels this coroutine and a new one starts.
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
    Box(
        Modifier
            .fillMaxSize()
            .background(Palette.background)
            .onFocusChanged { focused.value = it.isFocused }
            .focusRequester(focus)
            .focusProperties { canFocus = !overlayShown }
            .focusable()
            .onPreviewKeyEvent { event ->
                handleGuideKey(
                    event, overlayShown, canInstall, visible, settings, keyTracker, onFullScreen, onExit, db, p,
                    updatePrompt, updateVersion, context, pinDialog, menuChannel, detailTarget, pickerOpen, clock,
                    introStep, options, optionIndex, leftHeld, okHeld, mode, channelIndex, channels, favorites,
                    scope, loadGeneration, guard, pickerItems, groups, guide, reminders, pickerLoaded,
                    currentGroup, toast, now, windowStart, ticking, cache, editFavorites, player, onWatch, sel,
                    groupIndex, loadJob, onSettings, onOpenTab, onBack, onRetry, tab, recents, selIndex, pinGroup,
                    peek, peekListState, pendingUnlock, channelListState, exitArmed, longPress, playingUrl,
                    lastKeyAt, digits
                )
            }
    ) {
        // Reading guideVersion here subscribes this content to it, so bumping the version
        // recomposes the guide even when no other state changed.
        guideVersion.intValue
        Row(Modifier.fillMaxSize().systemBarsPadding()) {
            SideMenu(tab.intValue, mode.value == TvFocus.MENU)
            val showGroups = mode.value == TvFocus.GROUPS ||
                (mode.value == TvFocus.MENU && tab.intValue == tvTabIndex)
            AnimatedVisibility(
                visible = showGroups,
                enter = expandHorizontally() + fadeIn(),
                exit = shrinkHorizontally() + fadeOut(),
            ) {
                GroupsPanel(groupListState, groups, currentGroup, mode, groupIndex)
            }
            // In menu mode the column keeps nearly full screen width and is clipped rather than
            // squeezed. A 960 dp screen gives 888 dp.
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
                    // The focused id is re-read here, so a peek loaded for a group that is now
                    // open is dropped from display.
                    val peekForGroup = if (peekValue != null && mode.value == TvFocus.GROUPS) {
                        val focusedId = groups.value.getOrNull(groupIndex.intValue)?.id
                        if (focusedId != currentGroup.value) peekValue else null
                    } else {
                        null
                    }
                    // The peek is drawn at 35% opacity while its content belongs to a group other
                    // than the focused one.
                    val dim = if (peekForGroup != null && isStalePeek(focusedGroup, peekForGroup)) 0.35f else 1.0f
                    val peekSelIndex = remember(peekForGroup, sel.value) {
                        peekForGroup?.let { pk ->
                            sel.value?.let { current -> pk.channels.indexOfFirst { it.id == current.id } }
                        } ?: -1
                    }
                    // While peeking, the header has no channel or programme, so the peek panel
                    // replaces it.
                    val channel = if (peekForGroup != null) null else channels.value.getOrNull(channelIndex.intValue)
                    val program = if (peekForGroup != null) {
                        null
                    } else {
                        selectedProgram(channels, channelIndex, guide, cache, now)
                    }
                    // A fresh timestamp for the status label, separate from now, which only
                    // advances every 30 s or on resume.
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
                            // While visible, the surface is shown only if this screen's player is
                            // the shared current one. While hidden, it is always on.
                            val surfaceVisible = if (visible) SharedPlayer.current() === player else true
                            TvUi.PlayerSurface(
                                player, surfaceVisible, Modifier.fillMaxSize(),
                                { previewError.value = it },
                                { previewError.value = null },
                            )
                            val playing = sel.value
                            val locked = playing != null &&
                                ParentalLock.isChannelLocked(p.id, "l", playing.category, playing.id)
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
                            // Drawn after the placeholder, so a locked selection hides the playing
                            // surface behind a black panel.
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
                                val peekGroup = peekForGroup.group
                                Text(
                                    peekGroup.name,
                                    color = Color.White,
                                    fontSize = 22.sp,
                                    fontWeight = FontWeight.Bold,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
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
                                val headline = channel?.let {
                                    "${if (it.number > 0) it.number else channelIndex.intValue + 1} \u00b7 " +
                                        TvUi.channelPrefix(p.id, it.category, it.id) + it.name
                                } ?: ""
                                Text(
                                    headline,
                                    color = Palette.accent,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    maxLines = 1,
                                )
                                // The title falls back from the programme to the channel name,
                                // then the open group's name, then an empty line.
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
                                    // Order matters: an ended programme gets the catch-up label
                                    // only if catch-up is possible, otherwise nothing. Future
                                    // programmes check the reminder key "channelId|start", and a
                                    // null channel puts "null" into that key.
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
                                            Times.clock(Date(program.start)) + "\u2013" + Times.clock(Date(end)) + when_,
                                        color = Palette.muted,
                                        fontSize = 14.sp,
                                    )
                                }
                                if (program == null && channel != null) {
                                    val listed = programsFor(guide, cache, channel)
                                    // Because && binds tighter than ||, the inner branch runs when
                                    // the channel has a guide entry with programmes listed, or
                                    // when no guide load is running. Otherwise the note says the
                                    // guide is loading. Inside, a null listing for a channel that
                                    // has an entry still reads as loading.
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
                                // Descriptions are hidden for locked channels even when a
                                // programme is known.
                                if (program != null && program.description.isNotEmpty() && channel != null &&
                                    !ParentalLock.isChannelLocked(p.id, "l", channel.category, channel.id)
                                ) {
                                    Text(
                                        program.description,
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
                                    // A non-empty status replaces the group summary line.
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
                                    // Cached per provider id, name and LineState version. When the
                                    // line is not ok, "Add it" is rewritten to point to the
                                    // Settings path.
                                    val lineInfo = remember(p.id, p.name, LineState.version()) {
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
                    // The peek guide passes -1 as the focused row and uses its own list state, so
                    // the open group's scroll position is kept.
                    if (visible && peekForGroup != null) {
                        ChannelGuide(
                            peekForGroup.channels, -1, now.longValue, windowStart.longValue, mode.value,
                            peekSelIndex, favorites.value, reminders.value,
                            { programsFor(guide, cache, it) },
                            peekListState, Modifier.weight(1f).alpha(dim), guideVersion.intValue,
                            { ParentalLock.isChannelLocked(p.id, "l", it.category, it.id) },
                            if (peekForGroup.locked) "\ud83d\udd12 Locked \u00b7 OK to enter the PIN" else "Nothing in this group.",
                            guideLoading,
                        )
                    } else if (visible) {
                        ChannelGuide(
                            channels.value, channelIndex.intValue, now.longValue, windowStart.longValue, mode.value,
                            selIndex, favorites.value, reminders.value,
                            { programsFor(guide, cache, it) },
                            channelListState, Modifier.weight(1f), guideVersion.intValue,
                            { ParentalLock.isChannelLocked(p.id, "l", it.category, it.id) },
                            if (groupLocked) "\ud83d\udd12 This group is locked. Open it from the groups (\u25c0) and enter the PIN."
                            else "Nothing here yet. In Favorites: hold OK on any channel to add it.",
                            guideLoading,
                        )
                    } else {
                        Spacer(Modifier.weight(1f))
                    }
                    val fullScreenHint = !editFavorites.value && canGoFullScreen(playingUrl, p, sel)
                    val backLabel = if (BackPrefs.doubleBack(false)) "Back \u00d72" else "Back"
                    val showClock = settings.showClock()
                    val clockTime = clock.longValue
                    var hints = when (mode.value) {
                        TvFocus.GRID -> if (isTimeShifted(channels, channelIndex, guide, cache, now)) {
                            listOf(
                                "OK" to "Watch from the start",
                                "\u25c0 \u25b6" to "Earlier / later",
                                "Back" to "Now",
                                "Hold OK" to "Options \u00b7 other days",
                            )
                        } else {
                            val focusedChannel = channels.value.getOrNull(channelIndex.intValue)
                            if (focusedChannel != null &&
                                com.google.android.gms.internal.cast.n_2.l(p, focusedChannel) &&
                                hasGuide(channels, channelIndex, guide, cache, now)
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
                    // When full screen is available, Back is relabelled to full screen and exiting
                    // moves to the menu. Only the first hint is kept ahead of these.
                    if (fullScreenHint && (mode.value == TvFocus.CHAN ||
                            (mode.value == TvFocus.GRID && !isTimeShifted(channels, channelIndex, guide, cache, now)))
                    ) {
                        hints = hints.take(1) + ("Back" to "Full screen") + ("\u25c0 menu, then ".plus(backLabel) to "Exit")
                    }
                    // Colour-key hints appear only in the grid or channel list, and only while
                    // remote keys are enabled.
                    val keyHints = if ((mode.value == TvFocus.GRID || mode.value == TvFocus.CHAN) && RemoteKeys.enabled.value) {
                        KeyHints.colorKeys()
                    } else {
                        null
                    }
                    HintBar(showClock, clockTime, hints, keyHints)
                }
            }
        }
        options.value?.let { list ->
            OptionList(list.map { it.first }, optionIndex.intValue)
        }
        menuChannel.value?.let { target ->
            Dialogs.ChannelMenu(
                db, p, target,
                { action ->
                    onChannelMenuAction(
                        action, target, scope, menuChannel, focus, toast, context, db, p, loadGeneration, guard,
                        pickerItems, groups, favorites, guide, reminders, pickerLoaded
                    )
                },
                {
                    // Dialogs take focus while open, so every close path asks for it back, or key
                    // handling on this screen would stop.
                    menuChannel.value = null
                    focus.requestFocus()
                },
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
        // The PIN dialog needs both a target group and the open flag.
        val pinFor = pinGroup.value?.takeIf { pinDialog.value }
        if (pinFor != null) {
            TvUi.GroupPinDialog(
                p.id, "l", pinFor,
                { unlocked ->
                    if (unlocked) {
                        // A correct PIN opens the group and moves focus to its channel list. Both
                        // outcomes clear the dialog state.
                        currentGroup.value = pinFor.id
                        mode.value = TvFocus.CHAN
                    }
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
        // A negative step means the intro is finished. setSetupDone persists this, so later
        // screens start at -1.
        if (introStep.intValue >= 0) {
            Intro.Dialog(
                Intro.steps(), introStep.intValue, true,
                { introStep.intValue++ },
                {
                    settings.setSetupDone()
                    introStep.intValue = -1
                },
            )
        }
        TvUi.Toast(toast.value, Modifier.align(Alignment.BottomCenter).padding(bottom = 48.dp))
    }
}
