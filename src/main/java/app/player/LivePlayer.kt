package app.player

import android.app.Activity
import android.os.SystemClock
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import app.guide.Channel
import app.guide.Programme
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * The live player screen ChannelMenus.PlayerContent shows: [startIndex] of [channels] full screen in the player
 * createPlayer builds (the own data sources, kept in PlayerRegistry; released by PlayerReleaser), started and
 * retried by StartPlaybackTask (runPlaybackRetryLoop) through playerSetup, whose stall watch restarts a start that
 * hangs, and watched by ReconnectMonitor once playing; the now / next OSD
 * (PlaybackUtils.OsdProgramInfo), channel up / down (▲ ▼, CH+ CH−) and the previous channel (▶), the options
 * menu (MENU: TrackMenuAction → applyMenuOption, speed and brightness as the movie player's, the sleep timer
 * with SleepTimerJob, another player, the small window), the error card with the decoder switch (PlaybackSetup:
 * OK tries the other decoder, hold OK keeps it for all channels). Back closes the menu, then the player.
 * The callbacks are the host's: [onChannel] / [onLastChannel] / [onRecent] get each channel that starts,
 * [guide] (channel, time) → (show then, next show), [onClose] the channel on leaving, [onGuide] the channel's
 * guide, [onFavorite] / [isFavorite] its favourite mark, [onSettings] the settings, [onRetry] reloads the
 * provider from the error card, [onRemind] (channel, show) a reminder, [onStatus] the status line.
 */
