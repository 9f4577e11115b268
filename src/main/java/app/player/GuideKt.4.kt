package app.player

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Programme
import app.guide.Provider

/**
 * TV guide screen: channel groups, the channel list and a preview player that can go full
 * screen, with the option sheet, dialogs and undo bars laid over them.
 */
@Composable
fun TvGuideContent(
    db: PlayerDatabase,
    settings: AppSettings,
    p: Provider,
    active: Boolean,
    onWatch: (Channel, List<Channel>, Int) -> Unit,
    onGuide: (Channel, List<Channel>) -> Unit,
    onSettings: () -> Unit,
    status: String,
    onPair: (Channel) -> Unit,
    onRefresh: () -> Unit,
    onBack: (() -> Unit)?,
    toggleSignal: Int,
    playRequest: Pair<*, *>?,
    onPlayRequestHandled: () -> Unit
) {
    ScreenVisit("tv")
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val groups = remember(p.id) { mutableStateOf<List<GroupItem>>(emptyList()) }
    val selectedGroup = remember(p) { mutableStateOf("") }
    val groupsReady = remember(p) { mutableStateOf(false) }
    LaunchedEffect(p.id) { loadGroups(settings, p, db, groups, selectedGroup, groupsReady) }
    val channels = remember(p.id) { mutableStateOf<List<Channel>>(emptyList()) }
    val searchQuery = remember(p) { mutableStateOf("") }
    val showFindChannels = remember(p) { mutableStateOf(false) }
    val allChannels = remember(p) { mutableStateOf<List<Channel>>(emptyList()) }
    val channelsLoaded = remember(p) { mutableStateOf(false) }
    val epgIds = remember(p) { mutableStateOf<Map<String, String>>(emptyMap()) }
    val nowMap = remember(p) { mutableStateOf<Map<String, Programme>>(emptyMap()) }
    val favorites = remember(p) { mutableStateOf<Set<String>>(emptySet()) }
    // Not keyed on the provider, so the selection and its playlist survive a provider change until
    // something reloads them.
    val selected = remember { mutableStateOf<Channel?>(null) }
    val playlist = remember { mutableStateOf<List<Channel>>(emptyList()) }
    // Matches by key, not identity. It is -1 when nothing is selected or when the selected channel
    // is not in the current group's list, for example after switching groups while a channel from
    // another group plays.
    val selectedIndex = remember(channels.value, readItem(selected)) {
        val current = readItem(selected)
        if (current != null) channels.value.indexOfFirst { it.key == current.key } else -1
    }
    val showGroupPicker = remember { mutableStateOf(false) }
    val optionsChannel = remember { mutableStateOf<Channel?>(null) }
    val pinRequest = remember { mutableStateOf<Pair<Channel, Boolean>?>(null) }
    val guidePickChannel = remember { mutableStateOf<Channel?>(null) }
    val toast = rememberToastState()
    // -1 once the tutorial has been seen, otherwise the page on screen.
    val tutorialStep = remember { mutableIntStateOf(if (settings.tutorialSeen) -1 else 0) }
    val showParentalUnlock = remember { mutableStateOf(false) }
    val pendingPinGroup = remember { mutableStateOf<GroupItem?>(null) }
    val pendingPinChannel = remember { mutableStateOf<Channel?>(null) }
    val fullscreen = remember { mutableStateOf(false) }
    val paused = remember { mutableStateOf(false) }
    val overlayVisible = remember { mutableStateOf(false) }
    val hiddenGroup = remember { mutableStateOf<GroupItem?>(null) }
    val groupMenuTarget = remember { mutableStateOf<GroupItem?>(null) }
    val focus = rememberOverlayFocus()
    val player = rememberPreviewPlayer()
    val listState = rememberLazyListState()
    val cache = remember(p.id) { GuideCache() }
    // Channels reload on provider change, on a new status and whenever the parental lock version
    // changes.
    LaunchedEffect(p.id, status, ParentalLocks.version()) {
        loadChannels(cache, p, db, allChannels, groups, favorites, epgIds, nowMap, channelsLoaded)
    }
    val epgReady = rememberEpgReady(p.id) {
        refreshEpg(cache, p, db, allChannels, groups, favorites, epgIds, nowMap, channelsLoaded)
    }
    LaunchedEffect(p.id) { syncProvider(p, db) }
    LaunchedEffect(SourceSync.version()) {
        reloadChannels(cache, p, db, allChannels, groups, favorites, epgIds, nowMap, channelsLoaded)
    }
    LaunchedEffect(p.id, channels.value) { scrollToSelection(p, listState, db, channels) }
    val resumeChannel = remember { mutableStateOf(settings.lastChannel(p.id)) }
    LaunchedEffect(active) {
        onActiveChanged(
            active, settings, p, listState, resumeChannel, cache, db, allChannels, groups, favorites, epgIds,
            nowMap, channelsLoaded, selectedGroup, channels, selected, playlist
        )
    }
    LaunchedEffect(p.id) { refreshNowPlaying(db, p, nowMap) }
    // Captured once at first composition, so applyEpgUpdate receives both the starting version and
    // the current one.
    val initialEpgVersion = remember { EpgUpdates.version() }
    LaunchedEffect(EpgUpdates.version()) {
        applyEpgUpdate(initialEpgVersion, groupsReady, selectedGroup, selected, playlist, db, p, channels)
    }
    // Runs on every change of the selected group, including the initial one.
    LaunchedEffect(readText(selectedGroup)) { saveSelectedGroup(p, selectedGroup) }
    DisposableEffect(p.id) { guideSession(p) }
    // Empty names and names starting with "*" (built-in groups such as "*recent") are never
    // checked against the parental lock list.
    val groupLocked = readText(selectedGroup).length > 0 && !readText(selectedGroup).startsWith("*") &&
        ParentalLocks.isGroupLocked(p.id, "l", readText(selectedGroup))
    // Re-runs when loading finishes or the full channel list is replaced.
    LaunchedEffect(channelsLoaded.value, allChannels.value) {
        filterChannels(channelsLoaded, searchQuery, allChannels, settings, p)
    }
    // groupLocked is a key so that unlocking a group reloads its channels even though the selected
    // group name stays the same.
    LaunchedEffect(
        p.id, readText(selectedGroup), searchQuery.value, ParentalLocks.version(), groupLocked, groupsReady.value
    ) {
        loadGroupChannels(settings, p, listState, groupsReady, db, selectedGroup, channels, selected, playlist, fullscreen)
    }
    val playbackError = remember { mutableStateOf<String?>(null) }
    val playbackNotice = remember { mutableStateOf<String?>(null) }
    PreviewPlayer(
        player, p, readItem(selected), active, paused.value,
        { clearPlaybackState(playbackNotice, playbackError) },
        { advancePreview(channels, selected, playlist) }
    )
    val playHistory = remember { mutableStateOf<List<Channel>>(emptyList()) }
    LaunchedEffect(playRequest) {
        handlePlayRequest(
            playRequest, onPlayRequestHandled, overlayVisible, p, pendingPinChannel, playHistory,
            showParentalUnlock, settings, selected, playlist, resumeChannel, paused, fullscreen
        )
    }
    // Keyed on whether a selection exists as well as on the flag, so clearing the selection
    // re-runs the sync even if fullscreen has not changed.
    LaunchedEffect(unwrapBoolean(fullscreen), readItem(selected) == null) {
        syncFullscreen(fullscreen, selected, scope, paused, overlayVisible, focus)
    }
    // Captured once so handleToggleSignal can compare each new signal with the value present when
    // the screen first composed.
    val initialToggleSignal = remember { toggleSignal }
    LaunchedEffect(toggleSignal) {
        handleToggleSignal(toggleSignal, initialToggleSignal, fullscreen, scope, paused, overlayVisible, focus)
    }
    val now = System.currentTimeMillis()
    val selectedChannel = readItem(selected)
    val programme = selectedChannel?.let { epgIds.value[it.key] }?.let { readMap(nowMap)[it] }
    // Wrapped so the player surface, built once in playerContent, calls the latest lambda.
    // Otherwise it would keep the one captured at first composition.
    val playSelected = rememberUpdatedState<() -> Unit> {
        playSelectedChannel(paused, selectedIndex, selected, channels, player, p, onWatch, playlist)
    }
    val playChannel = rememberUpdatedState<(Channel) -> Unit> { channel ->
        playChannelFrom(context, selectedIndex, settings, p, selected, channels, playlist, paused, player, onWatch, channel)
    }
    val lockCandidate = readItem(selected)
    val selectedLocked = rememberUpdatedState(
        lockCandidate != null && ParentalLocks.isChannelLocked(p.id, "l", lockCandidate.group, lockCandidate.key)
    )
    // Read through State by the player surface for the same reason as playSelected.
    val activeState = rememberUpdatedState(active)
    // One player surface that moves between the stacked, side-by-side and full-screen layouts.
    val playerContent = remember {
        movableContentOf { modifier: Modifier ->
            PlayerSurface(
                modifier, playSelected, playChannel, player, activeState, playbackError, paused, selected,
                selectedLocked
            )
        }
    }
    val statusOverlay: @Composable () -> Unit = {
        PlayerStatusOverlay(active, player, playbackNotice, playbackError)
    }
    // A new hidden group changes the key, which cancels the pending clear and starts a fresh one.
    LaunchedEffect(hiddenGroup.value) { clearHiddenGroupLater(hiddenGroup) }
    val removedRecent = remember { mutableStateOf<Triple<*, *, *>?>(null) }
    // As with hiddenGroup, a new removal restarts the clear.
    LaunchedEffect(removedRecent.value) { clearRemovedRecentLater(removedRecent) }
    val configuration = LocalConfiguration.current
    // A square screen counts as portrait.
    val landscape = configuration.screenWidthDp > configuration.screenHeightDp
    val infoPanel: @Composable () -> Unit = {
        ChannelInfoPanel(selectedChannel, status, programme, epgReady, selectedIndex, selected, channels, playlist, p)
    }
    val controls: @Composable () -> Unit = {
        GuideControls(
            onRefresh, channels, onGuide, selectedIndex, showFindChannels, settings, groups, selectedGroup,
            showGroupPicker, allChannels, searchQuery, p, pendingPinGroup, showParentalUnlock
        )
    }
    val channelList: @Composable ColumnScope.() -> Unit = {
        ChannelList(
            groupLocked, groups, p, selectedGroup, active, listState, channels, epgIds, nowMap, selectedIndex,
            settings, epgReady, now, favorites, groupsReady, pendingPinGroup, showParentalUnlock, optionsChannel,
            pendingPinChannel, playHistory, selected, playlist, resumeChannel, paused, fullscreen
        )
    }
    Box(Modifier.fillMaxSize().background(GuideColors.background)) {
        // Full screen also needs a selected channel. If the flag is set but nothing is selected,
        // the normal layout is drawn.
        if (unwrapBoolean(fullscreen) && selectedChannel != null) {
            // Uses the channel's own number when it is positive, otherwise its 1-based position. A
            // channel at index 1 shows as 2. If it cannot be located, it shows as 1 (0 + 1).
            val number = if (selectedChannel.number > 0) {
                selectedChannel.number
            } else {
                (locateSelection(selectedIndex, selected, channels, playlist)?.second ?: 0) + 1
            }
            FullscreenPlayer(
                db, p, selectedChannel, number, epgIds.value[selectedChannel.key],
                favorites.value.contains(selectedChannel.key), paused.value, playerContent, statusOverlay,
                { exitFullscreen(onBack, overlayVisible, scope, fullscreen, paused, focus) },
                {
                    toggleFavorite(
                        selectedChannel, scope, favorites, db, p, cache, allChannels, groups, epgIds, nowMap,
                        channelsLoaded, selectedGroup, channels, selected, playlist, toast
                    )
                },
                { optionsChannel.value = selectedChannel },
                { watchSelected(selectedIndex, selected, channels, player, p, onWatch, playlist) },
                { step: Int -> switchChannel(step, selectedIndex, selected, channels, playlist, onWatch) },
                { togglePaused(paused) },
                focus, epgReady
            )
        } else {
            Column(Modifier.fillMaxSize().screenInsetsPadding()) {
                TopBar("TV", onRefresh, onSettings)
                if (landscape) {
                    Row(Modifier.weight(1f).fillMaxWidth().testTag("tvSideBySide")) {
                        Column(Modifier.weight(1f).fillMaxHeight()) {
                            Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                                // The side-by-side player keeps 16:9 inside whatever space the
                                // left column gives it.
                                playerContent(Modifier.aspectRatio(16f / 9f))
                            }
                            infoPanel()
                        }
                        Column(Modifier.weight(1f).fillMaxHeight()) {
                            controls()
                            channelList()
                        }
                    }
                } else {
                    // The stacked player fills the width at 16:9, and the info, controls and list
                    // share the rest.
                    playerContent(Modifier.fillMaxWidth().aspectRatio(16f / 9f))
                    infoPanel()
                    controls()
                    channelList()
                }
            }
        }
        // Overlays come after the main layout in this Box, so they draw on top of it in this
        // order.
        if (showGroupPicker.value) {
            GroupPicker(
                unwrapList(groups), readText(selectedGroup),
                { group: GroupItem ->
                    selectGroup(group, showGroupPicker, p, groups, pendingPinGroup, showParentalUnlock, selectedGroup)
                },
                { group: GroupItem -> openGroupMenu(group, showGroupPicker, groupMenuTarget) },
                { showGroupPicker.value = false }
            )
        }
        if (readBoolean2(showFindChannels)) {
            FindChannelsDialog(
                allChannels.value, searchQuery.value,
                { query: String -> applySearch(query, showFindChannels, settings, p, searchQuery) },
                { showFindChannels.value = false }
            )
        }
        val groupMenu = groupMenuTarget.value
        if (groupMenu != null) {
            OptionsMenu(
                listOf("Open \"${groupMenu.name}\"", "Hide this group"), -1, { groupMenuTarget.value = null },
                onSelect = { choice: Int ->
                    handleGroupMenu(
                        choice, groupMenu, groupMenuTarget, p, groups, pendingPinGroup, showParentalUnlock,
                        selectedGroup, scope, db, cache, allChannels, favorites, epgIds, nowMap, channelsLoaded,
                        toast, hiddenGroup
                    )
                }
            )
        }
        val menuChannel = optionsChannel.value
        if (menuChannel != null) {
            // Read once per composition, so the button label and the value passed to setFavorite
            // always agree.
            val isFavorite = favorites.value.contains(menuChannel.key)
            // The translucent scrim covers the whole screen, and a tap on it dismisses the sheet.
            // The Unit key keeps the tap handler from restarting on recomposition.
            Box(
                Modifier.fillMaxSize().background(Color(0x99000000)).pointerInput(Unit) { dismissOnTap(optionsChannel) },
                contentAlignment = Alignment.BottomCenter
            ) {
                Column(
                    Modifier.fillMaxWidth()
                        .background(GuideColors.panel, RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp))
                        .padding(16.dp)
                        .sheetInsetsPadding(),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    Text(menuChannel.name, color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Bold)
                    MenuButton(
                        if (isFavorite) "Remove from Favorites" else "Add to Favorites", Modifier.fillMaxWidth(),
                        onClick = {
                            setFavorite(
                                menuChannel, isFavorite, db, p, scope, cache, allChannels, groups, favorites, epgIds,
                                nowMap, channelsLoaded, selectedGroup, channels, selected, playlist, toast,
                                optionsChannel
                            )
                        }
                    )
                    if (com.google.android.gms.internal.cast.n_2.l(p, menuChannel)) {
                        MenuButton(
                            "Earlier shows (catch-up) \u27f2", Modifier.fillMaxWidth(), false,
                            onClick = { openCatchUp(menuChannel, optionsChannel, channels, playlist, onGuide) }
                        )
                    }
                    MenuButton(
                        "Watch full screen", Modifier.fillMaxWidth(), false,
                        onClick = {
                            watchFullScreen(menuChannel, optionsChannel, channels, playlist, player, p, onWatch, selected)
                        }
                    )
                    if (readText(selectedGroup) == "*recent") {
                        MenuButton(
                            "Remove from Recently watched", Modifier.fillMaxWidth().testTag("removeRecent"), false,
                            onClick = {
                                removeFromRecent(
                                    scope, optionsChannel, selectedGroup, menuChannel, db, p, cache, allChannels,
                                    groups, favorites, epgIds, nowMap, channelsLoaded, channels, selected, playlist,
                                    toast, removedRecent
                                )
                            }
                        )
                    }
                    if (GuidePrefs.hasPublicGuides(p.id)) {
                        MenuButton(
                            "Guide from \u2605 public guide\u2026", Modifier.fillMaxWidth().testTag("starPickOpen"), false,
                            onClick = { openPublicGuidePicker(menuChannel, optionsChannel, guidePickChannel) }
                        )
                    }
                    // The menu's lock state is checked by streamId, while selectedLocked checks
                    // group and key.
                    val lockText =
                        if (ParentalLocks.isLocked(p.id, menuChannel.streamId)) "Unlock this channel" else "Lock this channel"
                    MenuButton(
                        lockText, Modifier.fillMaxWidth().testTag("lockChannel"), false,
                        onClick = { requestLockToggle(menuChannel, p, optionsChannel, pinRequest) }
                    )
                    MenuButton(
                        "Hide this channel", Modifier.fillMaxWidth(), false,
                        onClick = {
                            hideChannel(
                                scope, optionsChannel, selectedGroup, menuChannel, db, p, cache, allChannels, groups,
                                favorites, epgIds, nowMap, channelsLoaded, selected, channels, playlist, toast
                            )
                        }
                    )
                }
            }
        }
        val pending = pinRequest.value
        if (pending != null) {
            parentalPinDialog(
                db, p.id, pending.first, pending.second, scope,
                { message: String -> showToast(toast, message) },
                { pinRequest.value = null }
            )
        }
        val pickChannel = guidePickChannel.value
        if (pickChannel != null) {
            PublicGuidePicker(
                db, p, pickChannel,
                { guideId: String ->
                    applyPublicGuide(
                        guideId, pickChannel, scope, guidePickChannel, toast, db, p, cache, allChannels, groups,
                        favorites, epgIds, nowMap, channelsLoaded
                    )
                },
                { guidePickChannel.value = null }, null, null
            )
        }
        val pinChannel = unwrapChannelState(pendingPinChannel)
        val pinGroup = unwrapGroupState(pendingPinGroup)
        // If both a channel and a group are waiting for a PIN, the channel dialog is shown.
        if (showParentalUnlock.value && pinChannel != null) {
            PinEntryDialog(
                pinChannel.name,
                onUnlock = {
                    unlockChannel(
                        playHistory, showParentalUnlock, pendingPinChannel, pinChannel, p, settings, selected,
                        playlist, resumeChannel, paused, fullscreen
                    )
                },
                onDismiss = {
                    showParentalUnlock.value = false
                    pendingPinChannel.value = null
                }
            )
        } else if (showParentalUnlock.value && pinGroup != null) {
            GroupPinDialog(
                p.id, "l", pinGroup,
                { unlocked: Boolean ->
                    onGroupPinResult(unlocked, pinGroup, showParentalUnlock, pendingPinGroup, selectedGroup)
                },
                {
                    showParentalUnlock.value = false
                    pendingPinGroup.value = null
                }
            )
        }
        // The tutorial is hidden while inactive or full screen. tutorialStep keeps its page, so
        // the tutorial resumes afterwards.
        if (tutorialStep.intValue >= 0 && active && !unwrapBoolean(fullscreen)) {
            TutorialDialog(
                tutorialPages(), tutorialStep.intValue, false,
                { nextTutorialPage(settings, tutorialStep) },
                { closeTutorial(settings, tutorialStep) }
            )
        }
        val hidden = hiddenGroup.value
        val removed = removedRecent.value
        // Only one bottom bar shows at a time. The recent-removal undo wins over the hidden-group
        // undo, and the toast shows only when neither is pending.
        if (removed != null) {
            UndoBar(
                "Removed from Recently watched", Modifier.align(Alignment.BottomCenter).padding(bottom = 66.dp),
                onUndo = {
                    undoRemoveRecent(
                        removed, scope, removedRecent, db, p, cache, allChannels, groups, favorites, epgIds, nowMap,
                        channelsLoaded, selectedGroup, channels, selected, playlist, toast
                    )
                }
            )
        } else if (hidden != null) {
            Row(
                Modifier.align(Alignment.BottomCenter)
                    .padding(start = 16.dp, end = 16.dp, bottom = 90.dp)
                    .testTag("undoBar")
                    .background(Color(0xF0163331), RoundedCornerShape(10.dp))
                    .padding(start = 16.dp, end = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "\"${hidden.name}\" hidden. Show it again in Settings \u2699 \u2192 TV guide.",
                    Modifier.weight(1f, fill = false).padding(vertical = 10.dp),
                    color = Color.White, fontSize = 14.sp
                )
                Text(
                    "Undo",
                    Modifier.testTag("undoHide")
                        .clickableItem {
                            undoHideGroup(
                                hidden, scope, hiddenGroup, db, p, cache, allChannels, groups, favorites, epgIds,
                                nowMap, channelsLoaded, toast
                            )
                        }
                        .focusHighlight()
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    color = GuideColors.accent, fontSize = 15.sp, fontWeight = FontWeight.Bold
                )
            }
        } else {
            ToastHost(readLabel(toast), Modifier.align(Alignment.BottomCenter).padding(bottom = 90.dp))
        }
    }
    // && binds tighter than ||, so the tutorial counts as open only while this screen is active.
    // This matches the condition used to show it.
    val overlayOpen = showGroupPicker.value || optionsChannel.value != null || groupMenuTarget.value != null ||
        tutorialStep.intValue >= 0 && active
    // Back is not handled here while the parental PIN, lock PIN or public-guide picker is open.
    BackHandler(overlayOpen) {
        closeTopOverlay(settings, tutorialStep, showGroupPicker, optionsChannel, groupMenuTarget)
    }
    // Enabled only when no overlay, dialog or tutorial is up, so back closes those first. Without
    // fullscreen or an onBack callback, back is left to the system.
    val backLeavesPlayer = (unwrapBoolean(fullscreen) || onBack != null) && active && !showGroupPicker.value &&
        optionsChannel.value == null && groupMenuTarget.value == null && !showParentalUnlock.value &&
        tutorialStep.intValue < 0 && guidePickChannel.value == null && pinRequest.value == null
    BackHandler(backLeavesPlayer) { handleBack(onBack, fullscreen, overlayVisible, scope, paused, focus) }
}
