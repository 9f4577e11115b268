package app.player

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.focusable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Programme
import app.guide.Provider
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jallero.player.MainActivity

/**
 * The main screen once the boot has read the providers (PlayerBody's content). It holds the
 * providers (following adds and removals), the selected one (`lastPid`), the status text, and the
 * states NavigationReducer / ScreenInitAction / HomeSlot work on: `screen` ("home", "settings",
 * "login" to add a provider, "edit", "device", …), `tab` ("tv" or the tab a guide action opened),
 * what plays, what played last and the dialog gate. With no provider the add-provider form shows.
 *
 * [updateMessage] is the update download's message (MainActivity.startUpdateDownload writes it),
 * [rows] the device-check rows and [deviceStatus] the device check's status line (StateMachine 2).
 */
@Composable
fun MainBody(
    activity: MainActivity,
    db: PlayerDatabase,
    settings: PrefsStore,
    updateMessage: MutableState<String>,
    rows: List<*>,
    deviceStatus: MutableState<String>,
    bootProviders: List<*>,
) {
    val scope = rememberCoroutineScope()
    val providers = remember { mutableStateOf(bootProviders.filterIsInstance<Provider>()) }
    // The provider used last (lastPid) while it still exists, else the first one.
    val selectedId = remember {
        val last = settings.prefs.getLong("lastPid", -1L)
        mutableStateOf(providers.value.firstOrNull { it.id == last }?.id ?: providers.value.firstOrNull()?.id)
    }
    val status = remember { mutableStateOf("") }
    val screen = remember { mutableStateOf(if (providers.value.isEmpty()) "login" else "home") }
    // The layout picked in Settings, else the UI mode's; the phone layout opens on Home, TV on the guide.
    val layout = remember { mutableStateOf(SearchScreenKt.getDeviceType(activity)) }
    val tv = layout.value == "tv"
    val tab = remember { mutableStateOf(if (layout.value == "phone") "home" else "tv") }
    val reminders = remember { ProgState() }
    val pendingDialog = remember { mutableStateOf<W3.Pair?>(null) }
    val busy = remember { mutableStateOf(false) }
    val playing = remember { mutableStateOf<W3.Triple?>(null) }
    val selectedProgramme = remember { mutableStateOf<Programme?>(null) }
    val lastPlayed = remember { mutableStateOf<W3.Triple?>(null) }
    val resumeAfterSettings = remember { mutableStateOf(false) }
    val playerState = remember { mutableStateOf<Any?>(null) }
    val sharedState = remember { mutableStateOf<Any?>(null) }
    val overlayVisible = remember { mutableStateOf(false) }
    val selection = remember { mutableStateOf<Any?>(null) }
    val primaryDetail = remember { mutableStateOf<Any?>(null) }
    val secondaryDetail = remember { mutableStateOf<Any?>(null) }
    val tertiaryDetail = remember { mutableStateOf<Any?>(null) }
    val menuOpen = remember { mutableStateOf(false) }
    val pendingRestore = remember { mutableStateOf<W3.Triple?>(null) }
    val backAction = remember { mutableStateOf<Any?>(null) }
    val confirmVisible = remember { mutableStateOf(false) }
    val confirmDone = remember { mutableStateOf(false) }
    // Bumped by the guide's refresh: ZapStatusRefresher does nothing while it is 0.
    val refreshCount = remember { mutableIntStateOf(0) }
    val updateLater = remember { mutableIntStateOf(0) }
    val messageSeen = remember { mutableIntStateOf(0) }
    // The provider the form edits (Settings' Edit), and Update playlist's run (LoadChannelsAction).
    val editId = remember { mutableStateOf<Long?>(null) }
    // TabSelectionHandler's two outputs: a tab pick's key (a See all's category for Movies / Series),
    // and a home channel tile picked (its list and position), which the player takes.
    val tabKey = remember { mutableStateOf("") }
    val homePick = remember { mutableStateOf<Pair<List<Channel>, Int>?>(null) }
    val updating = remember { mutableStateOf(false) }

    // What ShowOpenTask / ChannelSwitcher / HomeSlot.selectPlaylist hand on as pendingOpen.j(provider,
    // list, index, programme): the player full screen on that channel of that list.
    val open = remember {
        j4.g { provider, list, index, programme ->
            val channels = list as List<Channel>
            val at = index as Int
            selectedProgramme.value = programme as Programme?
            playing.value = W3.Triple(provider, channels, at)
            channels.getOrNull(at)?.let {
                ContentAction(db, provider as Provider, 2).invoke(it)
                lastPlayed.value = W3.Triple(provider, channels, it.id)
                activity.pendingStopInfo = (provider as Provider).id to it.id
            }
            W3.n_2.a
        }
    }
    // The provider list is read again after an add, an edit or a refresh; a selected provider that
    // is gone falls back to the first one.
    val reloadThen: (Long?, () -> Unit) -> Unit = { select, then ->
        scope.launch {
            val list = withContext(Dispatchers.IO) { (db.listProviders() as List<*>).filterIsInstance<Provider>() }
            providers.value = list
            val id = select ?: selectedId.value
            selectedId.value = list.firstOrNull { it.id == id }?.id ?: list.firstOrNull()?.id
            then()
        }
    }
    val reloadProviders: (Long?) -> Unit = { select -> reloadThen(select) {} }
    val reloaded = remember { object : functions.Callback { override fun invoke(): Any? = reloadProviders(null) } }
    val saved: (Any?) -> Unit = { id ->
        reloadProviders(id as? Long)
        screen.value = "home"
    }
    // At boot and on a switch or an add: the channel list and guide when due (lastPid kept), then
    // the catalogue when due; back in front, the guide again; the catalogue when asked for.
    LaunchedEffect(selectedId.value) {
        updateChannelList(settings, activity, { reloadProviders(null) }, providers, selectedId, db, status)
        RetryStatusTask(db, { reloadProviders(null) }, selectedId, status, activity)
    }
    LaunchedEffect(activity.startCount.intValue) {
        AutoTuneTask(db, activity, { reloadProviders(null) }, activity.startCount, selectedId, status).run()
    }
    LaunchedEffect(DownloadManager.state.e()) {
        importSelectedProvider(db, { reloadProviders(null) }, selectedId, status, activity)
    }
    LaunchedEffect(providers.value.isEmpty()) {
        if (providers.value.isEmpty()) screen.value = "login"
    }
    LaunchedEffect(refreshCount.intValue) {
        ZapStatusRefresher(db, { reloadProviders(null) }, J.i0_2.of(refreshCount), selectedId, status, activity).run()
    }
    // A reminder's Watch (the card, its notification or the TV row) opens its channel; the stop
    // position goes to Watch Next once the player is closed. The switch goes on the screen's scope:
    // the handler clears reminderState, which restarts this effect and would cancel its own scope.
    LaunchedEffect(activity.reminderState.value) {
        (PendingPlayHandler(
            activity, reminders, t4.v.of(scope), db, J.l0_2.of(status), J.l0_2.of(playing),
            J.l0_2.of(mutableStateOf(activity.pendingStopInfo)), J.l0_2.of(playerState), J.l0_2.of(screen), open,
            J.l0_2.of(selectedId), J.l0_2.of(pendingRestore), J.l0_2.of(selection), J.l0_2.of(primaryDetail),
            J.l0_2.of(secondaryDetail), J.l0_2.of(tertiaryDetail), J.l0_2.of(backAction), J.l0_2.of(confirmVisible),
            J.l0_2.of(confirmDone), J.l0_2.of(pendingDialog), null,
        ) as suspend CoroutineScope.() -> Any?)(this)
    }
    LaunchedEffect(playing.value) {
        (PendingMessageFlusher(activity, J.l0_2.of(playing), null) as suspend CoroutineScope.() -> Any?)(this)
    }
    // A movie or series picked in search or on Home: its tab opens with that title's page (VodBrowserContent's
    // openId), taken as the browser is composed; cleared then, so the tab opens on its list next time.
    val vodOpenId = remember { mutableStateOf("") }
    LaunchedEffect(vodOpenId.value) { vodOpenId.value = "" }
    // The reducer's Search (the rail's, the remote's Search key) opens the search screen.
    val search = { mode: PanelMode ->
        (sharedHolder?.c(mode) == true).also { if (it && mode == PanelMode.SEARCH) tab.value = "search" }
    }
    // The screen's hooks: NavigationReducer (GuideKt.sharedHolder) over these states, and the
    // panel keys MainActivity offers after the views declined them.
    DisposableEffect(Unit) {
        ScreenInitAction(
            reminders, db, J.l0_2.of(providers), J.l0_2.of(pendingDialog), J.l0_2.of(busy), J.l0_2.of(screen),
            J.l0_2.of(lastPlayed), J.l0_2.of(selectedId), J.l0_2.of(sharedState), J.l0_2.of(playing),
            J.l0_2.of(playerState), J.l0_2.of(overlayVisible), J.l0_2.of(selection), J.l0_2.of(primaryDetail),
            J.l0_2.of(secondaryDetail), J.l0_2.of(tertiaryDetail), J.l0_2.of(menuOpen), J.l0_2.of(pendingRestore),
            J.l0_2.of(selectedProgramme), J.l0_2.of(resumeAfterSettings), J.l0_2.of(backAction),
            J.l0_2.of(confirmVisible), J.l0_2.of(confirmDone), J.l0_2.of(tab), open, t4.v.of(scope), false,
        ).d()
        panelKeyHandler = { mode -> search(mode) }
        // Settings' Layout row (StateMachine 20): the phone layout goes to Home (StateMachine 6), TV to the guide.
        layoutSwitch = { mode ->
            if (mode == "phone") StateMachine(settings, layout, tab, 6).invoke()
            else { SettingsUpdater(settings, J.l0_2.of(layout), 0).c(mode); tab.value = "tv" }
            screen.value = "home"
        }
        onDispose {
            panelKeyHandler = null
            layoutSwitch = null
            ResetRunnable(0).a()
        }
    }

    val provider = providers.value.firstOrNull { it.id == selectedId.value }
    // The guide's way back to the channel that played last (HomeSlot.selectPlaylist), offered while
    // that channel belongs to the selected provider.
    val backToPlayer = {
        HomeSlot.selectPlaylist(
            false, open, lastPlayed, playing, playerState, t4.v.`as`(t4.CoroutineScope::class.java, scope),
            overlayVisible, selection, primaryDetail, secondaryDetail, tertiaryDetail, menuOpen, pendingRestore,
            screen, db,
        )
    }
    // A tab picked (the guide's tab list, the home tab bar's See all): TabSelectionHandler's tab change;
    // "tv" keeps the key as the provider's last group, another tab takes the key when home is free.
    val tabs = provider?.let {
        TabSelectionHandler(
            settings, it, J.l0_2.of(tab), J.l0_2.of(screen), J.l0_2.of(resumeAfterSettings), J.l0_2.of(pendingDialog),
            J.l0_2.of(tabKey), J.l0_2.of(tab),
        )
    }
    // A home channel tile: TabSelectionHandler's list pick (a locked channel after the PIN) leaves the
    // list and position in homePick and the TV tab under it; the player opens on that channel.
    val homeChannels = provider?.let {
        TabSelectionHandler(
            it, J.l0_2.of(homePick), J.l0_2.of(selection), J.l0_2.of(tab), J.l0_2.of(backAction),
            J.l0_2.of(confirmVisible), J.l0_2.of(confirmDone), J.l0_2.of(pendingDialog),
        )
    }
    LaunchedEffect(homePick.value) {
        val (list, index) = homePick.value ?: return@LaunchedEffect
        homePick.value = null
        provider?.let { open.j(it, list, index, null) }
    }
    val playingUrl = lastPlayed.value?.takeIf { (it.j as Provider).id == provider?.id }
        ?.let { last -> (last.k as List<Channel>).firstOrNull { it.id == last.l }?.url }.orEmpty()
    // Start with the last channel: once the providers are read, autoPlayLastChannel with the stream of
    // what played last, at start the selected provider's last channel.
    val autoPlayStarted = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        val p = provider ?: return@LaunchedEffect
        val url = withContext(Dispatchers.IO) {
            db.getLive(p.id, settings.lastChannel(p.id))?.let { ChannelMenus.buildStreamUrl(p, it, false) }.orEmpty()
        }
        autoPlayLastChannel(
            settings, activity, { pr, list, index, show -> open.j(pr, list, index, show) }, autoPlayStarted,
            mutableStateOf(url), providers, selectedId, db, screen,
        )
    }
    // Home's tab pick (StateUpdateAction2); on the phone layout its tab bar stands over the TV, Movies
    // and Series tabs too, the tab shown as cur, so Home can be picked again.
    val pick = StateUpdateAction2(
        J.l0_2.of(screen), J.l0_2.of(resumeAfterSettings), J.l0_2.of(pendingDialog), J.l0_2.of(selection),
        J.l0_2.of(tab), 0,
    )
    val tabBar: @Composable (@Composable () -> Unit) -> Unit = { content ->
        androidx.compose.foundation.layout.Column(Modifier.fillMaxSize()) {
            if (!tv) HomeScreenKt.TabBar(tab.value, j4.c_2 { pick.invoke(it) }, J.r_2.of(currentComposer), 0)
            content()
        }
    }
    provideLayoutType(layout.value) { Box(Modifier.fillMaxSize().background(Palette.background)) {
        val now = playing.value
        when {
            screen.value == "login" || screen.value == "edit" || provider == null -> {
                // Back leaves the form for the guide; with no provider there is nothing behind it.
                val back = {
                    if (providers.value.isEmpty()) activity.finish() else screen.value = "home"
                }
                BackHandler(providers.value.isNotEmpty()) { back() }
                // confirmed: there is a screen to go back to. onConfirm: an edit saved; onDismiss: an
                // edit changed the source (its guide is due again); onError: a new provider's channels
                // are in (the form goes on with its steps); onDone: every step of the new one is done.
                // Both lists-changed callbacks select the provider, then run CallbackAction 6: the
                // guide's refresh count and DownloadManager.state move on, so the catalogue import
                // (importSelectedProvider) starts at once and the form's Movies / Series steps run.
                SearchScreenKt.AddPlaylistScreen(
                    db, providers.value.isNotEmpty(), j4.c_2 { saved(it); W3.n_2.a }, j4.a_2 { back(); W3.n_2.a },
                    j4.c_2 { id -> reloadThen(id as Long) { CallbackAction(J.i0_2.of(refreshCount), 6).c(id) }; W3.n_2.a },
                    if (screen.value == "edit") providers.value.firstOrNull { it.id == editId.value } ?: provider else null,
                    j4.c_2 { id -> reloadThen(id as Long) { CallbackAction(J.i0_2.of(refreshCount), 6).c(id) }; W3.n_2.a },
                    j4.c_2 { saved(it); W3.n_2.a },
                    J.r_2.of(currentComposer), 0, 0,
                )
            }
            screen.value == "device" -> {
                BackKeyBox({ screen.value = "home" }) {
                    UpdateScreen.DeviceCheckScreen(
                        rows, J.l0_2.of(deviceStatus), J.l0_2.of(activity.availableUpdate), J.l0_2.of(updateMessage),
                        j4.c_2 { MainActivity.startUpdateDownload(activity, it as Release?, J.l0_2.of(updateMessage)); W3.n_2.a },
                        J.r_2.of(currentComposer), 0,
                    )
                }
            }
            screen.value == "settings" -> HelpScreens.SettingsContent(
                db, AppSettings(), providers.value, selectedId.value ?: -1L,
                { p -> selectedId.value = (p as Provider).id }, { screen.value = "home" },
                { p -> editId.value = (p as Provider).id; screen.value = "edit" }, { screen.value = "login" },
                { reloadProviders(null) },
                {
                    updateLater.intValue = 0
                    newBackgroundThread(action = PlaybackAction(System.currentTimeMillis(), activity, 4)).start()
                },
                { screen.value = "problems" }, { screen.value = "device" },
                { p -> LoadChannelsAction(p, scope, J.l0_2.of(updating), J.l0_2.of(status), reloaded, db, 0L, 0).invoke() },
                { screen.value = "fulltest" },
                {
                    // Quick test: the player on the provider's channels runs its five-channel test (QuickTest).
                    scope.launch {
                        val channels = withContext(Dispatchers.IO) { channelsForGroup(db, provider.id, "", true) }
                        if (channels.isEmpty()) {
                            status.value = "No channels to test"
                        } else {
                            QuickTest.requested = true
                            screen.value = "home"
                            open.j(provider, channels, 0, null)
                        }
                    }
                },
                status.value,
                { p ->
                    scope.launch {
                        withContext(Dispatchers.IO) { PersistPositionTask.remove((p as Provider).id, db) }
                        reloadProviders(null)
                    }
                },
                tv, false, J.r_2.of(currentComposer), 0, 0,
            )
            screen.value == "problems" -> HelpScreens.HelpScreen(tv, j4.a_2 { screen.value = "settings"; W3.n_2.a }, J.r_2.of(currentComposer), 0)
            screen.value == "fulltest" -> SelfTestScreenKt.SelfTestScreen(db, PrefsStore(LocalContext.current), provider, tv,
                object : functions.Callback { override fun invoke(): Any { screen.value = "settings"; return W3.n_2.a } }, J.r_2.of(currentComposer), 0)
            now != null -> {
                // Watch: the live player (ChannelMenus.PlayerContent) on that channel of that list until
                // Back, which goes back to the guide on the channel last watched.
                val pid = (now.j as Provider).id
                // While a channel plays, leaving the app may go on in a small window (StateResetAction2 0
                // sets PictureInPictureHelper.enabledFlag, MainActivity.onUserLeaveHint reads it).
                DisposableEffect(now) {
                    val pip = StateResetAction2(J.l0_2.of(playing), J.l0_2.of(mutableStateOf(playerState.value as? VodPlayData)), 0)
                    pip.invoke()
                    onDispose { pip.invoke() }
                }
                val favourites = remember(now) { mutableStateOf<Set<String>?>(null) }
                LaunchedEffect(now) {
                    favourites.value = withContext(Dispatchers.IO) {
                        (now.k as List<Channel>).filter { db.isFavorite(pid, it.id) }.map { it.id }.toSet()
                    }
                }
                ChannelMenus.PlayerContent(
                    now.j as Provider, now.k as List<*>, now.l as Int, tv, selectedProgramme.value,
                    j4.c_2 { ch ->
                        lastPlayed.value = W3.Triple(now.j, now.k, (ch as Channel).id)
                        activity.pendingStopInfo = pid to ch.id
                        W3.n_2.a
                    },
                    j4.e { ch, at ->
                        // The show on the channel at that time and the one after it, from the guide.
                        val gid = db.getChannelGuideIds(pid)[(ch as Channel).id] as String?
                        val show = gid?.let { db.currentPrograms(pid, at as Long)[it] as Programme? }
                        W3.g(show, show?.let { db.currentPrograms(pid, it.end)[gid] as Programme? })
                    },
                    j4.c_2 { ch ->
                        val list = now.k as List<Channel>
                        SearchScreenKt.applyConditionalText(playing, selectedProgramme, playerState)
                        pendingRestore.value = W3.Triple(now.j, list, list.indexOf(ch))
                        screen.value = "home"
                        W3.n_2.a
                    },
                    j4.c_2 { ch ->
                        // The channel's guide: back home with the guide on that channel.
                        val list = now.k as List<Channel>
                        SearchScreenKt.applyConditionalText(playing, selectedProgramme, playerState)
                        pendingRestore.value = W3.Triple(now.j, list, list.indexOf(ch))
                        screen.value = "home"
                        tab.value = "tv"
                        W3.n_2.a
                    },
                    j4.c_2 { ch ->
                        val id = (ch as Channel).id
                        val on = favourites.value?.contains(id) == true
                        scope.launch {
                            val added = withContext(Dispatchers.IO) {
                                FavoritesRepository.toggleFavorite(db, pid, id, !on, null, 32)
                            }
                            favourites.value = (favourites.value ?: emptySet()).let { if (added) it + id else it - id }
                        }
                        W3.n_2.a
                    },
                    j4.a_2 { sharedHolder?.c(PanelMode.SETTINGS); W3.n_2.a },
                    j4.c_2 { ch -> favourites.value?.contains((ch as Channel).id) == true },
                    j4.a_2 { refreshCount.intValue++; W3.n_2.a },
                    j4.e { ch, show ->
                        scope.launch(Dispatchers.IO) {
                            db.toggleReminder(pid, (ch as Channel).id, show as Programme)
                            ReminderNotifier.rescheduleReminderAlarms(activity, db)
                        }
                        W3.n_2.a
                    },
                    j4.c_2 { text -> status.value = text as String; W3.n_2.a },
                    j4.c_2 { ch -> db.pushRecent(pid, (ch as Channel).id); W3.n_2.a },
                    j4.c_2 { ch -> settings.setLastChannel(pid, (ch as Channel).id); W3.n_2.a },
                    J.r_2.of(currentComposer), 0, 0,
                )
            }
            // A TV row's movie or episode (tvrow_vod): its provider and its tab, whose browser plays it.
            activity.vodRequestState.value?.let { (pid, _) ->
                (tab.value != "m" && tab.value != "s") || (pid != selectedId.value && providers.value.any { it.id == pid })
            } == true -> LaunchedEffect(Unit) {
                val (pid, key) = activity.vodRequestState.value ?: return@LaunchedEffect
                if (providers.value.any { it.id == pid }) selectedId.value = pid
                tab.value = if (key.startsWith("m:")) "m" else "s"
            }
            tab.value == "m" || tab.value == "s" -> tabBar { PlaybackUtils.VodBrowserContent(
                // The category picked last on each of the two tabs comes back with it.
                db, provider, tv, tab.value, true,
                tabKey.value.ifEmpty { settings.prefs.getString("vodGroup_" + tab.value, "").orEmpty() },
                // A movie or episode playing takes the live channel's place as what was stopped last.
                j4.c_2 { activity.pendingStopInfo = null; W3.n_2.a }, j4.a_2 { tab.value = "tv"; W3.n_2.a },
                j4.c_2 { settings.prefs.edit().putString("vodGroup_" + tab.value, it as String).apply(); W3.n_2.a },
                vodOpenId.value, -1, null, null, J.r_2.of(currentComposer), 0, 0,
            ) }
            tab.value == "search" -> SearchScreen(
                db, provider, { ch -> open.j(provider, listOf(ch), 0, null) }, { ch, p -> open.j(provider, listOf(ch), 0, p) },
                { m -> vodOpenId.value = m.id; tab.value = "m" }, { sh -> vodOpenId.value = sh.id; tab.value = "s" }, { tab.value = "tv" },
            )
            tab.value == "history" -> {
                BackKeyBox({ tab.value = "tv" }) {
                    SearchScreenKt.WatchHistoryScreen(
                        db, provider, tv,
                        j4.c_2 { item -> (item as? Channel)?.let { open.j(provider, listOf(it), 0, null) }; W3.n_2.a },
                        j4.a_2 { tab.value = "tv"; W3.n_2.a }, true, J.r_2.of(currentComposer), 0,
                    )
                }
            }
            tab.value == "home" -> {
                // Home: the tab bar (a tab through StateUpdateAction2, "more" opens Settings) over
                // the rows; a channel tile plays (a locked one after the PIN), a movie or series
                // tile (HomeSlot.handleSelection) opens its page on its tab (openId), See all its tab. The rows cast the channel and See all
                // handlers (TabSelectionHandler) to j4.Function2, which Function2Of is.
                // Back goes to the guide; the remote's keys move through the tab bar and the rows.
                BackHandler { tab.value = "tv" }
                androidx.compose.foundation.layout.Column(Modifier.fillMaxSize()) {
                    HomeScreenKt.TabBar("home", j4.c_2 { pick.invoke(it) }, J.r_2.of(currentComposer), 0)
                    // fav keys the rows' reload: it flips with each favourite written.
                    HomeScreenKt.HomeScreen(
                        db, provider, Favorites.version() % 2L == 1L, status.value, AppSettings.isVod(provider.id),
                        Function2Of { list, index -> homeChannels!!.i(list, index) },
                        ConsumerOf { tile ->
                            HomeSlot.handleSelection(
                                scope, backAction, confirmVisible, confirmDone, pendingDialog, db, provider, tile as Tile,
                                j4.a_2 { tab.value == "home" },
                                j4.c_2 {
                                    val t = it as Tile
                                    val series = t.kind == "s" || t.id.startsWith("s:") || t.id.startsWith("e:")
                                    // A resume tile ("r") names its title as MediaDetailScreen reads it: "m:" + movie id, else the series in ref.
                                    vodOpenId.value = if (t.kind == "r" && series) t.reference else t.id.removePrefix("m:")
                                    tab.value = if (series) "s" else "m"
                                    W3.n_2.a
                                },
                            )
                            W3.n_2.a
                        },
                        Function2Of { key, group -> tabs!!.i(key, group) },
                        j4.a_2 { search(PanelMode.SEARCH); W3.n_2.a },
                        j4.a_2 {
                            HomeSlot.openSettings(
                                J.l0_2.of(screen), J.l0_2.of(resumeAfterSettings), J.l0_2.of(pendingDialog),
                                J.l0_2.of(selection), J.l0_2.of(tab),
                            )
                            W3.n_2.a
                        },
                        j4.a_2 { backToPlayer(); W3.n_2.a },
                        J.r_2.of(currentComposer), 0, 0,
                    )
                }
            }
            else -> tabBar { Screen(
                db, settings, provider, true, false,
                onWatch = { list, index, programme -> open.j(provider, list, index, programme) },
                onSettings = { sharedHolder?.c(PanelMode.SETTINGS) },
                onExit = { activity.finish() },
                status = status.value,
                onTabSelect = { tabs?.i(it, "") },
                onSearch = { search(PanelMode.SEARCH) },
                onHistory = { tab.value = "history" },
                onBack = { backToPlayer() },
                onRetry = { refreshCount.intValue++ },
                playingUrl = playingUrl,
                onFullScreen = { backToPlayer() },
                onChannelChange = { channel -> channel?.let { settings.setLastChannel(provider.id, it.id) } },
            ) }
        }
        // While the self-test runs a reminder card (SelfTestScheduler.enabled) the card shows on any screen, as over the player.
        player.GuideActions.ReminderCard(
            db, reminders, tv, playing.value != null || SelfTestScheduler.enabled, screen.value != "home" && !SelfTestScheduler.enabled, activity.pendingStopInfo,
        ) { r -> activity.reminderState.value = Triple(r.pid, r.chid, r.start) }
        // The PIN dialog NavigationReducer (Settings behind PinPrompt) and HomeSlot arm in pendingDialog.
        @Suppress("UNCHECKED_CAST") PendingPinDialog(pendingDialog as MutableState<Any?>)
        // The update found by the check (activity.availableUpdate) until Later; then the server's
        // message until OK (its id is kept as seen).
        val release = activity.availableUpdate.value
        val message = activity.cachedVersionState.value
        if (release != null && updateLater.intValue == 0) {
            UpdateScreen.UpdateDialog(
                release, updateMessage.value,
                j4.a_2 { MainActivity.startUpdateDownload(activity, release, J.l0_2.of(updateMessage)); W3.n_2.a },
                StateMachine(activity, release, updateLater, 8), J.r_2.of(currentComposer), 0,
            )
        } else if (message != null && messageSeen.intValue == 0 &&
            (message.until ?: Long.MAX_VALUE) > System.currentTimeMillis() &&
            settings.prefs.getString("msg_seen", null)?.split("\n")?.contains(message.id) != true
        ) {
            UpdateScreen.MessageCard(
                0, J.r_2.of(currentComposer), StateMachine(activity, message, messageSeen, 9), "",
                if (Locale.getDefault().language == "fr") message.fr else message.en,
            )
        }
    } }
}

/**
 * A screen the host opens over the guide: Back (the system's, or the remote's Back / Escape key,
 * which the focused box takes before the screen's own items) returns to where it was opened from.
 */
@Composable
private fun BackKeyBox(onBack: () -> Unit, content: @Composable () -> Unit) {
    val focus = remember { FocusRequester() }
    BackHandler { onBack() }
    LaunchedEffect(Unit) { focus.requestFocus() }
    Box(
        Modifier.fillMaxSize().focusRequester(focus).focusable().onPreviewKeyEvent { event ->
            val back = event.key == Key.Back || event.key == Key.Escape
            if (back && event.type == KeyEventType.KeyUp) onBack()
            back
        }
    ) { content() }
}