@Composable
fun LivePlayerScreen(
    provider: Provider, channels: List<*>, startIndex: Int, tv: Boolean, programme: Programme?,
    onChannel: j4.c_2, guide: j4.e, onClose: j4.c_2, onGuide: j4.c_2, onFavorite: j4.c_2, onSettings: j4.a_2,
    isFavorite: j4.c_2, onRetry: j4.a_2, onRemind: j4.e, onStatus: j4.c_2, onRecent: j4.c_2, onLastChannel: j4.c_2,
) {
    val list = remember(channels) { channels.filterIsInstance<Channel>() }
    if (list.isEmpty()) return
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val prefs = remember { PrefsStore(context) }
    val player = remember { createPlayer(context, PlayerSession(context)) }
    // The screen's player is the shared one from its first frame; when the screen goes, the own release
    // (PlayerDisposableFactory kind 0 → PlayerReleaser): a player handed over through PlayerHolder stays for its
    // next screen, any other is released.
    DisposableEffect(player) {
        SharedPlayer.use(player)
        PlayerDisposableFactory(player, 0).invoke(J.K_2.of(this)) as J.J_2
    }
    val index = remember { mutableIntStateOf(startIndex.coerceIn(0, list.size - 1)) }
    val previous = remember { mutableIntStateOf(-1) }
    val playerKey = remember { mutableIntStateOf(0) }
    val restart = remember { mutableIntStateOf(0) }
    val paused = remember { mutableStateOf(false) }
    val statusText = remember { mutableStateOf("") }
    val errorCode = remember { mutableIntStateOf(0) }
    val failure = remember { mutableStateOf<ErrFacts?>(null) }
    val error = remember { mutableStateOf<PlayError?>(null) }
    val session = remember { mutableStateOf<Programme?>(null) }
    val savedPosition = remember { mutableStateOf<Long?>(null) }
    val resumePosition = remember { mutableLongStateOf(0L) }
    val reconnects = remember { mutableIntStateOf(0) }
    val liveWindowUnavailable = remember { mutableStateOf(false) }
    val nowNext = remember { mutableStateOf<W3.g?>(null) }
    val osdShownAt = remember { mutableLongStateOf(SystemClock.uptimeMillis()) }
    val osdVisible = remember { mutableStateOf(true) }
    val menuOpen = remember { mutableStateOf(false) }
    val menuRow = remember { mutableIntStateOf(0) }
    val revision = remember { mutableIntStateOf(0) }
    val message = remember { mutableStateOf<String?>(null) }
    val pictureMode = remember { mutableIntStateOf(prefs.picture) }
    val channelPicture = remember { mutableStateOf<Int?>(null) }
    val brightness = remember { mutableFloatStateOf(-1f) }
    val sleeping = remember { mutableStateOf<Any?>(null) }
    val playingState = remember { mutableStateOf<Any?>(true) }
    val sleepJob = remember { mutableStateOf<Job?>(null) }
    // The decoder switch's states (PlaybackSetup / ChannelMenus.retryWithAlternateDecoder).
    val decoder = remember { DecoderStates() }
    val focus = remember { FocusRequester() }
    val channel = list[index.intValue]
    val stats = remember { PlaybackStats2() }
    // The play-stats report of each channel left (PlaybackUtils.logPlayStats), read by the Quick test.
    val quickResults = remember { ArrayList<Map<String, Any?>>() }
    // Pause live TV and catch-up (ChannelMenus.seekLive / goLive / playProgramme / leaveCatchup): the pending
    // seek target, the time-shift view and catch-up progress PlayerStateUpdater keeps, how far behind live the
    // picture is, the catch-up show's place, the overlay tick and the states the catch-up functions reset.
    val pendingSeek = remember { mutableStateOf<Long?>(null) }
    val liveView = remember { mutableStateOf<TsViewState?>(null) }
    val progress = remember { mutableStateOf<PlaybackProgress?>(null) }
    val liveOffset = remember { J.j0_2.of(mutableLongStateOf(0L)) }
    val catchupOffset = remember { J.j0_2.of(mutableLongStateOf(0L)) }
    val overlayTick = remember { mutableIntStateOf(0) }
    val seekCount = remember { mutableIntStateOf(0) }
    val catchupStart = remember { mutableStateOf<Any?>(null) }
    val results = remember { ResultStateHolder() }
    val retryTimer = remember { SessionTimer() }
    val opening = remember { mutableStateOf(programme) }
    val none = J.i0_2.of(remember { mutableIntStateOf(0) })
    val noState = remember { mutableStateOf<Any?>(null) }
    val clock = J.j0_2.of(remember { mutableLongStateOf(0L) })

    fun playShow(show: Programme) = ChannelMenus.playProgramme(
        session, catchupOffset, paused, pendingSeek, liveView, catchupStart, results, J.i0_2.of(index), noState, noState,
        none, noState, retryTimer, clock, none, noState, noState, none, message, J.i0_2.of(seekCount), J.i0_2.of(overlayTick),
        show,
    )

    fun leaveShow() = ChannelMenus.leaveCatchup(
        catchupStart, session, catchupOffset, paused, results, J.i0_2.of(index), noState, noState, none, noState,
        retryTimer, clock, none, noState, noState, none, message, J.i0_2.of(seekCount), J.i0_2.of(overlayTick),
    )

    /** The live key: back to the live edge, or from a catch-up show to live TV. */
    fun backToLive() {
        if (session.value != null) leaveShow()
        else ChannelMenus.goLive(player, pendingSeek, liveView, paused, message, overlayTick)
        paused.value = false
    }

    /** A step back (-1) or forward (1): within the catch-up show, else on the live recording. */
    fun seek(step: Int, repeat: Int) {
        if (session.value != null) {
            ChannelMenus.seekCatchup(
                BooleanArray(1), player, session, J.i0_2.of(seekCount), J.i0_2.of(index), catchupStart, message,
                catchupOffset, paused, results, J.i0_2.of(index), noState, noState, none, noState, retryTimer, clock, none,
                noState, noState, none, J.i0_2.of(overlayTick), J.i0_2.of(seekCount), step,
                GuideLogic.retryBackoffMs(AppSettings.getSkipSecs(), repeat), true,
            )
        } else {
            ChannelMenus.seekLive(
                BooleanArray(1), player, session, liveView, pendingSeek, liveOffset, list, provider, guide,
                J.i0_2.of(index), catchupOffset, paused, catchupStart, results, J.i0_2.of(index), noState, noState, none,
                noState, retryTimer, clock, none, noState, noState, none, message, J.i0_2.of(seekCount),
                J.i0_2.of(overlayTick), J.i0_2.of(seekCount), step, repeat,
            )
        }
    }

    // A channel starts: the host hears of it, the error and the reconnect count start afresh.
    // The channel left closes its play-stats session (its report goes to the Quick test's results); the own
    // PlaybackSyncCoroutine opens the new one (stats.start) and tells the host (onChannel).
    LaunchedEffect(index.intValue) {
        PlaybackUtils.logPlayStats(stats, list, provider, true, quickResults, context)
        PlaybackSyncCoroutine(player, list, J.i0_2.of(index), stats, onChannel, true, prefs, provider, null).m(W3.n_2.a)
        onLastChannel.c(channel)
        withContext(Dispatchers.IO) { onRecent.c(channel) }
        reconnects.intValue = 0
        liveWindowUnavailable.value = false
        decoder.hasRetried.value = false
        osdShownAt.longValue = SystemClock.uptimeMillis()
        osdVisible.value = true
        channelPicture.value = null
        nowNext.value = withContext(Dispatchers.IO) { guide.i(channel, System.currentTimeMillis()) as W3.g? }
    }
    // ReconnectMonitor asks for a new start with a negative key; the start below runs again.
    LaunchedEffect(playerKey.intValue) {
        if (playerKey.intValue < 0) restart.intValue++
    }
    LaunchedEffect(player, index.intValue, restart.intValue, session.value, opening.value) {
        if (opening.value != null) return@LaunchedEffect
        error.value = null
        failure.value = null
        SharedPlayer.use(player)
        val show = session.value
        val archive = show?.let { ChannelMenus.buildTimeshiftUrl(provider, channel, it) }
        if (archive != null) {
            // Catch-up plays the archive URL from the show's place (catchupOffset: the start for a new show, the step's
            // place after a step back on live TV, the kept place after a seek), not through the live recording.
            Timeshift.releaseFor(player)
            player.setMediaItem(MediaItem.fromUri(archive), catchupOffset.longValue)
            player.prepare()
            player.playWhenReady = true
            return@LaunchedEffect
        }
        // The own stop before a switch (as playerSwitchTask stops a player before its new item): a zap passes
        // through idle, so the problem log's listener counts it as a zap, not a stall.
        PlayerRegistry.stop(player)
        player.setMediaItem(MediaItem.fromUri(ChannelMenus.buildStreamUrl(provider, channel, false)))
        // The start (StartPlaybackTask) and, beside it, the watch over a start that hangs.
        playerSetup(provider, context, player)
    }
    // The screen's time-shift view and catch-up progress, from the player while the screen shows.
    LaunchedEffect(player) {
        PlayerStateUpdater(
            player as F1.E_2, index, osdVisible, pendingSeek, liveOffset, session, paused, liveView, overlayTick, seekCount,
            progress,
        ).run(this)
    }
    // A rewind or fast-forward on the recording waits here, then plays from the target (debouncedSeek).
    LaunchedEffect(pendingSeek.value) {
        if (pendingSeek.value == null) return@LaunchedEffect
        @Suppress("UNCHECKED_CAST")
        debouncedSeek(
            pendingSeek, player, liveOffset, liveView as MutableState<Any?>, paused as MutableState<Any?>,
            message as MutableState<Any?>, overlayTick,
        )
        paused.value = !player.playWhenReady
    }
    LaunchedEffect(player) {
        ReconnectMonitor(
            player, list, stats, StallRecorder(), provider, ResultStateHolder(), index, paused, playerKey, this,
            errorCode, session, statusText, context, failure, savedPosition, resumePosition, reconnects,
            liveWindowUnavailable,
        )(this)
    }
    // The own stats listener (PlayerEventListener, as PlayerEffectLambda registers it): first frame, decoders,
    // resolution, dropped frames and audio tracks into the play stats; the player's states below add the stalls.
    val firstFrame = remember { mutableStateOf<Any?>(false) }
    DisposableEffect(player) {
        val statsListener = PlayerEventListener(
            stats, results, J.l0_2.of(firstFrame), list, arrayOfNulls<String>(1), BooleanArray(1), player,
            J.i0_2.of(index), J.i0_2.of(index), true, TrackSelectionHelper(),
        )
        (player as F1.E_2).c0(statsListener)
        onDispose { (player as F1.E_2).q0(statsListener) }
    }
    // The problem log's listener, as the movie player attaches it (DiagnosticLog.attachPlayer): zaps, stalls,
    // reconnects and errors under the name of the channel playing; removed with the screen (SafeDisposer).
    DisposableEffect(player) {
        SafeDisposer(DiagnosticLog.attachPlayer(context, player, provider, j4.a_2 { list[index.intValue].name }), 1)
    }
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onPlayerError(e: PlaybackException) {
                val format = player.videoFormat ?: player.audioFormat
                val soft = !DecoderKeepCache.flagForPlayer(player)
                // collectFailureInfo's search of the causes' messages for a status code has no pattern of its
                // own (an empty one, "No group 1"): such an error is read again by its code alone.
                val facts = runCatching {
                    PlaybackErrors.collectFailureInfo(y1.G_2.of(e), format?.let { y1.o_2.of(it) }, null, soft, 4)
                }.getOrElse {
                    PlaybackErrors.collectFailureInfo(
                        y1.G_2.of(PlaybackException(null, null, e.errorCode)), format?.let { y1.o_2.of(it) }, null, soft, 4,
                    )
                }
                failure.value = facts
                error.value = PlaybackErrors.buildErrorInfo(
                    facts, ContentKind.CHANNEL, provider.name, PlaybackErrors.extractSecrets(provider), 0,
                )
                decoder.showCodecOverlay.value = error.value?.decoder == true
            }

            override fun onPlaybackStateChanged(state: Int) {
                stats.onStateChange(state)
                val show = session.value
                if (state == Player.STATE_ENDED && show != null) {
                    // The catch-up show ended: the next one follows from catch-up, or live TV when it is on now.
                    val ch = list[index.intValue]
                    when (val following = GuideLogic.findUpcomingShow(
                        show, j4.c_2 { at -> guide.i(ch, at) }, ch.archiveDays, System.currentTimeMillis(),
                    )) {
                        is NextPage -> playShow(following.pg)
                        else -> leaveShow()
                    }
                }
                if (state == Player.STATE_READY) {
                    error.value = null
                    if (playerKey.intValue < 0) playerKey.intValue = 0
                    statusText.value = ""
                }
            }
        }
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }
    LaunchedEffect(statusText.value) { onStatus.c(statusText.value) }
    // The sleep timer's end (SleepTimerJob clears playingState): playback stops and the player closes.
    LaunchedEffect(playingState.value) {
        if (playingState.value == null) {
            player.stop()
            onClose.c(list[index.intValue])
        }
    }
    // The OSD hides 5 s after it was last shown.
    LaunchedEffect(osdShownAt.longValue) {
        delay(5_000L)
        if (!menuOpen.value) osdVisible.value = false
    }
    LaunchedEffect(message.value) {
        if (message.value != null) {
            delay(3_000L)
            message.value = null
        }
    }
    LaunchedEffect(Unit) { focus.requestFocus() }

    fun showOsd() {
        osdVisible.value = true
        osdShownAt.longValue = SystemClock.uptimeMillis()
    }

    // A channel change goes through ChannelMenus.switchToShow with the screen's states (zap for a step); the
    // previous channel through PreviousChannelAction; typed digits through ChannelNumberSubmitter. A locked
    // channel arms [locked] with its PIN request instead.
    val locked = remember { mutableStateOf<Any?>(null) }
    val digits = remember { mutableStateOf("") }
    val db = remember { app.guide.PlayerDatabase.guard.getInstance(context) }
    fun zap(step: Int) = ChannelMenus.zap(
        list, index, results, channelPicture, paused, menuOpen, session, osdVisible, statusText, previous, reconnects,
        pendingSeek, message, overlayTick, liveView, retryTimer, osdShownAt, menuRow, error, failure, errorCode, playerKey,
        true, provider, locked, step,
    )
    val previousChannel = remember(list, provider) {
        PreviousChannelAction(
            0, results, retryTimer, provider, J.l0_2.of(channelPicture), J.l0_2.of(paused), J.l0_2.of(menuOpen),
            J.l0_2.of(session), J.l0_2.of(osdVisible), J.l0_2.of(statusText), J.l0_2.of(pendingSeek), J.l0_2.of(message),
            J.l0_2.of(liveView), J.l0_2.of(error), J.l0_2.of(failure), J.l0_2.of(locked), J.l0_2.of(message),
            J.i0_2.of(previous), J.i0_2.of(index), J.i0_2.of(reconnects), J.i0_2.of(overlayTick), J.i0_2.of(menuRow),
            J.i0_2.of(errorCode), J.i0_2.of(playerKey), J.j0_2.of(osdShownAt), list, true,
        )
    }
    // Digits typed wait 1.5 s for more (each one starts the wait again), then play that number's channel.
    LaunchedEffect(digits.value) {
        ChannelNumberSubmitter(
            list, { n -> ContentAction(db, provider, 3).invoke(n) as Boolean }, digits, message, menuOpen, channelPicture,
            paused, menuOpen, session, osdVisible, statusText.cast(), previous, reconnects, pendingSeek.cast(),
            message.cast(), overlayTick, liveView.cast(), retryTimer, osdShownAt, menuRow, error.cast(), failure.cast(),
            errorCode, playerKey, true, provider, locked.cast(), results, index,
        ).run()
    }
    // A locked channel's PIN request: the channel stays as it is and says why.
    LaunchedEffect(locked.value) {
        val request = locked.value as? W3.Pair ?: return@LaunchedEffect
        message.value = "\uD83D\uDD12 " + request.first + " is locked"
        locked.value = null
    }
    // Settings' Quick test: five channels from this one, 20 s each (SelfTestRunner2); then the player closes.
    LaunchedEffect(Unit) {
        if (!QuickTest.requested) return@LaunchedEffect
        QuickTest.requested = false
        quickResults.clear()
        SelfTestRunner2(
            list, index.intValue, quickResults, context, provider, { at -> onClose.c(list[at]) }, index, results,
            channelPicture.cast(), paused.cast(), menuOpen.cast(), session.cast(), osdVisible.cast(), statusText.cast(),
            previous, reconnects, pendingSeek.cast(), message.cast(), overlayTick, liveView.cast(), retryTimer,
            osdShownAt, menuRow, error.cast(), failure.cast(), errorCode, playerKey, true, locked, stats,
        )
    }
    val retryDecoder = remember(player) { decoder.retryAction(player, list, index, error) }
    // "Try now" on an error card: the stream starts again, and the host looks at the provider again.
    val tryNow = j4.a_2 {
        restart.intValue++
        onRetry.d()
        W3.n_2.a
    }
    val keepDecoder = remember(player) { decoder.keepAction(list, index, error, message) }
    // The catch-up list (green): the channel's earlier shows (ChannelMenus.loadEarlierShows); a pick goes through
    // the own SettingsSyncAction → ChannelMenus.handleCatchUpClick, which does what the guide's click does
    // (OpenRequestAction): the show plays from catch-up within the archive, is refused outside it, or the channel
    // plays live; a later show opens its reminder page (ProbeLauncher).
    val showsOpen = remember { mutableStateOf(false) }
    val shows = remember { mutableStateOf<List<*>?>(null) }
    val showsRow = remember { mutableIntStateOf(0) }
    val showsChannel = remember { mutableStateOf<Any?>(null) }
    val remindKeys = remember { mutableStateOf<Any?>(null) }
    val notificationsOff = remember { mutableStateOf<Any?>(false) }
    val probe = remember(db) { ProbeLauncher(context, db, y4.e.of(scope)) }
    val nothing = J.l0_2.of(noState)
    val pickShow = remember(list, provider) {
        SettingsSyncAction(
            J.i0_2.of(showsRow), list, provider, probe, J.i0_2.of(index), J.l0_2.of(shows), J.l0_2.of(showsOpen),
            J.i0_2.of(index), results, J.l0_2.of(paused), J.l0_2.of(session), J.l0_2.of(catchupStart),
            J.l0_2.of(notificationsOff), J.l0_2.of(liveView), J.l0_2.of(pendingSeek), none, J.i0_2.of(index), nothing,
            nothing, none, nothing, retryTimer, clock, none, nothing, nothing, none, J.i0_2.of(overlayTick),
            catchupOffset, J.l0_2.of(message), J.i0_2.of(seekCount), J.l0_2.of(remindKeys),
        )
    }
    // The programme the screen was opened with (the guide's catch-up) is picked as from the catch-up list: it
    // plays from the archive within the channel's window; else the reason shows and the channel plays live.
    LaunchedEffect(Unit) {
        opening.value?.let { show ->
            shows.value = listOf(show)
            pickShow.c(0)
        }
        opening.value = null
    }
    fun openShows() = ChannelMenus.loadEarlierShows(
        list, provider, J.i0_2.of(index), J.l0_2.of(session), guide,
        j4.c_2 { kotlin.Pair(nowNext.value?.j, nowNext.value?.k) }, J.l0_2.of(shows), J.i0_2.of(showsRow),
        J.l0_2.of(showsChannel), J.l0_2.of(showsOpen),
    )
    // The time-shift bar's seek input: a fraction of the recording's window, committed at once (SeekHandler).
    val seekBar = remember(player) {
        SeekHandler(player, pendingSeek, liveOffset, liveView, paused, message, J.i0_2.of(overlayTick), session, liveView)
    }
    val menu = liveMenuItems(
        context as? Activity, player, list, index, pictureMode, prefs, provider, channelPicture, message, revision,
        brightness, error, keepDecoder, sleeping, playingState, sleepJob, scope, channel, menuOpen, session,
    )
    BackHandler {
        if (menuOpen.value) menuOpen.value = false else onClose.c(list[index.intValue])
    }
    Box(
        Modifier.fillMaxSize().background(Color.Black).testTag("livePlayer").focusRequester(focus).focusable()
            .onPreviewKeyEvent { event ->
                if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                val hold = event.nativeKeyEvent.repeatCount > 0
                if (showsOpen.value) {
                    when (event.key) {
                        Key.DirectionUp -> showsRow.intValue = (showsRow.intValue - 1).coerceAtLeast(0)
                        Key.DirectionDown -> showsRow.intValue = (showsRow.intValue + 1).coerceAtMost((shows.value?.size ?: 1) - 1)
                        Key.DirectionCenter, Key.Enter -> pickShow.c(showsRow.intValue)
                        Key.Back, Key.Escape, Key.ProgramGreen -> showsOpen.value = false
                        else -> return@onPreviewKeyEvent false
                    }
                    return@onPreviewKeyEvent true
                }
                if (menuOpen.value) {
                    when (event.key) {
                        Key.DirectionUp -> menuRow.intValue = (menuRow.intValue - 1).coerceAtLeast(0)
                        Key.DirectionDown -> menuRow.intValue = (menuRow.intValue + 1).coerceAtMost(menu.size - 1)
                        Key.DirectionLeft -> menu.getOrNull(menuRow.intValue)?.second?.invoke(-1)
                        Key.DirectionRight, Key.DirectionCenter, Key.Enter -> menu.getOrNull(menuRow.intValue)?.second?.invoke(1)
                        Key.Back, Key.Escape, Key.Menu -> menuOpen.value = false
                        else -> return@onPreviewKeyEvent false
                    }
                    return@onPreviewKeyEvent true
                }
                when (event.key) {
                    Key.DirectionUp, Key.ChannelUp -> zap(-1)
                    Key.DirectionDown, Key.ChannelDown -> zap(1)
                    Key.LastChannel -> previousChannel.d()
                    Key.Zero, Key.One, Key.Two, Key.Three, Key.Four, Key.Five, Key.Six, Key.Seven, Key.Eight, Key.Nine ->
                        if (digits.value.length < 5) digits.value += (event.nativeKeyEvent.keyCode - 7).toString()
                    // ◀ ▶ seek while paused, behind live or in a catch-up show; else ▶ is the previous channel.
                    Key.DirectionLeft, Key.DirectionRight -> when {
                        paused.value || session.value != null || ChannelMenus.isPausedLive(session, liveView, player) ->
                            seek(if (event.key == Key.DirectionLeft) -1 else 1, event.nativeKeyEvent.repeatCount)
                        event.key == Key.DirectionRight -> previousChannel.d()
                        else -> return@onPreviewKeyEvent false
                    }
                    Key.MediaRewind -> { seek(-1, event.nativeKeyEvent.repeatCount); showOsd() }
                    Key.MediaFastForward -> { seek(1, event.nativeKeyEvent.repeatCount); showOsd() }
                    // The live key (next / skip forward while behind live or in catch-up): back to live.
                    Key.MediaNext, Key.MediaSkipForward -> {
                        if (session.value != null || ChannelMenus.isPausedLive(session, liveView, player) || paused.value) {
                            backToLive()
                        } else {
                            zap(1)
                        }
                        showOsd()
                    }
                    Key.DirectionCenter, Key.Enter -> when {
                        error.value?.decoder == true && hold -> keepDecoder.d()
                        error.value?.decoder == true -> retryDecoder.d()
                        error.value != null -> tryNow.d()
                        else -> showOsd()
                    }
                    Key.Info -> if (osdVisible.value) osdVisible.value = false else showOsd()
                    Key.MediaPlayPause -> {
                        paused.value = !paused.value
                        player.playWhenReady = !paused.value
                        showOsd()
                    }
                    Key.Menu -> {
                        menuRow.intValue = 0
                        menuOpen.value = true
                    }
                    Key.Guide -> onGuide.c(channel)
                    Key.Settings -> onSettings.d()
                    // The colour keys do what Settings › Remote buttons saved for them (ButtonMapping, read as the own
                    // KeyEventHandler3 reads it); a choice this screen can't do falls back to the button's standard one
                    // (ButtonMapping.defaultAction), and one neither does is passed on (blue on Settings, as there).
                    Key.ProgramRed, Key.ProgramGreen, Key.ProgramYellow, Key.ProgramBlue -> {
                        val button = ButtonMapping.toButton(GuideLogic.colorForKey(event.nativeKeyEvent.keyCode))
                        val done = listOf(
                            ButtonMapping.resolveAction(ButtonMapping.INSTANCE, button), ButtonMapping.defaultAction(button, AppSettings.isPeekZap()),
                        ).any { action ->
                            when (action) {
                                ProgramRef.FAVORITE -> { onFavorite.c(channel); true }
                                ProgramRef.EARLIER_SHOWS -> { openShows(); true }
                                ProgramRef.CHANNEL_LIST -> { onClose.c(channel); true }
                                ProgramRef.GUIDE -> { onGuide.c(channel); true }
                                ProgramRef.SETTINGS -> event.key != Key.ProgramBlue && run { onSettings.d(); true }
                                ProgramRef.OPTIONS -> { menuRow.intValue = 0; menuOpen.value = true; true }
                                ProgramRef.LAST_CHANNEL -> { previousChannel.d(); true }
                                ProgramRef.BANNER -> { showOsd(); true }
                                ProgramRef.NOTHING -> true
                                else -> false
                            }
                        }
                        if (!done) return@onPreviewKeyEvent false
                    }
                    Key.Back, Key.Escape -> onClose.c(channel)
                    else -> return@onPreviewKeyEvent false
                }
                true
            }
    ) {
        // The picture setting (Fit, Fill, Stretch) is the view's resize mode.
        val resize = resizeModeOf(pictureMode.intValue)
        EmbeddedPlayerView(player, true, Modifier.fillMaxSize(), { it.resizeMode = resize }, { it.resizeMode = resize })
        val card = error.value
        if (card != null) {
            // The error card: a decoder error offers the other decoder (OK) or keeping it (hold OK); others the retry.
            val decoderPrompt = card.decoder && decoder.showCodecOverlay.value
            PlaybackErrorScreen(
                card, false, Modifier.align(Alignment.Center), null,
                if (!tv) null else if (decoderPrompt) DecoderKeepCache.channelHint(card.decoderSoft) else "OK try now",
                if (tv) null else if (decoderPrompt) listOf(
                    W3.g(DecoderKeepCache.tryDecoderLabel(card.decoderSoft), retryDecoder),
                    W3.g(DecoderKeepCache.keepForAllLabel(card.decoderSoft, false), keepDecoder),
                ) else listOf(W3.g("Try now", tryNow)),
                ChannelMenus.countdownText(card, -1, false, tv),
            )
        }
        // The digits typed so far, until their channel plays.
        if (digits.value.isNotEmpty()) {
            Text(
                digits.value, Modifier.align(Alignment.TopEnd).padding(24.dp), color = Color.White, fontSize = 40.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        // The channel stays named while something is wrong with it (status, error card).
        if (osdVisible.value || statusText.value.isNotEmpty() || card != null) {
            val shows = nowNext.value
            Box(Modifier.align(Alignment.BottomStart).fillMaxWidth()) {
                PlaybackUtils.OsdProgramInfo(
                    channel, index.intValue + 1, list.size, channel.name,
                    statusText.value, (session.value ?: shows?.j ?: programme?.takeIf { index.intValue == startIndex.coerceIn(0, list.size - 1) }) as Programme?, (if (session.value != null) null else shows?.k) as Programme?,
                    isFavorite.c(channel) == true, liveView.value, null, paused.value,
                    j4.a_2 { showOsd(); W3.n_2.a },
                    j4.e { ch, show -> onRemind.i(ch, show); message.value = "Reminder: " + (show as Programme).title; W3.n_2.a },
                    j4.c_2 { at -> clockText(at as Long) }, progress.value, 5_000L,
                    j4.e { _, _ -> osdVisible.value = false; W3.n_2.a }, true, message.value ?: "",
                    J.r_2.of(androidx.compose.runtime.currentComposer), 0, 0,
                )
            }
        } else if (message.value != null) {
            Text(
                message.value!!, Modifier.align(Alignment.BottomStart).padding(20.dp), color = Color.White,
                fontSize = 15.sp,
            )
        }
        // The pause-live-TV bar (ChannelMenus.TimeshiftBar) with the OSD while live TV plays from the recording: how far
        // the picture is behind live (under 2.5 s counts as none, as in isPausedLive); a tap on it seeks (SeekHandler),
        // "Live" goes live.
        val shift = liveView.value
        if (shift != null && session.value == null && osdVisible.value) {
            val behind = Timeshift.getLatencyMs(player as y1.M_2)?.let { if (it < 2500L) 0L else it }
            Box(Modifier.align(Alignment.BottomStart).padding(bottom = 150.dp).fillMaxWidth().background(Color(0xB0000000))) {
                ChannelMenus.TimeshiftBar(
                    shift, behind, false, object : functions.Callback { override fun invoke(): Any? { backToLive(); return W3.n_2.a } },
                    seekBar, J.r_2.of(androidx.compose.runtime.currentComposer), 0,
                )
            }
        }
        if (showsOpen.value) {
            Box(Modifier.align(Alignment.CenterEnd).width(420.dp).padding(12.dp).testTag("catchupList")) {
                EarlierShowsList(
                    channel.name, shows.value ?: emptyList<Any>(), showsRow.intValue,
                    androidx.compose.foundation.lazy.rememberLazyListState(), true,
                    { show -> pickShow.c(shows.value?.indexOf(show) ?: -1) }, { showsOpen.value = false },
                )
            }
        }
        if (menuOpen.value) {
            Column(
                Modifier.align(Alignment.CenterEnd).width(360.dp).background(Color(0xE0101418)).padding(12.dp)
                    .testTag("playerMenu")
            ) {
                menu.forEachIndexed { i, item ->
                    Text(
                        item.first, Modifier.fillMaxWidth().background(if (i == menuRow.intValue) Color(0x40FFFFFF) else Color.Transparent)
                            .semantics { selected = i == menuRow.intValue }
                            .clickable { menuRow.intValue = i; item.second(1) }.padding(8.dp),
                        color = Color.White, fontSize = 15.sp,
                    )
                }
                message.value?.let { Text(it, color = Color.LightGray, fontSize = 13.sp, modifier = Modifier.padding(top = 6.dp)) }
            }
        }
        if (!tv) {
            Row(
                Modifier.align(Alignment.TopStart).padding(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                PlaybackUtils.ChannelTitle("\u2190", "Back", 0, j4.a_2 { onClose.c(channel); W3.n_2.a }, J.r_2.of(androidx.compose.runtime.currentComposer), 54, 4)
                PlaybackUtils.ChannelTitle("\u27F2", "Last", 0, previousChannel, J.r_2.of(androidx.compose.runtime.currentComposer), 54, 4)
                PlaybackUtils.ChannelTitle(if (isFavorite.c(channel) == true) "\u2605" else "\u2606", "Favorite", 0, j4.a_2 { onFavorite.c(channel); W3.n_2.a }, J.r_2.of(androidx.compose.runtime.currentComposer), 48, 4)
                PlaybackUtils.ChannelTitle("\u22EF", "Options", 0, j4.a_2 { menuRow.intValue = 0; menuOpen.value = true; W3.n_2.a }, J.r_2.of(androidx.compose.runtime.currentComposer), 54, 4)
            }
        }
    }
}

/** AspectModes' Fit, Fill, Stretch as the player view's resize modes. */
fun resizeModeOf(mode: Int): Int = when (mode) {
    1 -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
    2 -> AspectRatioFrameLayout.RESIZE_MODE_FILL
    else -> AspectRatioFrameLayout.RESIZE_MODE_FIT
}

/** A screen state handed to a caller that declares it with another value type (the value is not read there). */
@Suppress("UNCHECKED_CAST")
private fun <T> MutableState<*>.cast(): MutableState<T> = this as MutableState<T>

private fun clockText(at: Long): String = GuideManager.formatTime(Date(at))

/**
 * The states the decoder switch works on (PlaybackSetup's fields): the prompt shown, one retry made, the
 * progress the retry starts afresh and the stall watchdog.
 */
class DecoderStates {
    val showCodecOverlay = mutableStateOf(false)
    val hasRetried = mutableStateOf(false)
    val watchdog = SessionTimer()
    val position = mutableIntStateOf(0)
    val videoWidth = mutableStateOf<Any?>(null)
    val videoHeight = mutableStateOf<Any?>(null)
    val duration = mutableIntStateOf(0)
    val bufferPercent = mutableStateOf<Any?>(null)
    val speed = mutableStateOf<Any?>(null)
    val subtitlePref = mutableStateOf<Any?>(null)
    val audioPref = mutableStateOf<Any?>(null)
    val lastProgressTime = mutableLongStateOf(0L)
    val lastProgressPos = mutableLongStateOf(0L)
    val videoTrack = mutableIntStateOf(-1)
    val bufferRetries = mutableIntStateOf(0)

    /** OK on the decoder prompt: the other decoder for this stream (ChannelMenus.retryWithAlternateDecoder). */
    fun retryAction(
        player: ExoPlayer, channels: List<Channel>, index: androidx.compose.runtime.MutableIntState,
        error: MutableState<PlayError?>,
    ): j4.a_2 = PlaybackSetup(
        player, J.l0_2.of(showCodecOverlay), J.l0_2.of(hasRetried), channels, watchdog, J.i0_2.of(position),
        J.l0_2.of(videoWidth), J.l0_2.of(videoHeight), J.i0_2.of(duration), J.l0_2.of(bufferPercent),
        J.l0_2.of(speed), J.l0_2.of(subtitlePref), J.l0_2.of(audioPref), J.l0_2.of(error),
        J.j0_2.of(lastProgressTime), J.j0_2.of(lastProgressPos), J.i0_2.of(index), J.i0_2.of(videoTrack),
        J.i0_2.of(bufferRetries),
    )

    /** Hold OK on the prompt (or the menu's entry): keep the other decoder for all channels (togglePreferredDecoder). */
    fun keepAction(
        channels: List<Channel>, index: androidx.compose.runtime.MutableIntState, error: MutableState<PlayError?>,
        message: MutableState<String?>,
    ): j4.a_2 = PlaybackSetup(
        J.l0_2.of(showCodecOverlay), J.l0_2.of(hasRetried), J.l0_2.of(videoWidth), channels, watchdog,
        J.i0_2.of(position), J.l0_2.of(videoHeight), J.l0_2.of(bufferPercent), J.i0_2.of(duration),
        J.l0_2.of(speed), J.l0_2.of(subtitlePref), J.l0_2.of(audioPref), J.l0_2.of(error), J.l0_2.of(message),
        J.j0_2.of(lastProgressTime), J.j0_2.of(lastProgressPos), J.i0_2.of(index), J.i0_2.of(videoTrack),
        J.i0_2.of(bufferRetries),
    )
}

/**
 * The live options menu (label, step): picture, sound, subtitles, sleep timer and sound sync through
 * TrackMenuAction → ChannelMenus.applyMenuOption; speed and brightness as the movie player's
 * (PlaybackUtils.handleOptionSelected); the decoder kept for all channels after a decoder error; another player
 * (ActionRunner3 → GuideActions.openExternally); the small window where the device has one. A step of the sleep timer that sets
 * it starts SleepTimerJob, which stops playback at the deadline.
 */
@Composable
fun liveMenuItems(
    activity: Activity?, player: ExoPlayer, channels: List<Channel>, index: androidx.compose.runtime.MutableIntState,
    pictureMode: androidx.compose.runtime.MutableIntState, prefs: PrefsStore, provider: Provider,
    channelPicture: MutableState<Int?>, message: MutableState<String?>,
    revision: androidx.compose.runtime.MutableIntState, brightness: androidx.compose.runtime.MutableFloatState,
    error: MutableState<PlayError?>, keepDecoder: j4.a_2, sleeping: MutableState<Any?>, playing: MutableState<Any?>,
    sleepJob: MutableState<Job?>, scope: kotlinx.coroutines.CoroutineScope, channel: Channel,
    menuOpen: MutableState<Boolean>, session: MutableState<Programme?>,
): List<Pair<String, (Int) -> Unit>> {
    revision.intValue
    val context = LocalContext.current
    val subtitles = remember(provider.id) { SubtitleController(context, provider.id, null) }
    val ci = J.i0_2.of(index)
    val pm = J.i0_2.of(pictureMode)
    val rev = J.i0_2.of(revision)
    val cp = J.l0_2.of(channelPicture)
    val msg = J.l0_2.of(message)
    fun track(variant: Int): (Int) -> Unit = { delta ->
        if (delta == 1) {
            TrackMenuAction(channels, player, ci, pm, prefs, provider, cp, msg, rev, variant).d()
        } else {
            ChannelMenus.applyMenuOption(
                channels, player, ci, pm, prefs, provider, cp, msg, rev,
                arrayOf("Subtitles:", "Sleep timer", "Sound sync", "Picture:", "Sound:")[variant], delta,
            )
        }
    }
    fun vodOption(option: String): (Int) -> Unit = { delta ->
        PlaybackUtils.handleOptionSelected(
            prefs, player, subtitles, activity?.window, pm, msg, J.h0_2.of(brightness), rev, option, delta,
        )
    }
    val items = ArrayList<Pair<String, (Int) -> Unit>>()
    val card = error.value
    if (card != null && card.decoder) {
        items += DecoderKeepCache.keepForAllLabel(card.decoderSoft, false) to { _: Int -> keepDecoder.d(); Unit }
    }
    items += "Picture: " + AspectModes.modes[pictureMode.intValue] to track(3)
    if (GuideScreens.listTrackOptions(player, 1).size > 1) {
        items += "Sound: " + GuideScreens.currentTrackLabel(player, 1) to track(4)
    }
    if (GuideScreens.listTrackOptions(player, 3).isNotEmpty()) {
        items += "Subtitles: " + GuideScreens.currentTrackLabel(player, 3) to track(0)
    }
    items += "Speed: " + PlaybackUtils.formatSpeed(player.playbackParameters.speed) to vodOption("Speed:")
    items += SleepTimer.timerLabel() to { delta: Int ->
        track(1)(delta)
        // The menu set the timer: the job that stops playback at its deadline runs until the screen goes.
        if (SleepTimer.deadlineMillis > 0L && sleepJob.value?.isActive != true) {
            sleepJob.value = scope.launch { SleepTimerJob(sleeping, playing, message) }
        }
    }
    items += SoundSyncPrefs.describeSoundOffset() to track(2)
    val level = brightness.floatValue
    items += "Brightness: " + (if (level < 0f) "Auto" else "${Math.rint(level * 100.0).toInt()}%") to vodOption("Brightness:")
    // Another player (ActionRunner3 branch 3): the show's catch-up link when one plays, else the live link;
    // a portal link is resolved first; the menu closes.
    items += "Open in another player (VLC, MX\u2026)" to { _: Int ->
        ActionRunner3(provider, channel, t4.v.of(scope), context, J.l0_2.of(menuOpen), J.l0_2.of(session), msg).d()
    }
    if (activity != null && PictureInPictureHelper.isSupported(activity)) {
        items += "Small window (keep watching while using other apps)" to { _: Int ->
            PictureInPictureHelper.enterPictureInPicture(activity)
        }
    }
    return items
}

/**
 * The now / next OSD (PlaybackUtils.OsdProgramInfo): "number  name" (★ for a favourite) over [status] or the
 * show on now with its times and progress, the next show (tap: [onRemind] (channel, show)), the pause-live
 * state [timeshift] (behind live, paused) or the catch-up [progress] when given, [muted] ⏸ while paused, and
 * [label] (the menu's last message). [onTap] runs on a tap; after [timeoutMs] it calls [onDismiss] (channel,
 * show now) when [dismissable]. [number] is the channel's place in the list (its own number is shown before the
 * name when it has one), shown over [count], the list's length.
 */
@Composable
fun OsdPanel(
    channel: Channel, number: Int, count: Int, title: String, status: String, now: Programme?, next: Programme?,
    favourite: Boolean, timeshift: TsViewState?, positionMs: Long?, muted: Boolean, onTap: j4.a_2, onRemind: j4.e,
    format: j4.c_2, progress: PlaybackProgress?, timeoutMs: Long?, onDismiss: j4.e, dismissable: Boolean, label: String,
) {
    if (dismissable && timeoutMs != null) {
        LaunchedEffect(channel.id, now) {
            delay(timeoutMs)
            onDismiss.i(channel, now)
        }
    }
    Column(
        Modifier.fillMaxWidth().background(Color(0xB0000000)).clickable { onTap.d() }
            .padding(horizontal = 20.dp, vertical = 12.dp).testTag("osd")
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("${if (channel.num > 0) channel.num else number}  $title", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold, maxLines = 1)
            if (favourite) Text("\u2605", color = Palette.accent, fontSize = 16.sp)
            if (muted) Text("\u23F8", color = Color.White, fontSize = 16.sp)
            Text("$number/$count", color = Color.Gray, fontSize = 13.sp)
        }
        if (status.isNotEmpty()) Text(status, color = Color(0xFFFFC107), fontSize = 14.sp)
        if (now != null) {
            Text("${format.c(now.start)}\u2013${format.c(now.end)}  ${now.title}", color = Color.White, fontSize = 15.sp, maxLines = 1)
            val at = System.currentTimeMillis()
            val share = if (now.end > now.start) ((at - now.start).toFloat() / (now.end - now.start)).coerceIn(0f, 1f) else 0f
            Box(Modifier.padding(vertical = 4.dp).width(320.dp).height(3.dp).background(Color(0x40FFFFFF))) {
                Box(Modifier.width((320 * share).dp).height(3.dp).background(Palette.accent))
            }
        } else {
            Text("No guide for this channel", color = Color.Gray, fontSize = 14.sp)
        }
        if (next != null) {
            Text(
                "Next: ${format.c(next.start)}  ${next.title}", color = Color.LightGray, fontSize = 14.sp, maxLines = 1,
                modifier = Modifier.clickable { onRemind.i(channel, next) },
            )
        }
        if (timeshift != null) {
            Text(
                (if (timeshift.paused) "\u23F8 " else "") + "${timeshift.behindMs / 1000} s behind live",
                color = Color.LightGray, fontSize = 13.sp,
            )
        }
        if (progress != null) {
            Text("${format.c(progress.posMs)} / ${format.c(progress.durMs)}", color = Color.LightGray, fontSize = 13.sp)
        } else if (positionMs != null) {
            Text(format.c(positionMs) as String, color = Color.LightGray, fontSize = 13.sp)
        }
        if (label.isNotEmpty()) Text(label, color = Color.White, fontSize = 14.sp)
    }
}

/** A toolbar button of the player (PlaybackUtils.ChannelTitle): [icon] over [label]; [badge] > 0 adds a count. */
@Composable
fun PlayerToolButton(icon: String, label: String, badge: Int, onClick: j4.a_2) {
    Column(
        Modifier.clickable { onClick.d() }.background(Color(0x80000000), RoundedCornerShape(8.dp))
            .padding(horizontal = 10.dp, vertical = 6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(icon + (if (badge > 0) " $badge" else ""), color = Color.White, fontSize = 18.sp)
        Text(label, color = Color.LightGray, fontSize = 11.sp)
    }
}
