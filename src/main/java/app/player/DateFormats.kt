/*
 * Renders the programme guide and holds the helpers that move its time focus and act on a
 * selection. ProgramGuide keeps the selected channel index, a focused time (gridStartMs) and the
 * first visible half-hour slot (gridEndMs) as Compose state. Several effects call fetchPrograms,
 * which fills a remembered programme cache around that slot and bumps loadVersion. D-pad left and
 * right go through clampWindow, Enter through handleWatchResult, and both use findProgramAt to
 * pick the programme under the focus. The state objects are passed by reference, so every helper
 * writes the same values the UI reads.
 */
package app.player
import app.player.theme.ThemeColors

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.guide.PlayerDatabase
import app.guide.Provider
import app.guide.Channel
import app.guide.Programme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Locale

object DateFormats {
    /**
     * The pattern gives a short weekday, the day of month and a short month name; the default
     * locale is read once, when the object is initialized.
     */
    @JvmField val dayFormat = SimpleDateFormat("EEE d MMM", Locale.getDefault())

    @Composable
    @JvmStatic fun ProgramGuide(
        db: PlayerDatabase,
        provider: Provider,
        channels: List<Channel>,
        selectedIndex: Int,
        onWatch: (Int, Any?) -> Unit,
        onExit: (Programme?) -> Unit,
    ) {
        val pid = provider.id
        // Maps channel id to guide id for this provider and is reread only when the provider id
        // changes; findProgramAt uses it to find a channel's list in the programme cache.
        val guideMap = remember(pid) { mutableStateOf(db.getChannelGuideIds(pid) as Map<String, String>) }
        val ctx = LocalContext.current
        val addingChannels = remember(pid) { mutableStateOf(false) }
        val notifText = rememberToastState()
        val showAlarmDialog = remember { mutableStateOf(false) }
        val mono = remember {
            // True on devices without a touchscreen; only then does the reminder dialog receive
            // the hint count, otherwise it gets -1.
            mutableStateOf(!ctx.packageManager.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN))
        }
        val hint = remember { mutableIntStateOf(0) }
        val canOpenSettings = remember { ReminderNotifier.canOpenNotificationSettings(ctx) }
        val focusRequester = remember { FocusRequester() }
        // Reminder count at first composition: if the count later rises from 2 to 3, the effect
        // below sets hint to 1 and opens the dialog, while a return to 2 changes nothing.
        val initialReminderCount = remember { ReminderNotifier.reminderCountFlow.intValue }
        val reminderCount = ReminderNotifier.reminderCountFlow.intValue
        LaunchedEffect(reminderCount) {
            if (reminderCount != initialReminderCount) {
                setIntValue(hint, reminderCount - initialReminderCount)
                setFlag(showAlarmDialog, true)
            }
        }
        // Fixed at first composition; the starting focus, the first slot and clampWindow's allowed
        // range all derive from this one instant.
        val now = remember { System.currentTimeMillis() }
        val currentIndex = remember {
            mutableIntStateOf(selectedIndex.coerceIn(0, maxOf(channels.size - 1, 0)))
        }
        val shownChannels = remember { mutableStateOf(channels) }
        // When a new channel list arrives, keep the same channel selected if it is still there.
        if (shownChannels.value !== channels) {
            val previousId = shownChannels.value.getOrNull(currentIndex.intValue)?.id
            shownChannels.value = channels
            // Example: the selected channel sat at index 3 and now sits at 5, so 5 is chosen; if
            // its id is gone, index 3 stays, clamped to the new last index.
            val index = channels.indexOfFirst { it.id == previousId }.takeIf { it >= 0 }
                ?: currentIndex.intValue.coerceIn(0, maxOf(channels.size - 1, 0))
            setIntValue(currentIndex, index)
        }
        val gridStartMs = remember { mutableLongStateOf(now) }
        val configuration = LocalConfiguration.current
        val isLand = configuration.screenWidthDp > configuration.screenHeightDp
        val hoursVisible = if (isLand) 2.5 else 1.5
        // First visible slot, aligned to a half hour.
        val gridEndMs = remember { mutableLongStateOf(now / 1_800_000L * 1_800_000L) }
        // Window width: 2.5 hours is 9,000,000 ms in landscape, and 1.5 hours is 5,400,000 ms in
        // portrait; at 10:47 the first slot above is 10:30.
        val windowMs = (hoursVisible * 60 * 60_000L).toLong()
        // Maps guide id to programme list, is filled by fetchPrograms, and survives recomposition;
        // loadVersion signals the UI when it changed.
        val programmeCache = remember { CacheRegistry.createCache() as MutableMap<String, List<Programme>> }
        val loadVersion = remember { mutableIntStateOf(0) }
        val listState = rememberLazyListState()
        // Reloads when the channel, the first visible slot or the guide id map changes; a key
        // change cancels the load still running.
        LaunchedEffect(currentIndex.intValue, gridEndMs.longValue, guideMap.value) {
            fetchPrograms(
                windowMs, gridEndMs, channels, db, provider, programmeCache, currentIndex, guideMap, loadVersion,
            )
        }
        val refreshing = TvUi.rememberGuideLoading(pid) {
            fetchPrograms(
                windowMs, gridEndMs, channels, db, provider, programmeCache, currentIndex, guideMap, loadVersion,
            )
        }
        // Reloads whenever the guide update counter changes, so newly stored guide data appears
        // without moving the focus.
        LaunchedEffect(EpgUpdates.generation.intValue) {
            fetchPrograms(
                windowMs, gridEndMs, channels, db, provider, programmeCache, currentIndex, guideMap, loadVersion,
            )
        }
        // A portal's short guide sync (RippleSync) written meanwhile: CacheRefreshJob drops the portal
        // rows, reads the guide ids again and loads the window.
        LaunchedEffect(RippleSync.pendingSyncs.intValue) {
            CacheRefreshJob(windowMs, provider, db, guideMap, gridEndMs, channels, currentIndex, loadVersion, programmeCache)
        }
        LaunchedEffect(currentIndex.intValue) {
            listState.scrollToItem(currentIndex.intValue)
        }
        // Deepest archive among the channels, capped at 7 days; 0 when no channel has one.
        val maxArchiveDays = remember(channels) {
            (channels.filter { it.archiveDays > 0 }
                .maxOfOrNull { it.archiveDays } ?: 0).coerceIn(0, 7)
        }
        val navigator = rememberNavigator(db)
        val channelWidth = if (isLand) 230f else 120f
        val guideModifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.background, RectangleShape)
            .screenInsetsPadding()
            .padding(horizontal = (if (isLand) 24 else 8).dp, vertical = 12.dp)
            .testTag("guide")
            .focusRequester(focusRequester)
            .focusable()
        // Only key-down events act, so each press moves once; true consumes the key, false passes
        // it on.
        BoxWithConstraints(
            guideModifier.onKeyEvent { event ->
                if (event.type != KeyEventType.KeyDown) {
                    false
                } else {
                    when (event.key) {
                        Key.DirectionLeft -> {
                            clampWindow(
                                channels, provider, now, currentIndex, guideMap, programmeCache,
                                gridStartMs, windowMs, gridEndMs, -1,
                            )
                            true
                        }
                        Key.DirectionRight -> {
                            clampWindow(
                                channels, provider, now, currentIndex, guideMap, programmeCache,
                                gridStartMs, windowMs, gridEndMs, 1,
                            )
                            true
                        }
                        Key.DirectionCenter, Key.Enter -> {
                            handleWatchResult(
                                channels, provider, onWatch, navigator, ctx, currentIndex, guideMap,
                                programmeCache, gridStartMs, notifText, addingChannels, hint, showAlarmDialog,
                            )
                            true
                        }
                        // The key is consumed even when settings cannot be opened, so the press
                        // then does nothing.
                        Key.Menu -> {
                            if (canOpenSettings) {
                                setFlag(showAlarmDialog, true)
                            }
                            true
                        }
                        else -> false
                    }
                }
            },
        ) {
            ProgramGuideUi(
                channelWidth,
                windowMs,
                loadVersion,
                channels,
                isLand,
                maxArchiveDays,
                listState,
                onWatch,
                provider,
                guideMap,
                programmeCache,
                refreshing,
                addingChannels,
                notifText,
                navigator,
                ctx,
                currentIndex,
                gridStartMs,
                gridEndMs,
                now,
                hint,
                showAlarmDialog,
            )
        }
        if (notifText.value.isNotEmpty()) {
            Box(
                Modifier.fillMaxSize().padding(bottom = 40.dp),
                contentAlignment = Alignment.BottomCenter,
            ) {
                ToastHost(notifText.value)
            }
        }
        // Back closes the reminder dialog first; only with no dialog open does it leave the guide,
        // passing the focused programme, which may be null.
        BackHandler {
            if (showAlarmDialog.value) {
                setFlag(showAlarmDialog, false)
            } else {
                onExit(findProgramAt(channels, currentIndex, guideMap, programmeCache, gridStartMs))
            }
        }
        // Requested once so the key handler on the guide box receives D-pad events.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
        if (showAlarmDialog.value) {
            ReminderPermissionDialog(
                if (mono.value) hint.intValue else -1,
                {
                    ReminderNotifier.openNotificationSettings(ctx)
                    setFlag(showAlarmDialog, false)
                },
                { setFlag(showAlarmDialog, false) },
            )
        }
    }

    /**
     * Finds the channel's guide id in colColorByName, then the first programme in that guideMap
     * list with start <= focus < end; at 11:00 a show ending at 11:00 is skipped. Returns null
     * when the index is out of range or the id or list is absent.
     */
    @JvmStatic fun findProgramAt(
        channels: List<Channel>,
        selectedIndex: MutableIntState,
        colColorByName: MutableState<Map<String, String>>,
        guideMap: Map<String, List<Programme>>,
        gridStartMs: MutableLongState,
    ): Programme? {
        val ch = channels.getOrNull(selectedIndex.intValue) ?: return null
        val tvgId = colColorByName.value[ch.id] ?: return null
        return guideMap[tvgId]?.firstOrNull { p ->
            p.start <= gridStartMs.value && p.end > gridStartMs.value
        }
    }

    /**
     * Sets the focus to the current time when today is 0, otherwise to
     * TipsKt.millisDaysAgo(today), and sets the first slot to the half hour at or before it, one
     * half hour earlier when today is not 0: 20:10 gives 20:00, or 19:30.
     */
    @JvmStatic fun resetWindow(startMs: MutableLongState, endMs: MutableLongState, today: Int) {
        var now = if (today == 0) {
            System.currentTimeMillis()
        } else {
            TipsKt.millisDaysAgo(today)
        }
        setStartTime(startMs, now)
        setEndTime(endMs, now / 1_800_000L * 1_800_000L - if (today != 0) 1_800_000L else 0L)
    }

    @JvmStatic fun setFlag(flag: MutableState<Boolean>, value: Boolean) {
        flag.value = value
    }

    @JvmStatic fun setIntValue(state: MutableIntState, value: Int) {
        state.intValue = value
    }

    @JvmStatic fun setStartTime(state: MutableLongState, value: Long) {
        state.longValue = value
    }

    @JvmStatic fun setEndTime(state: MutableLongState, value: Long) {
        state.longValue = value
    }

    @JvmStatic fun updateTime(state: MutableLongState, value: Long) {
        state.longValue = value
    }

    /**
     * Runs ScheduleLoader on the IO dispatcher and waits for it; ProgramGuide passes the first
     * visible slot as startMs.
     */
    @JvmStatic suspend fun fetchPrograms(
        windowMs: Long,
        startMs: MutableLongState,
        channels: List<Channel>,
        db: PlayerDatabase,
        provider: Provider,
        guideMap: Map<String, List<Programme>>,
        selectedIndex: MutableIntState,
        colColorByName: MutableState<Map<String, String>>,
        loadVersion: MutableIntState,
    ) {
        // Load three hours on either side of the visible window.
        val from = startMs.value - 10_800_000L
        // Example: a first slot of 10:30 with the 9,000,000 ms landscape window reads from 07:30
        // to 16:00.
        val to = startMs.value + windowMs + 10_800_000L
        // The own window load (ScheduleLoader): it queues the portal's short guide of the channels
        // around the focus (RippleSync) and reads the programmes of the window into guideMap.
        withContext(Dispatchers.IO) {
            (ScheduleLoader(
                channels,
                db,
                provider,
                guideMap,
                from,
                to,
                J.i0_2.of(selectedIndex),
                J.l0_2.of(colColorByName),
                null,
            ) as suspend CoroutineScope.() -> Any?)(this)
        }
        // Reached only after the load returns, so a load cancelled by a newer key leaves the
        // counter unchanged.
        loadVersion.intValue += 1
    }

    /**
     * Moves the focus to a programme edge, clamps it, then shifts the first slot so the focus
     * stays visible. Right jumps to the focused programme's end, or the next half hour when none
     * is found (10:47 becomes 11:00). Left jumps to one millisecond before its start, or before
     * the current half hour (10:47 becomes 10:29:59.999).
     */
    @JvmStatic fun clampWindow(
        channels: List<Channel>,
        provider: Provider,
        minGridMs: Long,
        selectedIndex: MutableIntState,
        colColorByName: MutableState<Map<String, String>>,
        guideMap: Map<String, List<Programme>>,
        gridStartMs: MutableLongState,
        windowMs: Long,
        gridEndMs: MutableLongState,
        direction: Int,
    ) {
        val currentTimesForChannel = findProgramAt(channels, selectedIndex, colColorByName, guideMap, gridStartMs)
        val channel = channels.getOrNull(selectedIndex.intValue)
        val seekInArchive = channel != null && channel.archiveDays > 0
        val recordDays = channel?.archiveDays ?: 0
        val time = System.currentTimeMillis()
        // Without an archive the lower bound is the current time itself, so the focus cannot go
        // into the past.
        val maxReachDaysInPast = if (seekInArchive) {
            time - minOf(recordDays, 7) * 86_400_000L
        } else {
            time
        }
        val gridEnd = if (direction > 0) {
            currentTimesForChannel?.end ?: ((gridStartMs.value / 1_800_000L) * 1_800_000L + 1_800_000L)
        } else {
            (currentTimesForChannel?.start ?: ((gridStartMs.value / 1_800_000L) * 1_800_000L)) - 1L
        }
        setStartTime(gridStartMs, gridEnd)
        val t = gridStartMs.value
        // The later of the archive bound and a week before minGridMs, which ProgramGuide passes as
        // the instant the guide opened.
        val hi = maxOf(maxReachDaysInPast, minGridMs - 604_800_000L)
        // Allowed range: archive depth (at most a week) back, two days ahead.
        setStartTime(gridStartMs, t.coerceIn(hi, minGridMs + 172_800_000L))
        // When the focus moved before the first slot, the window starts at the focus's half hour.
        if (gridStartMs.value < gridEndMs.value) {
            setEndTime(gridEndMs, gridStartMs.value / 1_800_000L * 1_800_000L)
        }
        // Example: with a first slot of 10:30 and a 1.5 hour window, a focus of 12:00 gives 12:00
        // − 1.5 h + 0.5 h, so the first slot becomes 11:00 and 12:00 is the last visible slot.
        if (gridStartMs.value >= gridEndMs.value + windowMs) {
            setEndTime(
                gridEndMs,
                gridStartMs.value / 1_800_000L * 1_800_000L - windowMs + 1_800_000L,
            )
        }
    }

    /**
     * Branches on SearchScreenKt.resolveCatchUpState. It plays live with a null second argument,
     * plays the replay page, shows a toast, or opens the programme page. It returns at once for an
     * out-of-range index. ProgramGuide passes addingChannels, hint and showAlarmDialog as
     * warnedNotifs, focusedTopBarHour and programPopup2.
     */
    @JvmStatic fun handleWatchResult(
        channels: List<Channel>,
        provider: Provider,
        onWatch: (Int, Any?) -> Unit,
        programPopup: ProbeLauncher,
        ctx: Context,
        selectedIndex: MutableIntState,
        colColorByName: MutableState<Map<String, String>>,
        guideMap: Map<String, List<Programme>>,
        gridStartMs: MutableLongState,
        notifText: MutableState<String>,
        warnedNotifs: MutableState<Boolean>,
        focusedTopBarHour: MutableIntState,
        programPopup2: MutableState<Boolean>,
    ) {
        val ch = channels.getOrNull(selectedIndex.intValue) ?: return
        val prog = findProgramAt(channels, selectedIndex, colColorByName, guideMap, gridStartMs)
        val now = System.currentTimeMillis()
        when (val code = SearchScreenKt.resolveCatchUpState(provider, ch, prog, now)) {
            NoneMarker.INSTANCE -> {
                onWatch(selectedIndex.intValue, null)
            }
            is Replay -> {
                onWatch(selectedIndex.intValue, code.page)
            }
            is Say -> {
                notifText.value = code.text
            }
            is Reminder -> {
                // The second callback shows only String values as toast text; the other two reset
                // the flags to false and the hint to 0.
                SearchScreenKt.openProgramPage(
                    programPopup,
                    ctx,
                    provider.id,
                    ch,
                    code.pending,
                    "guide",
                    {
                        warnedNotifs.value = false
                    },
                    { s: Any? -> if (s is String) notifText.value = s },
                    {
                        focusedTopBarHour.intValue = 0
                        programPopup2.value = false
                    },
                )
            }
        }
    }
}
