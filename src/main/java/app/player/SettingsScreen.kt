/*
 * Draws Settings in one composable pass: it picks the provider, keeps its working values in
 * remembered states, then either draws the one part named by open and returns, or builds a flat
 * list of heads, rows and page entries for the current category and hands it to SettingsContent.
 * Row actions write their setting and most then bump version or set their own state; the list is
 * built after a read of version, so each bump rebuilds every row from stored values. BackHandler
 * undoes one level per press. layoutSwitch is global state the host fills and the Layout row hands
 * to StateMachine.
 */
@file:JvmName("SettingsScreenKt")
package app.player

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.guide.PlayerDatabase
import app.guide.Provider
import app.player.theme.ThemeColors

/** The host's layout switch (MainBody): takes "tv" or "phone" from the Layout row's second OK; null with no host. */
var layoutSwitch: ((String) -> Any?)? = null

/**
 * The Settings screen (HelpScreens.SettingsContent): the pages of HelpScreens.categories, each a list
 * of rows drawn by the own SettingsContent / LazyListBuilder3 / SettingsListContent. A row's action
 * writes its setting (SettingUpdater, SettingsToggleAction, AppSettings, PrefsStore) and the list is
 * built again from what is stored. Remote buttons, locked groups, name filters, user agent, guide link and the
 * restore code open in place of the list; Back closes them, then the page, then Settings.
 */
@Composable
fun SettingsScreen(
    db: PlayerDatabase,
    providers: List<*>,
    selectedPid: Long,
    onSelectProvider: (Provider) -> Any?,
    onClose: () -> Any?,
    onEditProvider: (Provider) -> Any?,
    onAddProvider: () -> Any?,
    onRestored: () -> Any?,
    onCheckUpdate: () -> Any?,
    onProblemLog: () -> Any?,
    onDeviceCheck: () -> Any?,
    onUpdatePlaylist: (Provider) -> Any?,
    onSelfTest: () -> Any?,
    onQuickTest: () -> Any?,
    hostStatus: String,
    onRemoveProvider: (Provider) -> Any?,
    tv: Boolean,
    compact: Boolean,
) {
    val context = LocalContext.current
    val prefs = remember { PrefsStore(context) }
    val scope = rememberCoroutineScope()
    val all = providers.filterIsInstance<Provider>()
    // The selected provider, else the first one. With no providers, provider is null, pid keeps
    // selectedPid, and every provider-only row is left out.
    val provider = all.firstOrNull { it.id == selectedPid } ?: all.firstOrNull()
    val pid = provider?.id ?: selectedPid
    // "" is the page list; a key from HelpScreens.categories means that page is open.
    val category = remember { J.l0_2.of(mutableStateOf("")) }
    val focus = remember { a0.p_2() }
    // Shared by SettingsContent and the restore action.
    val rowFocus = remember { HashMap<Any?, Any?>() }
    val focusedRow = remember { J.i0_2.of(mutableIntStateOf(0)) }
    val lastPage = remember { J.i0_2.of(mutableIntStateOf(0)) }
    // Two-press flags: the first OK sets one and the row's text changes, the second OK acts.
    val removeArmed = remember { J.l0_2.of(mutableStateOf(false)) }
    val signOutArmed = remember { J.l0_2.of(mutableStateOf(false)) }
    val status = remember { J.l0_2.of(mutableStateOf("")) }
    val busy = remember { J.l0_2.of(mutableStateOf(false)) }
    // Bumped by SettingsToggleAction and by a restore; reading it rebuilds the rows.
    val version = remember { J.i0_2.of(mutableIntStateOf(0)) }
    // The part open in place of the list: "buttons", "locked", "names", "ua", "guide", "pin", "subs", "restore".
    val open = remember { J.l0_2.of(mutableStateOf<String?>(null)) }
    // Kept upper-case as typed by the TextField below.
    val code = remember { mutableStateOf("") }
    val restoring = remember { J.l0_2.of(mutableStateOf(false)) }
    // The settings PlayerStateRestorer reads back after a restore.
    fun hiddenGroups() = db.listLiveGroupsWithHidden(pid, true).map { (it as W3.l_2).a() }.filter { it.third as Boolean }
    // Keyed on pid, so switching provider re-reads the hidden groups; holds only entries whose
    // third part is true.
    val hidden = remember(pid) { J.l0_2.of(mutableStateOf<List<Triple<*, *, *>>?>(hiddenGroups())) }
    val history = remember { J.l0_2.of(mutableStateOf<List<Any>?>(null)) }
    // These start from the stored values once and are not re-read on recomposition; the rows'
    // actions keep them in step with what they write.
    val hints = remember { J.l0_2.of(mutableStateOf<Boolean?>(prefs.showHints())) }
    val autoPlay = remember { J.l0_2.of(mutableStateOf(prefs.prefs.getBoolean("autoPlay", false))) }
    val layoutAsked = remember { mutableStateOf(false) }
    val startOnBoot = remember { J.l0_2.of(mutableStateOf(AppSettings.isStartOnBoot())) }
    val pipLeave = remember { J.l0_2.of(mutableStateOf<Boolean?>(AppSettings.isPipLeave())) }
    val vod = remember(pid) { J.l0_2.of(mutableStateOf<Boolean?>(AppSettings.isVod(pid))) }
    val softDec = remember { J.l0_2.of(mutableStateOf(AppSettings.isSoftDec())) }
    val afr = remember { J.l0_2.of(mutableStateOf(AppSettings.isAfr())) }
    val skipSecs = remember { J.i0_2.of(mutableIntStateOf(AppSettings.getSkipSecs())) }
    val audioLang = remember { J.l0_2.of(mutableStateOf<String?>(AppSettings.getAudioLang())) }
    val subLang = remember { J.l0_2.of(mutableStateOf<String?>(AppSettings.getSubLang())) }
    val logOn = remember { J.l0_2.of(mutableStateOf(false)) }
    // Saved subtitles: how many files and bytes LanguagePrefs keeps in its cache directory.
    val subtitleStats = remember {
        // A missing or unreadable cache directory gives (0, 0); only plain files are counted.
        mutableStateOf(LanguagePrefs.cacheDir?.listFiles().orEmpty().filter { it.isFile }.let { f -> f.size to f.sumOf { it.length() } })
    }

    // A non-empty hostStatus replaces the status line each time it changes; an empty one leaves
    // the status as it is.
    LaunchedEffect(hostStatus) { if (hostStatus.isNotEmpty()) status.value = hostStatus }
    BackHandler {
        when {
            // One level per Back: an open part closes first, an open page goes to UiStateAction
            // kind 0 with category, and only from the page list does Back leave Settings.
            open.value != null -> open.value = null
            category.value.isNotEmpty() -> UiStateAction(0, category).d()
            else -> onClose()
        }
    }
    // The code-restore action gets the states a restore resets, status in two of its slots, and a
    // callback that closes the form before onRestored runs.
    val restore = SubmitCodeAction(
        scope, db, prefs, provider, pid,
        object : functions.Callback {
            override fun invoke(): Any? { open.value = null; return onRestored() }
        },
        restoring, status, hidden, history, hints, autoPlay, startOnBoot, pipLeave, vod, softDec, afr, skipSecs,
        audioLang, subLang, version, rowFocus, focus, category, focusedRow, status,
    )

    val part = open.value
    // With a part open, only that part is drawn and the function returns before the list is built.
    if (part != null) {
        Column(
            Modifier.fillMaxSize().background(ThemeColors.BACKGROUND).padding(if (tv) 32.dp else 14.dp).testTag("settingsPart"),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Closing also bumps version, so the list the user returns to shows what the part just
            // saved.
            val close = { open.value = null; version.intValue += 1 }
            // Any part name not listed, "restore" included, falls to the restore form.
            when (part) {
                "buttons" -> GuideActions.ButtonActionsScreen(onBack = close)
                "names" -> NameFiltersSection({ AppSettings.setNameRemove(it); close() }, close)
                "ua" -> showUserAgentEditor({ AppSettings.setUserAgent(it); close() }, close)
                // Locked groups through the PIN page's own Locked groups step.
                "pin", "locked" -> if (provider != null) ParentalPinSection(db, provider, { status.value = it }, { onAddProvider() },
                    { onEditProvider(provider) }, { onRemoveProvider(provider) }, -1L, close, part == "locked")
                "guide" -> if (provider != null) showGuideLinkEditor(provider, { AppSettings.setGuide(provider.id, it); close() }, close)
                "subs" -> OpenSubtitlesSection({ status.value = it; close() }, close)
                else -> SettingsSections.section("Restore from a code") {
                    Text("Type the 6-character code the other device showed.", color = Color.White)
                    TextField(code.value, { code.value = it.uppercase() }, singleLine = true,
                        modifier = Modifier.testTag("restoreCode"))
                    settingsCard("Restore", Modifier, "⬇️", "", false, null, status.value, onClick = {
                            if (provider != null && code.value.isNotBlank()) {
                                // Reached only with a provider and a non-blank code; restoring and
                                // the status line are set before the restore starts, and the code
                                // is trimmed first.
                                restoring.value = true
                                status.value = "Restoring…"
                                restore.invoke(code.value.trim())
                            }
                        })
                }
            }
        }
        return
    }

    // Reading version here ties this composition to it: a bump from any row recomposes and
    // rebuilds items from stored values.
    version.intValue
    val items = ArrayList<AbstractPlaceholder>()
    // head adds a section title; row adds a ChannelItem in the highlight colour with act as its OK
    // action.
    fun head(title: String) = items.add(HeadMarker(title))
    fun row(title: String, sub: String = "", sub2: String = "", act: () -> Any?) =
        items.add(ChannelItem(title, sub, sub2, app.player.ThemeColors.HIGHLIGHT, act))
    fun onOff(on: Boolean) = if (on) "On" else "Off"
    // Looks the code up among the AppSettings.languages pairs; a null or unknown code shows
    // "Channel default".
    fun lang(code: String?) = AppSettings.languages.map { it as core.Pair }
        .firstOrNull { it.first == code }?.second?.toString() ?: "Channel default"
    // One action shared by every row below that only needs version bumped to redraw.
    val bump = SettingsToggleAction(version, 20)
    when (category.value) {
        "" -> for ((index, key) in HelpScreens.categories.withIndex()) {
            // Any key not matched here, such as the about page, gets "Version and updates".
            val sub = when (key) {
                "general" -> "Layout, clock, start"
                "lists" -> provider?.name ?: "Add a provider"
                "tv" -> "Guide links, time shift, hidden channels"
                "look" -> "Banner, reminder card"
                "play" -> "Decoder, buffer, languages"
                "remote" -> if (tv) "Remote buttons" else "Gestures"
                "parental" -> "PIN and locked groups"
                "other" -> "Backup, help, self-test"
                else -> "Version and updates"
            }
            // The label, two spaces and the 1-based position, so the third category ends in "  3".
            items.add(PageEntry(key, HelpScreens.categoryLabel(key, !tv) + "  " + (index + 1), sub))
        }
        "general" -> {
            head("Look")
            // OK asks, OK again switches (StateMachine 20).
            row("Layout: " + (if (prefs.layout == "phone") "Phone" else "TV"), (if (layoutAsked.value) "Press OK again to switch to "
                else "Press OK to switch to ") + (if (prefs.layout == "phone") "TV" else "Phone"),
                act = StateMachine(layoutSwitch, layoutAsked, prefs, 20)::invoke)
            // SettingToggle gets prefs and the state its label reads: kind 1 here for hints, kind
            // 0 below for autoPlay.
            row("Button hints: " + onOff(hints.value == true), act = SettingToggle(prefs, hints, 1)::d)
            // No state holds the clock format, so the row bumps version to be rebuilt with the new
            // label.
            row("Clock: " + (if (AppSettings.isClock24()) "24-hour" else "12-hour")) {
                AppSettings.setClock24(!AppSettings.isClock24()); bump.invoke()
            }
            head("Start")
            row("Start with the last channel: " + onOff(autoPlay.value), act = SettingToggle(prefs, autoPlay, 0)::d)
            // SettingUpdater kind 27 gets startOnBoot, the state this label reads.
            row("Start when the device starts: " + onOff(startOnBoot.value), "Opens Flex Player after a restart",
                act = SettingUpdater(27, startOnBoot)::d)
            // MainActivity.onUserLeaveHint reads "pipLeave" on the Phone layout and "pipHomeTv" (SettingsToggleAction 8) on TV.
            if (prefs.layout == "phone") row("Small window on Home: " + onOff(pipLeave.value == true), act = SettingUpdater(26, pipLeave)::d)
            else row("Small window on Home: " + onOff(AppSettings.getBoolean("pipHomeTv", false)), act = SettingsToggleAction(version, 8)::invoke)
        }
        "lists" -> {
            // Provider rows appear only when a provider exists.
            if (provider != null) {
                head("Provider · " + provider.name)
                row("Edit " + provider.name) { onEditProvider(provider) }
                row("Update playlist") { onUpdatePlaylist(provider) }
                // TaskRunner2 kind 6 gets busy and status and bumps version through its callback.
                row("Update TV guide", act = TaskRunner2(provider, scope, busy, status, { version.intValue += 1 }, db, 6)::invoke)
                // 0 hours reads "only by hand".
                row("Refresh the playlist: " + AppSettings.getRefreshHours().let { if (it == 0) "only by hand" else "every $it h" }) {
                    val hours = AppSettings.refreshOptions
                    // Steps to the next option and wraps after the last; a stored value not among
                    // the options gives indexOf -1 and so the first option.
                    AppSettings.setRefreshHours(hours[(hours.indexOf(AppSettings.getRefreshHours()) + 1) % hours.size] as Int)
                    bump.invoke()
                }
                row("Clean channel names: " + onOff(AppSettings.isCleanNames())) {
                    // Writes "cleanNames" straight to the shared preferences; with no preferences
                    // nothing is written.
                    AppSettings.prefs?.edit()?.putBoolean("cleanNames", !AppSettings.isCleanNames())?.apply(); bump.invoke()
                }
                row("Channel order: " + listOf("Playlist", "Name", "Number")[AppSettings.getChOrder()]) {
                    // Steps through ChannelFilters.chOrderOptions and wraps to 0 after the last.
                    AppSettings.setChOrder((AppSettings.getChOrder() + 1) % ChannelFilters.chOrderOptions.size); bump.invoke()
                }
                row("Name filters", AppSettings.getNameRemove()) { open.value = "names" }
                row("User agent", AppSettings.getUserAgent()) { open.value = "ua" }
                row("Movies and series: " + onOff(vod.value == true)) {
                    // The state is read back from AppSettings after the write, so the label shows
                    // what was stored.
                    AppSettings.setVod(pid, vod.value != true); vod.value = AppSettings.isVod(pid)
                }
                // The first OK arms, the second disarms and removes.
                if (removeArmed.value) row("Press OK again to remove " + provider.name) {
                    removeArmed.value = false; onRemoveProvider(provider)
                } else row("Remove " + provider.name) { removeArmed.value = true }
            }
            head("Playlists")
            // A tick marks the provider in use; choosing another calls onSelectProvider.
            for (p in all) row((if (p.id == pid) "✓ " else "") + p.name) { onSelectProvider(p) }
            row("Add another provider") { onAddProvider() }
        }
        "tv" -> {
            head("TV guide")
            // The provider's own guide links (TvGuideLoader.getGuideUrls reads them with the source's).
            if (provider != null) row("TV guide link", AppSettings.getGuide(pid)) { open.value = "guide" }
            // Hours: TvGuideLoader shifts by getShift * 1 h and setShift keeps -12..12.
            row("Guide time shift: " + AppSettings.getShift(pid) + " h") {
                // Steps by 1 hour and wraps from 12 to -12: 11 goes to 12, then 12 to -12.
                AppSettings.setShift(pid, if (AppSettings.getShift(pid) >= 12) -12 else AppSettings.getShift(pid) + 1); bump.invoke()
            }
            row("Fill missing guide (★ guide): " + onOff(AppSettings.isStarOn(pid))) {
                AppSettings.setStarOn(pid, !AppSettings.isStarOn(pid)); bump.invoke()
            }
            // Hidden channels are read from the database on each build; hidden groups come from
            // the remembered list.
            val hiddenChannels = db.listHiddenLive(pid).map { it as app.guide.Channel }
            val hiddenGroupList = hidden.value.orEmpty().map { it.first as app.guide.SubtitleGroup }
            // The head shows only when something is hidden.
            if (hiddenChannels.isNotEmpty() || hiddenGroupList.isNotEmpty()) head("Hidden groups and channels")
            for (group in hiddenGroupList) row("Show again: " + group.name, "Group") {
                // Clears the group's flags and re-reads the hidden list, which redraws this page
                // without a bump.
                PlayerDatabase.setGroupFlags(db, pid, group.id, false, null, 0); hidden.value = hiddenGroups()
            }
            for (ch in hiddenChannels) row("Show again: " + ch.name) {
                // Unhides the channel; the bump rebuilds the list without it.
                db.setChannelHidden(pid, ch.id, false); bump.invoke()
            }
        }
        "look" -> {
            head("Look")
            row("Banner stays " + AppSettings.getBannerSecs() + " s", act = SettingsToggleAction(version, 14)::invoke)
            row("Reminder card stays " + AppSettings.getRemindCardSecs() + " s") {
                val o = AppSettings.remindCardOptions
                // Same stepping as the refresh row: next option, wrap after the last, an unknown
                // stored value goes to the first option.
                AppSettings.prefs?.edit()?.putInt("remindCardSecs", o[(o.indexOf(AppSettings.getRemindCardSecs()) + 1) % o.size] as Int)?.apply()
                bump.invoke()
            }
            row("When the card runs out: " + (if (AppSettings.isRemindSwitch()) "switch" else "stay"), act = SettingsToggleAction(version, 15)::invoke)
        }
        "play" -> {
            head("Playback")
            row("Picture decoder: " + (if (softDec.value) "Software" else "Auto")) {
                // Read back after the write, as for the Movies and series row.
                AppSettings.setSoftDec(!softDec.value); softDec.value = AppSettings.isSoftDec()
            }
            row("Match frame rate: " + onOff(afr.value), act = SettingUpdater(17, afr)::d)
            // This toggle action gets skipSecs, not version, and the label reads skipSecs.
            row("Skip step: " + skipSecs.intValue + " s", act = SettingsToggleAction(skipSecs, 7)::invoke)
            row("Bigger buffer: " + onOff(AppSettings.isBigBuffer()), act = SettingsToggleAction(version, 3)::invoke)
            row("Stream type: " + (if (AppSettings.getBoolean("hls", false)) "HLS" else "Auto"), act = SettingsToggleAction(version, 4)::invoke)
            row("Pause live TV: " + onOff(AppSettings.isTimeshiftOn()), act = SettingsToggleAction(version, 1)::invoke)
            row("Closed captions always: " + onOff(AppSettings.isCcAlways()), act = SettingsToggleAction(version, 5)::invoke)
            row("Sound language: " + lang(audioLang.value), act = SettingUpdater(19, audioLang)::d)
            row("Subtitles language: " + lang(subLang.value), act = SettingUpdater(20, subLang)::d)
            row("Sound sync: " + AppSettings.getSoundSync() + " ms", "OK resets it to 0", act = SettingsToggleAction(version, 19)::invoke)
            head("Subtitles")
            // The system's caption settings set the subtitle look; without that screen the status says so.
            row("Subtitle look", "Size, colour and edge of subtitles", act = SettingsLauncher(db, status, 0)::d)
            // TaskRunner2 kind 4: the first OK arms, the second sends the logout and then sets the status and version.
            if (LanguagePrefs.getCredentials() != null) row(if (signOutArmed.value) "Press OK again to sign out of OpenSubtitles" else "Sign out of OpenSubtitles",
                act = TaskRunner2(LanguagePrefs.userPrefs?.getString("user", "").orEmpty(), scope, signOutArmed, signOutArmed, version, status)::invoke)
            else row("OpenSubtitles account", "Sign in for more downloads a day") { open.value = "subs" }
            // The file count and byte total taken when the screen was first composed, or as
            // deleteSavedSubtitles last set them.
            val (count, bytes) = subtitleStats.value
            // Rounds up to whole KB: 1 byte shows 1 KB, 1024 bytes 1 KB, 1025 bytes 2 KB, none 0
            // KB.
            row("Saved subtitles: $count files, " + (bytes + 1023) / 1024 + " KB", "OK deletes them") {
                // Runs on the screen's coroutine scope with the stats and status states passed in.
                scope.deleteSavedSubtitles(subtitleStats, status)
            }
        }
        "remote" -> {
            // The head reads Remote on TV and Gestures on the phone layout.
            head(if (tv) "Remote" else "Gestures")
            row("Remote buttons", "What each button does in full screen") { open.value = "buttons" }
            row("Gestures: double tap " + onOff(AppSettings.isGestDoubleTap()), act = SettingsToggleAction(version, 10)::invoke)
            row("Gestures: pinch " + onOff(AppSettings.getBoolean("gestPinch", true)), act = SettingsToggleAction(version, 11)::invoke)
            row("Gestures: swipe up " + onOff(AppSettings.getBoolean("gestSwipeUp", true)), act = SettingsToggleAction(version, 12)::invoke)
            row("Gestures: long press " + onOff(AppSettings.getBoolean("gestLongPress", true)), act = SettingsToggleAction(version, 13)::invoke)
            row("Slide for brightness and volume: " + onOff(AppSettings.getBoolean("gestSlide", true)), act = SettingsToggleAction(version, 16)::invoke)
        }
        "parental" -> {
            head("Parental")
            // The PIN itself (set, change, turn off) and what asks for it: the own PinActionHandler chain.
            if (provider != null) row("Parental PIN") { open.value = "pin" }
            // Both rows need a provider and open the same ParentalPinSection; only part ==
            // "locked" differs.
            if (provider != null) row("Locked groups") { open.value = "locked" }
            row("Ask the PIN to open Settings: " + onOff(AppSettings.getBoolean("pinSettings", false))) {
                // Flips "pinSettings", which reads as false while unset.
                AppSettings.setPinSettings(!AppSettings.getBoolean("pinSettings", false)); bump.invoke()
            }
        }
        "other" -> {
            head("Backup")
            // The Backup row's third line shows status only while it starts with "Backup code", so
            // other messages stay off that row.
            val shown = status.value
            row("Back up settings", "Favorites, My list, locks, settings and ★ picks; no passwords",
                if (shown.startsWith("Backup code")) shown else "",
                act = TaskRunner2(provider, scope, busy, status, db, prefs, 5)::invoke)
            // Clears the code and the status, so the form opens empty.
            row("Restore from a code") { code.value = ""; status.value = ""; open.value = "restore" }
            head("Help")
            // Opening the problem log turns the log on (its file under the app's files) first.
            row("Problem log", "See and send what went wrong") { SettingsLauncher(db, logOn, 2).d(); onProblemLog() }
            // Each of these rows only calls the host's callback; the host opens the screen.
            row("Full self-test") { onSelfTest() }
            row("Quick test of 5 channels") { onQuickTest() }
            row("Device check") { onDeviceCheck() }
        }
        else -> {
            head("About")
            // The about page, for any category key not matched above.
            row("Flex Player 0.9.56", "Check for an update") { onCheckUpdate() }
        }
    }

    // Remembered across recompositions, so the list keeps its scroll position when a bump rebuilds
    // items.
    val listState = y.z_2.of(androidx.compose.foundation.lazy.rememberLazyListState())
    // SettingsContent gets the built items with the focus and page states; status fills two slots,
    // and its close action calls onClose.
    SettingsContent(
        compact, !tv, listState, items, provider, rowFocus, prefs, j4.a_2 { onClose() }, category, focus,
        focusedRow, lastPage, removeArmed, status, status,
    ).i(J.r_2.of(currentComposer), 0)
}
