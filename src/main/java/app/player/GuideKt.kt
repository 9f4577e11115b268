/*
 * Gathers the player app's top-level composables and helpers. On the UI side these are the TV
 * guide screen with its preview player and overlays, reminder cards and due-reminder dispatch, the
 * locked-channels and problem-report screens, pickers, poster images, and small gesture and status
 * widgets. Non-UI helpers probe a stream by playing it on an ExoPlayer and collecting a Probe,
 * build a configured player, sort search results, format counts and timings, start named threads
 * and record test events. The screens keep their state in remembered MutableStates and hand them
 * to loader and action functions that run inside LaunchedEffects, whose keys decide when loading
 * repeats. Many helpers read process-wide stores such as AppSettings, ParentalLockStore and
 * BitmapCache, so their output follows those stores' current contents.
 */
@file:JvmName("GuideKt")
package app.player
import app.player.theme.ThemeColors

import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import app.guide.Channel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.guide.PlayerDatabase
import app.guide.Programme
import app.guide.Reminder
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import android.content.Intent
import android.os.PowerManager
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import app.guide.Provider
import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import app.ui.dialogSurface
import kotlinx.coroutines.launch
import android.content.SharedPreferences
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.State
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.snapshotFlow
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.SeekParameters
import java.util.ArrayList
import kotlin.math.round
import kotlinx.coroutines.flow.first
import android.media.MediaFormat
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.graphics.RectangleShape
import app.engine.PlayerBuilder
import app.engine.SeekPreset
import app.ui.safeBottomPadding
import app.work.NetworkMonitor

@Volatile
@JvmField
var sharedHolder: NavigationReducer? = null

/**
 * The four unwrap helpers use unchecked casts to non-null types. Each throws when the state holds
 * null or a value of another type, so they may only be called on states known to hold that type.
 */
fun unwrapListState(state: MutableState<*>): List<*> {
    return state.value as List<*>
}

fun unwrapChannelInfoState(state: MutableState<*>): Channel {
    return state.value as Channel
}

/**
 * Same body as unwrapChannelInfoState; the two differ only in name and read the same kind of
 * state.
 */
fun unwrapChannelState(state: MutableState<*>): Channel {
    return state.value as Channel
}

fun unwrapBoolean(state: MutableState<*>): Boolean {
    return state.value as Boolean
}

/** Human labels for the tracks of one type; "und" is dropped and the MIME type folded to its subtype. */
fun buildTrackLabels(
    tracks: Tracks?,
    type: Int,
): List<String> = buildList {
    // Null tracks give an empty list. Only groups whose media track group type equals type are
    // kept. Every track in a kept group gives one label, whether or not it is supported or
    // selected, so labels line up with track indexes inside each group.
    tracks?.groups?.filter { it.mediaTrackGroup.type == type }?.forEach { group ->
        for (i in 0 until group.length) {
            val format = group.getTrackFormat(i)
            val language = format.language?.takeIf { it != "und" }
            val mime = format.sampleMimeType?.substringAfterLast('/')
            // Example: language "en" with MIME "audio/mp4a-latm" gives "en mp4a-latm". Language
            // "und" with no MIME drops both parts and gives "?".
            add(listOfNotNull(language, mime).joinToString(" ").ifEmpty { "?" })
        }
    }
}

/**
 * Plays [mediaUrl] until the deadline passes or an error is reported, optionally seeking to a
 * fraction of the duration to time how long the player takes to become ready again, then
 * reports the collected playback info to [onResult].
 */
suspend fun ExoPlayer.awaitPlaybackInfo(
    mediaUrl: String,
    timeoutMs: Int,
    speedMultiplier: Float,
    onResult: (Probe) -> Unit,
): Probe {
    // These refs are shared with the two listeners built below, which receive them at
    // construction, while the polling loop reads them during playback. loadTimeMs starts at -1 so
    // the seek step can tell that no load time has been recorded yet. The string refs start empty
    // so the casts to String when the Probe is built succeed even if nothing was written.
    val loadTimeMs = k4.LongRef()
    loadTimeMs.j = -1L
    val decoderName = k4.ObjectRef()
    decoderName.j = ""
    val videoFormat = k4.ObjectRef()
    videoFormat.j = ""
    val audioFormat = k4.ObjectRef()
    audioFormat.j = ""
    val errorMessage = Ref.ObjectRef<String>()
    errorMessage.element = ""
    val rebufferCount = Ref.IntRef()
    val bufferingTotalMs = Ref.LongRef()
    val bufferingStartMs = Ref.LongRef()
    val wasBuffering = Ref.BooleanRef()
    val tracks = Ref.ObjectRef<Tracks?>()
    // startTime anchors the overall deadline and the 40% point that gates the seek, and is also
    // handed to MetadataListener.
    val startTime = System.currentTimeMillis()
    val analyticsListener = MetadataListener(videoFormat, audioFormat, loadTimeMs, startTime, decoderName)
    val listener = PlaybackListener(bufferingStartMs, bufferingTotalMs, wasBuffering, rebufferCount, errorMessage, tracks)
    // Both listeners are attached before prepare(), so events from the first load reach them. The
    // finally block detaches them again.
    addAnalyticsListener(analyticsListener)
    addListener(listener)
    try {
        // Only a URL whose text ends exactly in ".m3u8" is tagged as HLS. For any other URL the
        // MIME type is null, and the player infers the format itself.
        val mediaItem = MediaItem.Builder()
            .setUri(mediaUrl)
            .setMimeType(if (mediaUrl.endsWith(".m3u8")) MimeTypes.APPLICATION_M3U8 else null)
            .build()
        setMediaItem(mediaItem)
        prepare()
        playWhenReady = true
        // timeoutMs is multiplied by 1000, so it is counted in seconds: 20 gives a deadline 20 000
        // ms after startTime. The loop polls every 250 ms and stops at that deadline or as soon as
        // an error message has been recorded.
        val deadline = timeoutMs * 1000L + startTime
        var seekReadyMs = -1L
        while (System.currentTimeMillis() < deadline && errorMessage.element.isEmpty()) {
            delay(250)
            // Seek once, after the source has loaded and part of the time budget has passed.
            if (speedMultiplier >= 0f && seekReadyMs < 0L &&
                loadTimeMs.j >= 0L &&
                System.currentTimeMillis() - startTime > timeoutMs * 400L &&
                duration > 0L
            ) {
                // The seek happens at most once, because seekReadyMs becomes non-negative after
                // it. It also needs a multiplier of 0 or more, a recorded load time, and a known
                // positive duration. timeoutMs * 400 is 40% of the budget in ms, so with 20 it
                // waits until 8000 ms have passed. The target is that fraction of the duration:
                // 0.5 of a 600 000 ms stream seeks to 300 000.
                val seekStart = System.currentTimeMillis()
                seekTo((duration * speedMultiplier).toLong())
                // The shared buffering flag is cleared before the wait. The inner loop then polls
                // every 100 ms for up to 15 s, stopping early on READY or when an error is
                // recorded.
                wasBuffering.element = false
                while (System.currentTimeMillis() - seekStart < 15000L &&
                    playbackState != Player.STATE_READY &&
                    errorMessage.element.isEmpty()
                ) {
                    delay(100)
                }
                // Time from the seek to READY, in ms. A seek that did not become ready within 15 s
                // is stored as exactly 15000, so that value also stands for a timeout.
                seekReadyMs = if (playbackState == Player.STATE_READY) {
                    System.currentTimeMillis() - seekStart
                } else {
                    15000L
                }
                // Zeroing the buffering start means the open-phase addition after the loop skips
                // any phase that began before or during the seek. That addition only runs while
                // this value is above zero.
                bufferingStartMs.element = 0L
            }
        }
        // Count a buffering phase that is still running.
        if (bufferingStartMs.element > 0L) {
            // Adds the time from the still-open phase's start up to now onto the running total.
            // Example: a phase that began 1200 ms ago adds 1200.
            bufferingTotalMs.element = System.currentTimeMillis() - bufferingStartMs.element + bufferingTotalMs.element
        }
        val trackGroups = tracks.element
        // Built from the shared refs after polling ends. The duration is clamped to 0 because
        // ExoPlayer reports a negative constant while it is unknown.
        val info = Probe(
            loadTimeMs.j,
            decoderName.j as String,
            videoFormat.j as String,
            audioFormat.j as String,
            rebufferCount.element,
            bufferingTotalMs.element,
            errorMessage.element,
            buildTrackLabels(trackGroups, 1),
            buildTrackLabels(trackGroups, 3),
            duration.coerceAtLeast(0L),
            seekReadyMs,
        )
        // onResult receives the same Probe that is returned, and runs before the finally block
        // stops the player.
        onResult(info)
        return info
    } finally {
        // Runs on normal return, on an exception and on a cancellation thrown from delay. In every
        // case the listeners are removed and the player is stopped before the function exits.
        removeAnalyticsListener(analyticsListener)
        removeListener(listener)
        stop()
    }
}

/**
 * Passing -1 as the multiplier fails the speedMultiplier >= 0 test, so no seek is made and
 * seekReadyMs stays -1. The result callback does nothing; only the returned Probe carries the
 * result.
 */
suspend fun ExoPlayer.awaitPlaybackInfoAuto(
    mediaUrl: String,
    timeoutMs: Int,
): Probe = awaitPlaybackInfo(mediaUrl, timeoutMs, -1f) {}

/**
 * Renders one reminder as a card. Compact mode uses key hints and a fixed width; otherwise the
 * card has touch controls and can be swiped away. The caller supplies the timing values and
 * decides what watching, dismissing and switching do, through the flags and the two callbacks.
 */
@Composable
internal fun BoxScope.ReminderCard(
    reminder: Reminder,
    title: String,
    compact: Boolean,
    onThisChannel: Boolean,
    nowMillis: Long,
    elapsedMs: Long,
    totalMs: Long,
    canWatch: Boolean,
    canDismiss: Boolean,
    onWatch: () -> Unit,
    onDismiss: () -> Unit,
    switching: Boolean,
) {
    // Horizontal swipe offset, reset for every new reminder.
    val dragX = remember(reminder) { mutableFloatStateOf(0f) }
    val cfg = LocalConfiguration.current
    // In landscape the card sits in the top-right corner, further down.
    val landscape = !compact && cfg.screenWidthDp > cfg.screenHeightDp
    // Whole seconds left, rounded up and never below zero.
    val secondsLeft = ((elapsedMs + 999) / 1000).coerceAtLeast(0L)
    // The card aligns top-center only in portrait outside compact mode; compact and landscape both
    // put it top-end. Widths are 440 dp when compact, up to 520 dp filling the width in portrait,
    // and 340 dp in landscape. The offset comes before the background, so the whole card follows
    // the drag.
    Column(
        modifier = Modifier
            .align(if (!compact && !landscape) Alignment.TopCenter else Alignment.TopEnd)
            .safeDrawingPadding()
            .padding(
                start = if (compact) 24.dp else 10.dp,
                top = if (compact) 24.dp else if (landscape) 96.dp else 10.dp,
                end = if (compact) 24.dp else 10.dp,
            )
            .then(
                when {
                    compact -> Modifier.width(440.dp)
                    !landscape -> Modifier.widthIn(max = 520.dp).fillMaxWidth()
                    else -> Modifier.width(340.dp)
                },
            )
            .offset { IntOffset(dragX.floatValue.roundToInt(), 0) }
            .testTag("remCorner")
            .semantics { liveRegion = LiveRegionMode.Polite }
            .background(Color(0xF2191D20), RoundedCornerShape(16.dp))
            .border(2.dp, ThemeColors.HIGHLIGHT, RoundedCornerShape(16.dp))
            .then(
                if (compact) Modifier
                else Modifier.pointerInput(reminder) {
                    // Any horizontal drag that ends calls onDismiss, whatever its distance; only a
                    // cancelled drag snaps the offset back to 0. Keying pointerInput on reminder
                    // restarts the detector for each new reminder, in step with the reset of
                    // dragX.
                    detectHorizontalDragGestures(
                        onDragEnd = { onDismiss() },
                        onDragCancel = { dragX.floatValue = 0f },
                    ) { _, delta -> dragX.floatValue += delta }
                },
            )
            .padding(horizontal = 18.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The header holds the bell, the start label, and the start time in 24-hour or 12-hour
            // form as AppSettings says. " on this channel" is appended when onThisChannel is true.
            // A new SimpleDateFormat with the default locale is made on each recomposition.
            Text(
                "\uD83D\uDD14  ${ReminderLabels.startLabel(reminder.start, nowMillis)} · " +
                    SimpleDateFormat(if (AppSettings.isClock24()) "HH:mm" else "h:mm a", Locale.getDefault())
                        .format(Date(reminder.start)) +
                    if (onThisChannel) " on this channel" else "",
                modifier = Modifier.weight(1f),
                color = ThemeColors.HIGHLIGHT,
                fontWeight = FontWeight.SemiBold,
                fontSize = 15.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The close box appears only outside compact mode; compact mode shows key hints
            // instead.
            if (!compact) Box(
                (
                    Modifier.testTag("remClose")
                        .semantics { contentDescription = "Close" }
                        .tvClickable { onDismiss() }.focusOutline()
                ),
                contentAlignment = Alignment.Center,
            ) {
                Text("\u2715", color = Color.White, fontSize = 20.sp)
            }
        }
        Text(
            title,
            color = Color.White,
            fontWeight = FontWeight.Bold,
            fontSize = if (compact) 24.sp else 20.sp,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        // The channel line is left out when the reminder has no channel name.
        if (reminder.channel.isNotEmpty()) {
            Text(
                reminder.channel,
                color = ThemeColors.SECONDARY,
                fontSize = 15.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // Compact mode is driven by keys. OK watches, or closes when the show is already on this
        // channel. BACK dismisses, or keeps the current channel while a switch is pending.
        if (compact) {
            // The key row is left out entirely when neither watching nor dismissing is allowed.
            if (canWatch || canDismiss) Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                if (canWatch) {
                    KeyCap("OK")
                    Text(if (!onThisChannel) "Watch it" else "Close", color = Color.White, fontSize = 16.sp)
                    Spacer(Modifier.width(10.dp))
                }
                if (canDismiss && !(onThisChannel && canWatch)) {
                    // Hidden when OK already closes the card on this channel.
                    KeyCap("BACK")
                    Text(if (switching) "Stay" else "Dismiss", color = Color.White, fontSize = 16.sp)
                }
            }
            // The highlighted countdown needs a pending switch and both actions allowed. Otherwise
            // the grey hint explains which key is blocked.
            if (switching && canWatch && canDismiss) Text(
                "Switching in $secondsLeft s · OK now · Back stay",
                modifier = Modifier.testTag("remHint"),
                color = ThemeColors.HIGHLIGHT,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
            else Text(
                // Explains which keys work right now.
                buildString {
                    append(
                        when {
                            // The checks run in order, so when both actions are blocked the
                            // open-menu message wins over the paused one.
                            !canDismiss -> "Close the open menu first, then OK = watch it"
                            !canWatch -> "Paused: OK plays on · ▲ ▼ change channel"
                            else -> "▲ ▼ still change channel"
                        },
                    )
                    // Example: with 5 s left and a switch pending the hint ends " · switching in 5
                    // s"; without a switch the same count reads " · closes in 5 s".
                    append(if (switching) " · switching in " else " · closes in ")
                    append(secondsLeft)
                    append(" s")
                },
                modifier = Modifier.testTag("remHint"),
                color = ThemeColors.SECONDARY,
                fontSize = 13.sp,
            )
        } else {
            // Touch layout: one button labelled Close when already on this channel and Watch it
            // otherwise, plus a hint that depends on switching. Either label calls onWatch.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                labelButton(
                    label = if (onThisChannel) "Close" else "▶  Watch it",
                    modifier = Modifier.testTag("remWatch"),
                    onClick = { onWatch() },
                )
                Text(
                    if (switching) "Switching in $secondsLeft s · tap to watch now · ✕ to stay"
                    else "swipe away to dismiss · closes in $secondsLeft s",
                    modifier = Modifier.weight(1f).testTag("remHint"),
                    color = if (switching) ThemeColors.HIGHLIGHT else ThemeColors.SECONDARY,
                    fontSize = 13.sp,
                )
            }
        }
        // The inner bar fills elapsedMs / totalMs of the track width, clamped to 0..1. Example:
        // 3000 of 12 000 ms fills a quarter.
        Box(
            Modifier.fillMaxWidth()
            .height(3.dp)
            .background(ThemeColors.BACKGROUND, RoundedCornerShape(2.dp)),
            contentAlignment = Alignment.CenterStart,
        ) {
            Box(
                Modifier
                    .fillMaxWidth(
                        (elapsedMs.toFloat() / totalMs).coerceIn(0f, 1f),
                    )
                    .fillMaxHeight()
                    .background(ThemeColors.HIGHLIGHT, RoundedCornerShape(2.dp)),
            )
        }
    }
}

/**
 * The search body runs on ProbeLauncher.ioDispatcher. Because of NonCancellable it runs to its end
 * even if the calling coroutine is cancelled meanwhile.
 */
internal suspend fun runSearchOffMain(
    context: Context,
    database: PlayerDatabase,
    nowMillis: Long,
    query: String,
    programme: Programme,
) = withContext(ProbeLauncher.ioDispatcher + NonCancellable) {
    GuideSearch.run(context, database, nowMillis, query, programme)
}

/**
 * Both stores are initialised before any reads, because this entry point receives only a Context.
 */
fun showDueReminders(context: Context) {
    AppSettings.init(context)
    ParentalLockStore.init(context)
    val playerDb = PlayerDatabase.guard.getInstance(context)
    val now = System.currentTimeMillis()
    // The lead time from settings is in minutes and is turned into ms. A reminder triggers that
    // long before its start.
    val leadMs = AppSettings.getRemindLead() * 60_000L
    // Due reminders are shown only while ReminderNotifier is not initialized. In either case the
    // alarms are rescheduled at the end.
    if (!ReminderNotifier.initialized) {
        val allReminders = playerDb.listReminders() as List<Reminder>
        // Reminders whose trigger time lies between 5 minutes ago and 2 minutes ahead, not yet ended
        val due = allReminders.filter { reminder ->
            val triggerAt = reminder.start - leadMs
            // Example with a 10-minute lead: a show starting in 12 minutes triggers 2 minutes from
            // now and is due; one that started 4 minutes ago triggered 14 minutes ago and is not.
            // Self-test reminders, and reminders on channels hidden for their pid, are dropped
            // next.
            triggerAt >= now - 5 * 60_000L && triggerAt <= now + 2 * 60_000L && reminder.end > now
        }.filterNot { reminder ->
            ReminderNotifier.isSelfTestReminder(reminder) ||
                reminder.chid in playerDb.getHiddenChannels(reminder.pid)
        }
        // Each due reminder takes exactly one path. Off TV it gets a plain notification. On TV
        // with the screen off it gets a notification without popup. When ReminderHelper.sdkVersion
        // is 29 or more, the popup flag follows canShowFullScreenPopup. Below that the activity is
        // started directly, with a notification if starting it throws.
        for (reminder in due) {
            val isPending = UpdateScreen.hasPendingRecord(playerDb, reminder)
            if (SearchScreenKt.getDeviceType(context) != "tv") {
                ReminderNotifier.showReminderNotification(context, reminder, isPending, false)
                continue
            }
            val formattedValue: String
            val pm = context.getSystemService(PowerManager::class.java)
            // A missing PowerManager counts as screen on.
            val screenOff = pm != null && !pm.isInteractive
            if (screenOff) {
                ReminderNotifier.showReminderNotification(context, reminder, isPending, false)
                formattedValue = "screenoff"
            } else {
                if (ReminderHelper.sdkVersion >= 29) {
                    val canPopup = ReminderHelper.canShowFullScreenPopup(context)
                    ReminderNotifier.showReminderNotification(context, reminder, isPending, canPopup)
                    formattedValue = if (canPopup) "fullscreen" else "notice"
                } else {
                    formattedValue = try {
                        val intent = ReminderHelper.buildReminderIntent(context, reminder)
                        context.startActivity(intent)

                        "popup"
                    } catch (e: Throwable) {
                        // The popup could not be started; fall back to a notification
                        val canPopup = ReminderHelper.canShowFullScreenPopup(context)
                        ReminderNotifier.showReminderNotification(context, reminder, isPending, canPopup)
                        if (canPopup) "fullscreen" else "notice"
                    }
                }
            }
            // Records when and how the last delivery was tried. Each due reminder overwrites both
            // keys, so after several reminders only the last one's path remains. apply() writes in
            // the background.
            context.getSharedPreferences("flex-reminders", Context.MODE_PRIVATE).edit()
                .putLong("tryAt", System.currentTimeMillis())
                .putString("tryHow", formattedValue)
                .apply()
        }
    }
    ReminderNotifier.rescheduleReminderAlarms(context, playerDb)

}

@Composable
fun LabelText(text: String) {
    G.h_2.a(
        text,
        a.a_2.g(Modifier, 1.5.dp, ThemeColors.HIGHLIGHT, C.e.b(6.dp))
            .background(ThemeColors.DIVIDER, C.e.b(6.dp))
            .padding(horizontal = 8.dp, vertical = 3.dp),
        Color(c0.s_2.c.toULong()),
        Q2.a_2.q(13),
        null,
        G0.k_2.o
    )
}

/**
 * Example: 12 found of 40 gives "Guide found for 12 of 40 channels", with both counts passed
 * through StatusStore.formatCount.
 */
fun guideFoundSummary(found: Int, total: Int): String {
    return "Guide found for " + StatusStore.formatCount(found) + " of " +
        StatusStore.formatCount(total) + " channels"
}

/**
 * Lists the channels locked one by one for a playlist and lets each one be unlocked. Loading,
 * focusing and the per-row unlock are done by helpers that share this screen's states.
 */
@Composable
fun LockedChannelsScreen(
    playerDb: PlayerDatabase?,
    playlistId: Long,
    onBack: () -> Unit
) {
    // null means the list has not been loaded yet; an empty list means it has loaded and no
    // channel is locked.
    val lockedIds = remember { mutableStateOf<List<Channel?>?>(null) }
    // Acts as a reload trigger: the effect below reruns loadLockedChannels whenever this count
    // changes. The state is also handed to lockedChannelItems.
    val lockedCount = remember { mutableIntStateOf(0) }
    val statusMessage = remember { mutableStateOf("") }

    LaunchedEffect(lockedCount.intValue) {
        loadLockedChannels(playerDb, playlistId, lockedIds)
    }
    val focusRequester = remember { a0.p_2() }
    // Word used in the row hints: "OK" on TV, "tap" elsewhere.
    val unlockAction = if (isTvMode()) "OK" else "tap"
    val updatedModifier = y3.a_2.M(
        HelpScreens.withSafeInsets(
            androidx.compose.foundation.layout.c_2.c.background(ThemeColors.ACCENT, c0.G_2.a_3)
        )
    )
    val screenModifier = androidx.compose.ui.platform.a_2.a(
        updatedModifier.padding(
            horizontal = if (isTvMode()) 32.dp else 14.dp,
            vertical = if (isTvMode()) 22.dp else 12.dp
        ),
        "lockedChannels"
    )
    Column(
        modifier = screenModifier,
        verticalArrangement = x.i_2.g(10.dp),
        horizontalAlignment = V.a_2.v
    ) {
        G.h_2.a(
            "Locked channels",
            Modifier,
            Color(c0.s_2.c.toULong()),
            Q2.a_2.q(26),
            null,
            G0.k_2.o
        )
        G.h_2.a(
            if (isTvMode())
                "Channels locked one by one. OK unlocks one. To lock a channel: hold OK on it in the guide \u2192 Lock this channel."
            else
                "Channels locked one by one. Tap one to unlock it. To lock a channel: long-press it (or \u22ef on its page) \u2192 Lock this channel.",
            Modifier,
            ThemeColors.SECONDARY,
            Q2.a_2.q(14)
        )
        // statusMessage is passed to lockedChannelItems; the line is hidden while it is empty.
        if (statusMessage.value.isNotEmpty()) {
            G.h_2.a(statusMessage.value, Modifier, ThemeColors.HIGHLIGHT, Q2.a_2.q(14))
        }
        val channels = lockedIds.value
        // The empty message needs a finished load. While lockedIds is null, neither the message
        // nor the list is shown.
        if (channels != null && channels.isEmpty()) {
            G.h_2.a(
                "No channel is locked by itself.",
                Modifier.padding(top = 8.dp),
                ThemeColors.SECONDARY,
                Q2.a_2.q(15)
            )
        }
        if (channels != null) {
            LazyColumn(
                modifier = androidx.compose.foundation.layout.c_2.a(Modifier.widthIn(max = 760.dp), 1f),
                verticalArrangement = x.i_2.g(3.dp)
            ) {
                lockedChannelItems(channels, focusRequester, unlockAction, playlistId, statusMessage, lockedCount)
            }
        }
    }

    // Keyed on the list size, so focus is placed after the first load and again whenever the
    // number of shown channels changes. The null size before loading is a key value too.
    val shownCount = lockedIds.value?.size
    LaunchedEffect(shownCount) {
        focusFirstLockedChannel(focusRequester, lockedIds)
    }
    // Back always leaves through onBack; no inner state is consulted.
    BackHandler { onBack() }

}

fun isSpeechRecognizerAvailable(context: Context): Boolean {
    // An exception from the package query is caught and reported as false. A query that finds no
    // activity for the speech-recognition action also gives false.
    val available = runCatching {
        context.packageManager
            .queryIntentActivities(Intent("android.speech.action.RECOGNIZE_SPEECH"), 0)
            .isNotEmpty()
    }
    return available.getOrDefault(false)
}

/**
 * TV guide screen: channel groups, the channel list and a preview player that can go full
 * screen, with the option sheet, dialogs and undo bars laid over them.
 */
@Composable
fun TvGuideContent(
    db: PlayerDatabase,
    settings: PrefsStore,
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
    // States keyed on p.id reset when the provider id changes. Those keyed on p reset whenever a
    // different Provider object arrives, even with the same id. Unkeyed ones, such as selected and
    // playlist, survive a provider switch.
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
    val selected = remember { mutableStateOf<Channel?>(null) }
    val playlist = remember { mutableStateOf<List<Channel>>(emptyList()) }
    // Recomputed when the channel list or the selection changes. Matching is by id rather than
    // object identity, and the result is -1 when nothing is selected or the selected id is not in
    // the current list.
    val selectedIndex = remember(channels.value, readItem(selected)) {
        val current = readItem(selected)
        if (current != null) channels.value.indexOfFirst { it.id == current.id } else -1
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
    // One cache per provider id. The same instance goes to every loader and to the favorite, hide,
    // remove and undo actions below.
    val cache = remember(p.id) { GuideCache() }
    // Reloads channels when the provider, the status text or the parental-lock revision changes,
    // so locking or unlocking anything refreshes the lists.
    LaunchedEffect(p.id, status, ParentalLockStore.getRevision()) {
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
    // Read once from the last channel saved for this provider. It is unkeyed, so a later provider
    // change does not read it again.
    val resumeChannel = remember { mutableStateOf(settings.lastChannel(p.id)) }
    LaunchedEffect(active) {
        onActiveChanged(
            active, settings, p, listState, resumeChannel, cache, db, allChannels, groups, favorites, epgIds,
            nowMap, channelsLoaded, selectedGroup, channels, selected, playlist
        )
    }
    LaunchedEffect(p.id) { refreshNowPlaying(db, p, nowMap) }
    // Fixed at first composition and passed to applyEpgUpdate together with the live states, so
    // each later version can be compared with the one seen at start.
    val initialEpgVersion = remember { EpgUpdates.version() }
    LaunchedEffect(EpgUpdates.version()) {
        applyEpgUpdate(initialEpgVersion, groupsReady, selectedGroup, selected, playlist, db, p, channels)
    }
    LaunchedEffect(readText(selectedGroup)) { saveSelectedGroup(p, selectedGroup) }
    DisposableEffect(p.id) { guideSession(p) }
    // A group is checked against the parental store only when one is selected and its id does not
    // start with "*". Ids with that prefix, such as "*recent", are never treated as locked here.
    val groupLocked = readText(selectedGroup).length > 0 && !readText(selectedGroup).startsWith("*") &&
        ParentalLockStore.isGroupBlocked(p.id, "l", readText(selectedGroup))
    LaunchedEffect(channelsLoaded.value, allChannels.value) {
        filterChannels(channelsLoaded, searchQuery, allChannels, settings, p)
    }
    // loadGroupChannels reruns on any change of provider, group, search text, lock revision, the
    // group's lock result, or groups becoming ready.
    LaunchedEffect(
        p.id, readText(selectedGroup), searchQuery.value, ParentalLockStore.getRevision(), groupLocked, groupsReady.value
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
    // Keyed on fullscreen and on whether anything is selected, so entering or leaving fullscreen
    // and losing the selection each run syncFullscreen.
    LaunchedEffect(unwrapBoolean(fullscreen), readItem(selected) == null) {
        syncFullscreen(fullscreen, selected, scope, paused, overlayVisible, focus)
    }
    // The first signal is remembered so handleToggleSignal can compare each value against it. The
    // effect runs once at start and again for each new signal value.
    val initialToggleSignal = remember { toggleSignal }
    LaunchedEffect(toggleSignal) {
        handleToggleSignal(toggleSignal, initialToggleSignal, fullscreen, scope, paused, overlayVisible, focus)
    }
    val now = System.currentTimeMillis()
    val selectedChannel = readItem(selected)
    val programme = selectedChannel?.let { epgIds.value[it.id] }?.let { readMap(nowMap)[it] }
    // rememberUpdatedState keeps one State whose value is replaced on every composition. The
    // movable player content, remembered only once, therefore always calls these lambdas with the
    // current selection and lists.
    val playSelected = rememberUpdatedState<() -> Unit> {
        playSelectedChannel(paused, selectedIndex, selected, channels, player, p, onWatch, playlist)
    }
    val playChannel = rememberUpdatedState<(Channel) -> Unit> { channel ->
        playChannelFrom(context, selectedIndex, settings, p, selected, channels, playlist, paused, player, onWatch, channel)
    }
    val lockCandidate = readItem(selected)
    val selectedLocked = rememberUpdatedState(
        lockCandidate != null && ParentalLockStore.isItemLocked(p.id, "l", lockCandidate.group, lockCandidate.id)
    )
    val activeState = rememberUpdatedState(active)
    // One player surface that moves between the stacked, side-by-side and full-screen layouts.
    val playerContent = remember {
        // Because the content is movable and remembered once, moving between the landscape Row,
        // the portrait Column and FullscreenPlayer carries the same composition along. The
        // surface's remembered state is kept instead of rebuilt.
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
    LaunchedEffect(hiddenGroup.value) { clearHiddenGroupLater(hiddenGroup) }
    val removedRecent = remember { mutableStateOf<Triple<*, *, *>?>(null) }
    LaunchedEffect(removedRecent.value) { clearRemovedRecentLater(removedRecent) }
    val configuration = LocalConfiguration.current
    // Width greater than height in dp counts as landscape; equal sides count as portrait.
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
    Box(Modifier.fillMaxSize().background(Palette.background)) {
        // Fullscreen also needs a selected channel. With fullscreen set and nothing selected, the
        // list layout is shown.
        if (unwrapBoolean(fullscreen) && selectedChannel != null) {
            // Shows the channel's own num when it is positive; otherwise its 1-based position.
            // Example: index 4 shows 5, and a channel locateSelection cannot find shows 1.
            val number = if (selectedChannel.num > 0) {
                selectedChannel.num
            } else {
                (locateSelection(selectedIndex, selected, channels, playlist)?.second ?: 0) + 1
            }
            FullscreenPlayer(
                db, p, selectedChannel, number, epgIds.value[selectedChannel.id],
                favorites.value.contains(selectedChannel.id), paused.value, playerContent, statusOverlay,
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
                // In landscape the player and info panel take the left half and the controls and
                // list the right half, each with weight 1. Portrait stacks player, info, controls
                // and list.
                if (landscape) {
                    Row(Modifier.weight(1f).fillMaxWidth().testTag("tvSideBySide")) {
                        Column(Modifier.weight(1f).fillMaxHeight()) {
                            Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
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
                    playerContent(Modifier.fillMaxWidth().aspectRatio(16f / 9f))
                    infoPanel()
                    controls()
                    channelList()
                }
            }
        }
        // The overlays are drawn after the main layout and so sit above it. Among themselves, a
        // later one covers an earlier one.
        if (showGroupPicker.value) {
            // The picker's ✕ action here opens the group menu for that group.
            GroupPicker(
                unwrapList(groups), readText(selectedGroup),
                { group: GroupItem ->
                    selectGroup(group, showGroupPicker, p, groups, pendingPinGroup, showParentalUnlock, selectedGroup)
                },
                { group: GroupItem -> openGroupMenu(group, showGroupPicker, groupMenuTarget) },
                { showGroupPicker.value = false }
            )
        }
        if (unwrapBoolean(showFindChannels)) {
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
            val isFavorite = favorites.value.contains(menuChannel.id)
            // Tapping the dimmed backdrop closes the sheet through dismissOnTap.
            Box(
                Modifier.fillMaxSize().background(Color(0x99000000)).pointerInput(Unit) { dismissOnTap(optionsChannel) },
                contentAlignment = Alignment.BottomCenter
            ) {
                Column(
                    Modifier.fillMaxWidth()
                        .background(Palette.surface, RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp))
                        .padding(16.dp)
                        .sheetInsetsPadding(),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    Text(menuChannel.name, color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Bold)
                    labelButton(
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
                        labelButton(
                            "Earlier shows (catch-up) \u27f2", Modifier.fillMaxWidth(), false,
                            onClick = { openCatchUp(menuChannel, optionsChannel, channels, playlist, onGuide) }
                        )
                    }
                    labelButton(
                        "Watch full screen", Modifier.fillMaxWidth(), false,
                        onClick = {
                            watchFullScreen(menuChannel, optionsChannel, channels, playlist, player, p, onWatch, selected)
                        }
                    )
                    // Removing from recents is offered only while the "*recent" group is open.
                    if (readText(selectedGroup) == "*recent") {
                        labelButton(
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
                        labelButton(
                            "Guide from \u2605 public guide\u2026", Modifier.fillMaxWidth().testTag("starPickOpen"), false,
                            onClick = { openPublicGuidePicker(menuChannel, optionsChannel, guidePickChannel) }
                        )
                    }
                    // The label follows ParentalLockStore's per-channel lock. requestLockToggle
                    // receives pinRequest, and a non-null value there opens ChannelLockPin below.
                    val lockText =
                        if (ParentalLockStore.isChannelLocked(p.id, menuChannel.id)) "Unlock this channel" else "Lock this channel"
                    labelButton(
                        lockText, Modifier.fillMaxWidth().testTag("lockChannel"), false,
                        onClick = { requestLockToggle(menuChannel, p, optionsChannel, pinRequest) }
                    )
                    labelButton(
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
            ChannelLockPin(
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
        // A pending channel unlock takes precedence: the group PIN dialog appears only when
        // showParentalUnlock is set and no channel is pending.
        val pinChannel = pendingPinChannel.value
        val pinGroup = unwrapGroupState(pendingPinGroup)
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
        // The tutorial shows only while the screen is active and not fullscreen. tutorialStep
        // keeps its page while the tutorial is hidden.
        if (tutorialStep.intValue >= 0 && active && !unwrapBoolean(fullscreen)) {
            TutorialDialog(
                tutorialPages(), tutorialStep.intValue, false,
                { nextTutorialPage(settings, tutorialStep) },
                { closeTutorial(settings, tutorialStep) }
            )
        }
        // Bottom-bar precedence is the recent-removal undo first, then the hidden-group undo, else
        // the toast, so only one of them shows at a time.
        val hidden = hiddenGroup.value
        val removed = removedRecent.value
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
                        .tvClickable {
                            undoHideGroup(
                                hidden, scope, hiddenGroup, db, p, cache, allChannels, groups, favorites, epgIds,
                                nowMap, channelsLoaded, toast
                            )
                        }
                        .focusHighlight()
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    color = Palette.accent, fontSize = 15.sp, fontWeight = FontWeight.Bold
                )
            }
        } else {
            ToastHost(readLabel(toast), Modifier.align(Alignment.BottomCenter).padding(bottom = 90.dp))
        }
    }
    // && binds tighter than ||, so the tutorial counts as open only while active. The picker,
    // options sheet and group menu count at any time.
    val overlayOpen = showGroupPicker.value || optionsChannel.value != null || groupMenuTarget.value != null ||
        tutorialStep.intValue >= 0 && active
    BackHandler(overlayOpen) {
        closeTopOverlay(settings, tutorialStep, showGroupPicker, optionsChannel, groupMenuTarget)
    }
    // While active, this is false whenever overlayOpen is true, so the two handlers never both
    // claim a Back press. It also stays off while a PIN dialog or the public-guide picker is open.
    val backLeavesPlayer = (unwrapBoolean(fullscreen) || onBack != null) && active && !showGroupPicker.value &&
        optionsChannel.value == null && groupMenuTarget.value == null && !showParentalUnlock.value &&
        tutorialStep.intValue < 0 && guidePickChannel.value == null && pinRequest.value == null
    BackHandler(backLeavesPlayer) { handleBack(onBack, fullscreen, overlayVisible, scope, paused, focus) }
}


// ── Guide status title ───────────────────────────

/** Parses "loaded/total" from [epgInfo]; null when either count is missing or not a number. */
fun buildGuideTitle(epoch: Long, epgInfo: String): String? {
    // Only the first two '/' parts are read: "120/300/x" gives 120 and 300. A lone "120", or a
    // part that is not a number, returns null.
    val (reRaw, chRaw) = epgInfo.split('/').let { it.getOrNull(0) to it.getOrNull(1) }
    val re = reRaw?.toIntOrNull()
    val ch = chRaw?.toIntOrNull()
    if (re == null || ch == null) return null
    // A non-positive epoch leaves the time off, e.g. "Guide for 120 of 300 channels". Otherwise "
    // · updated" and the clock time are appended.
    val stamp = if (epoch > 0L) {
        val fmt = SimpleDateFormat(if (AppSettings.isClock24()) "HH:mm" else "h:mm a", Locale.getDefault())
        " · updated ${fmt.format(Date(epoch))}"
    } else ""
    return "Guide for ${StatusStore.formatCount(re)} of ${StatusStore.formatCount(ch)} channels$stamp"
}

@Suppress("UNUSED_PARAMETER")
@Composable
fun PosterImage(
    url: String,
    title: String,
    modifier: Modifier,
    targetPx: Int = 260,
    isVod: Boolean = true,
    infoPlot: String = "",
) {
    // Cached bitmap for the URL first; the fallback is used unless the URL is a
    // network one that has not been recorded as failed.
    var entry by remember(url, targetPx, infoPlot) {
        // A blank URL skips the cache lookup, and a blank fallback means no fallback is tried.
        // Example: an "http" URL that is not in failedUrls starts with no bitmap, so the title
        // shows until the load below finishes.
        val primary = if (url.isBlank()) null else BitmapCache.cached(targetPx, url)
        val initial: ImageBitmap? = if (primary != null) {
            primary
        } else if (infoPlot.isBlank()) {
            null
        } else if (url.startsWith("http")) {
            // The check holds the set's monitor, so it is ordered with any other code that
            // synchronizes on the same set.
            val failed = synchronized(BitmapCache.failedUrls) { BitmapCache.failedUrls.contains(url) }
            if (failed) BitmapCache.cached(targetPx, infoPlot) else null
        } else {
            BitmapCache.cached(targetPx, infoPlot)
        }
        mutableStateOf(initial)
    }
    // Reruns for each new url, size or fallback. A null result leaves the current bitmap in place,
    // so a failed load does not clear an image already shown.
    LaunchedEffect(url, targetPx, infoPlot) {
        BitmapCache.load(targetPx, url, infoPlot)?.let { entry = it }
    }
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(ThemeColors.surface),
        contentAlignment = Alignment.Center,
    ) {
        val cached = entry
        if (cached != null) {
            Image(
                bitmap = cached,
                contentDescription = title,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Fit,
            )
        } else {
            // Title fallback when no bitmap is available.
            Text(
                title,
                Modifier.padding(8.dp),
                color = ThemeColors.text,
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
                maxLines = 4,
            )
        }
    }
}

fun newThread(name: String, daemon: Boolean, block: () -> Unit): Thread {
    // The thread is created but not started; the caller calls start(), as ProblemReportScreen
    // does.
    val thread = Thread({ block() }, name)
    thread.isDaemon = daemon
    return thread
}

/**
 * Defaults are the name "flex-bg" and a non-daemon thread. The action's return value is ignored.
 */
fun newBackgroundThread(name: String = "flex-bg", daemon: Boolean = false, action: () -> Any?): Thread = newThread(name, daemon) { action() }

/** Java callers' form: mask bit 0 takes the default name, bit 1 the default daemon flag (false). */
fun newBackgroundThread(name: String?, action: () -> Any?, mask: Int): Thread =
    newBackgroundThread(if (mask and 1 != 0 || name == null) "flex-bg" else name, false, action)

// ── Problem report: shows the recent playback events and sends them on request ──

@Composable
fun ProblemReportScreen(isTv: Boolean, onBack: () -> Unit) {
    val context = LocalContext.current
    // Starts at null and is set once loadProblemReportLines returns. The rest of the screen reads
    // null as still loading.
    val loaded by produceState<List<String>?>(initialValue = null) {
        value = loadProblemReportLines(context)
    }
    val lines = loaded ?: emptyList()
    val loading = loaded == null
    // null: not sent yet; "": sending is off; otherwise the support code.
    val codeState = remember { mutableStateOf<String?>(null) }
    // code is "" both before sending and when sending is off. sent and notSent tell those cases
    // apart through the raw state.
    val code = codeState.value ?: ""
    val sent = code.isNotEmpty()
    val notSent = codeState.value == ""
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.background)
            .overlayInsets()
            .dialogSurface()
            .padding(horizontal = if (isTv) 32.dp else 14.dp, vertical = if (isTv) 22.dp else 12.dp)
            .testTag("problemReport")
            .onPreviewKeyEvent { event ->
                if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                val step = when (event.key) {
                    Key.DirectionDown -> 1
                    Key.DirectionUp -> -1
                    else -> return@onPreviewKeyEvent false
                }
                val target = (listState.firstVisibleItemIndex + step).coerceIn(0, maxOf(lines.size - 1, 0))
                scope.launch { listState.animateScrollToItem(target) }
                true
            },
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            "Send a problem report",
            color = Color.White,
            fontSize = if (isTv) 26.sp else 22.sp,
            fontWeight = FontWeight.Bold,
        )
        // The count appears only after loading, e.g. "the last 42 playback events"; while loading
        // the number is left out.
        Text(
            "This is exactly what will be sent: the last " + (if (loading) "" else "${lines.size} ") +
                "playback events on this device, with channel names and times. Never links, server names, logins, passwords, PINs or playlist names. Nothing is sent until you press Send.",
            color = ThemeColors.text,
            fontSize = 14.sp,
        )
        if (sent) {
            Text(
                "Sent. Your code: $code — tell support this code.",
                Modifier.testTag("problemCode"),
                color = ThemeColors.accent,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        if (notSent) {
            Text(
                "Not sent: sending reports is off on this device. Turn on usage reporting in Settings and try again.",
                Modifier.testTag("problemNotSent"),
                color = ThemeColors.error,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Send appears only before any result. It is disabled while loading and when there are
            // no lines, and its label says which.
            if (codeState.value == null) {
                val label = if (loading) "Loading…" else if (lines.isEmpty()) "Nothing to send" else "Send"
                DialogButton(
                    label,
                    Modifier.testTag("problemSend"),
                    enabled = !loading && lines.isNotEmpty(),
                    focusRequester = focusRequester,
                    // The own sender (DeferredActions kind 1): the log in chunks of
                    // "app_problem_log" with one code, which it then puts into codeState.
                    onClick = { newBackgroundThread("flex-problem", false, DeferredActions(context, J.l0_2.of(codeState), 1)::invoke).start() },
                )
            }
            // Once codeState is non-null, Send is no longer composed and the focus requester moves
            // to this button. The effect keyed on codeState then requests focus again.
            DialogButton(
                if (sent) "Done" else "Cancel",
                primary = sent,
                focusRequester = if (codeState.value != null) focusRequester else null,
                onClick = { onBack() },
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(ThemeColors.surface, RoundedCornerShape(10.dp))
                .padding(10.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The status text and the LazyColumn share this Box, so the message shows through an
            // empty list.
            if (loading) {
                Text("Loading…", color = ThemeColors.text, fontSize = 14.sp)
            } else if (lines.isEmpty()) {
                Text("No playback events yet.", color = ThemeColors.text, fontSize = 14.sp)
            }
            LazyColumn(
                Modifier.testTag("problemLines"),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                items(lines) { line -> Text(line, color = ThemeColors.text) }
            }
        }
        if (isTv) {
            Text("▲ ▼ scroll · OK on Send · Back to leave", color = ThemeColors.text, fontSize = 13.sp)
        }
    }
    // Runs at first composition and whenever codeState changes, giving focus to Send first and to
    // Done or Cancel after a result.
    LaunchedEffect(codeState.value) {
        focusRequester.requestFocus()
    }
    BackHandler { onBack() }
}

/** Full-screen overlay for a gesture hint; [onGone] runs once per new hint. Nothing is drawn without a hint. */
@Composable
fun gestureHintOverlay(hint: GestureHint?, onGone: () -> Unit) {
    // The return comes before the effect, so with no hint the effect leaves the composition and
    // onGone cannot fire.
    if (hint == null) return
    // Keyed on serial, so recompositions with the same serial do not call onGone again. The call
    // happens when the effect starts, that is when a hint with a new serial is first composed.
    LaunchedEffect(hint.serial) {
        onGone()
    }
    BoxWithConstraints(Modifier.fillMaxSize()) {
        gestureHintCard(hint)
    }
}

/** Sort options offered for a section. */
fun sortOptionsFor(sec: ParentalSection): List<SortMode> =
    if (sec == ParentalSection.PROGRAMS)
        /**
         * The programmes section gets three orders and every other section gets five.
         * defaultSortFor takes the first entry, so ON_NOW or RELEVANT.
         */
        listOf(SortMode.ON_NOW, SortMode.WITHOUT, SortMode.CHANNEL)
    else
        listOf(SortMode.RELEVANT, SortMode.AZ, SortMode.NEWEST,
            SortMode.RATING, SortMode.ADDED)

/**
 * The catalogue's "A–Z" order by [nameOf] through the own natural sort keys (SortKeys: case and accents ignored, "2"
 * before "10", nameless last); [reversed] gives "Z–A".
 */
fun collectFiltered(l: List<Any?>, reversed: Boolean, nameOf: (Any?) -> Any?): List<Any?> =
    SortKeys.sortByKey(l, reversed) { nameOf(it) as String? ?: "" }

/**
 * The catalogue's keyed orders (added, release date, rating): items whose key passes [isKnown]
 * come first, highest key first ([reversed]: lowest first); the others follow in list order.
 */
fun sortBy(l: List<Any?>, reversed: Boolean, isKnown: (Any?) -> Any?, keyOf: (Any?) -> Any?): List<Any?> {
    // isKnown's result is compared with true, so any other result, null included, puts the item
    // among the unknown ones. Example: keys 5, null, 9 with a non-null check give 9, 5, then the
    // null item; reversed gives 5, 9, then null. Known keys are cast to Comparable and must be
    // comparable with each other.
    val (known, unknown) = l.partition { isKnown(keyOf(it)) == true }
    @Suppress("UNCHECKED_CAST")
    val byKey = compareBy { it: Any? -> keyOf(it) as Comparable<Any>? }
    return known.sortedWith(if (reversed) byKey else byKey.reversed()) + unknown
}

/** The catalogue sort index (CategoryStore.sortList / applySort) of a search sort [mode]; 0 keeps the list order. */
private fun catalogueSortIndex(mode: SortMode): Int = when (mode) {
    // Every other mode, such as RELEVANT, ON_NOW, WITHOUT or CHANNEL, falls to 0.
    SortMode.ADDED -> 1
    SortMode.NEWEST -> 2
    SortMode.AZ -> 3
    SortMode.RATING -> 4
    else -> 0
}

/** Movie search results in [mode] (A–Z, release date, rating or recently added); [reversed] flips it. */
fun sortByOrder(l: List<Any?>, mode: SortMode, reversed: Boolean): List<Any?> =
    CategoryStore.sortList(l, catalogueSortIndex(mode), reversed)

/** Series search results in [mode], with the series keys the catalogue's series rows sort by; [reversed] flips it. */
fun sortByCategory(l: List<Any?>, mode: SortMode, reversed: Boolean): List<Any?> =
    CategoryStore.applySort(l, catalogueSortIndex(mode), reversed, ValueMapper(24), ValueMapper(25),
        ValueMapper(26), ShowRelationRef.INSTANCE)

/** Milliseconds rounded to whole seconds, e.g. "4 s". */
fun formatSeconds(ms: Long): String = "${(ms + 500) / 1000} s"

/** The slide level as a vertical bar with a percentage; brightness sits on the left, volume on the right. */
@Composable
fun BoxScope.slideBar(kind: GestureKind, level: Float) {
    // Brightness always shows the sun icon; volume shows the muted icon at 0 or below.
    val isBrightness = kind == GestureKind.BRIGHTNESS
    Column(
        Modifier.align(if (isBrightness) Alignment.CenterStart else Alignment.CenterEnd)
            .padding(horizontal = 28.dp)
            .testTag("slideBar")
            .background(Color(0xCC000000), RoundedCornerShape(14.dp))
            .padding(horizontal = 12.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(when {
            isBrightness -> "☀"; level <= 0f -> "🔇"; else -> "🔊"
        }, fontSize = 20.sp, color = Color.White)
        Box(Modifier.width(6.dp).height(140.dp).background(Color(0x55FFFFFF),
            RoundedCornerShape(3.dp))) {
            // The fill is clamped to 0..1 of the 140 dp track and grows upward from the bottom.
            // The percentage below uses the raw level: 0.456 shows 46%.
            Box(Modifier.align(Alignment.BottomCenter).fillMaxWidth().fillMaxHeight(level.coerceIn(0f, 1f))
                .background(Palette.accent, RoundedCornerShape(3.dp)))
        }
        Text("${round(100 * level).toInt()}%", fontSize = 14.sp, fontWeight = FontWeight.Medium,
            color = Color.White, modifier = Modifier.testTag("slideLevel"))
    }
}

/**
 * Example: 12 300, 8 400 and 3 900 ms give "loaded in 12 s (download + reading 8 s, saving 4 s)".
 */
fun formatLoadTiming(totalMs: Long, fetchMs: Long, readMs: Long, moviesLoading: Boolean): String =
    "loaded in ${formatSeconds(totalMs)} (download + reading ${formatSeconds(fetchMs)}, " +
        "saving ${formatSeconds(readMs)})${if (moviesLoading) " · movie list loading at the same time" else ""}"

fun runWithParams(ops: FlexReporter, kind: String, profile: String, channels: Int, epg: Int, params: Map<String, Any?>, text: String) {
    // The argument order differs from logFullTestEvent. profile becomes the page ("p") and kind
    // the event kind, while channels and epg are recorded as ok and of.
    logFullTestEvent(ops, profile, kind, channels, epg, params, text)
}

/**
 * Seeks to [targetMs]. A target between [toleranceMs] before the current position and the end of
 * the buffered stretch ahead is reached exactly; anything else goes to the previous sync point.
 */
@OptIn(UnstableApi::class)
fun ExoPlayer.seekToSyncFrame(
    targetMs: Long, toleranceMs: Long,
) {
    // Example: at 60 000 ms with 2000 tolerance and 10 000 ms buffered, the window is 58 000..70
    // 000. A target of 65 000 seeks exactly; 40 000 goes to the previous sync point. A negative
    // tolerance counts as 0. The chosen seek parameters stay set on the player for later seeks.
    val from = currentPosition
    val ahead = totalBufferedDuration
    val lowest = from - toleranceMs.coerceAtLeast(0L)
    val highest = ahead.coerceAtLeast(0L) + from
    val mode = if (targetMs in lowest..highest) {
        SeekParameters.EXACT
    } else {
        SeekParameters.PREVIOUS_SYNC
    }
    setSeekParameters(mode)
    seekTo(targetMs)
}

/**
 * Shows an empty boot screen until [state] holds a result, then hands its list to [content].
 * A failed result, or none within [timeoutMs], falls back to [reread].
 */
@Composable
fun <T> bootWithRetry(
    state: State<Result<List<T>>?>,
    reread: () -> List<T>,
    timeoutMs: Long = 8000L,
    content: @Composable (List<T>) -> Unit,
) {
    val value = state.value
    // Holds the reread list once the timeout fires. Either this or a non-null state ends the
    // waiting branch.
    val fallback = remember { mutableStateOf<List<T>?>(null) }
    if (value == null && fallback.value == null) {
        // Both effects run only while waiting. One rereads after timeoutMs if there is still no
        // result. The other waits for the first non-null state and invalidates this scope, so the
        // next composition leaves the boot screen.
        LaunchedEffect(Unit) {
            delay(timeoutMs)
            if (state.value == null) fallback.value = reread()
        }
        val recompose = currentRecomposeScope
        LaunchedEffect(Unit) {
            snapshotFlow { state.value }.first { it != null }
            recompose.invalidate()
        }
        Box(
            Modifier
                .fillMaxSize()
                .background(Palette.background)
                .testTag("boot"),
        )
        return
    }
    // Remembered without keys, so the list is fixed at the first composition past the wait, and
    // later changes to state do not reach content. The non-null assertion holds because this line
    // is reached only when fallback or value is non-null. A failed result calls reread here.
    val list = remember { fallback.value ?: value!!.getOrElse { reread() } }
    content(list)
}

/**
 * An empty audio decoder is reported as "none"; every other field is copied as it is.
 */
fun toStatsMap(yd: Probe): Map<String, Any?> = mapOf(
    "ff" to yd.firstFrameMs, "res" to yd.resolution, "vdec" to yd.videoDecoder,
    "adec" to yd.audioDecoder.ifEmpty { "none" },
    "stalls" to yd.stalls, "stallms" to yd.stallMs,
    "err" to yd.error,
)

fun readState(state: MutableState<ChannelItem?>): ChannelItem? = state.value

fun readStringState(state: MutableState<String?>): String? = state.value

fun updateTextState(state: MutableState<String>, value: String) {
    state.value = value
}

fun setFlagTrue(state: MutableState<Boolean>) {
    state.value = true
}

/** Stores a search option flag under "search_<key>". */
fun putSearchFlag(sp: SharedPreferences, key: String, value: Boolean) {
    sp.edit().putBoolean("search_$key", value).apply()
}

fun setTextState(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * If the group id is still among the store's "l" keys, the message warns that the PIN is still
 * needed despite the unlock. A null category id always gives the plain message.
 */
fun unlockedMessage(id: Long, name: String, categoryId: String?): String {
    val groupStillLocked = categoryId != null &&
        ParentalLockStore.getKindKeys(id, "l").contains(categoryId)
    return if (groupStillLocked)
        "\"$name\" unlocked · its group is still locked, so it still needs the PIN"
    else "\"$name\" unlocked"
}

fun createPlayer(
    ctx: Context,
    kit: PlayerSession,
    nm: NetworkMonitor? = null
): app.engine.Player {
    // The same token goes to the DecoderSelector and to applyVolumeBoost. A monitor passed in is
    // used unchanged, with no selector set on it.
    val token = Any()
    val app = ctx
    val netMon = nm ?: NetworkMonitor(app, 1).apply {
        mode = 1
        fallbackEnabled = true
        selector = DecoderSelector(token)
    }
    val b = PlayerBuilder(app, netMon)

    // Both seek steps use the same skip length; for example 10 s becomes 10 000 ms.
    b.setSeekIncrementMs(getSkipSecs() * 1_000L)
    b.setLiveSeekIncrementMs(getSkipSecs() * 1_000L)

    // Load control, renderers and media sources all come from the session, so its cache and
    // factories back this player.
    b.setLoadControl(kit.cache)
    b.setRenderersFactory(kit.buildRenderersFactory(null, 0))
    b.setMediaSourceFactory(kit.mediaSourceFactory())

    val p = b.build()
    // setupPlayer runs before the seek preset and the volume boost are applied.
    setupPlayer(p)

    p.setSeekPreset(SeekPreset.DEFAULT)
    AudioFx.applyVolumeBoost(p, token)

    // Register with PlayerRegistry
    PlayerRegistry.register(p, true) { kit.release() }

    return p
}

// ─────────────────────────────────────────────────────────────
// UI support
// ─────────────────────────────────────────────────────────────

/** Tiny helpers. */
inline fun read(s: MutableState<Boolean>) = s.value

/**
 * Adds s only when cond is false; a true cond leaves the list as it is.
 */
inline fun addUnless(s: String, list: ArrayList<String>, cond: Boolean) {
    if (!cond) list.add(s)
}

fun logFullTestEvent(
    reporter: FlexReporter,
    page: String,
    kind: String,
    ok: Int,
    of: Int,
    extra: Map<String, Any?> = emptyMap(),
    detail: String = ""
) {
    // In the map sum, later maps win on equal keys. extra can therefore replace kind, ok, of or p,
    // and a non-empty detail replaces any "r" in extra. detail is cut to its first 580 characters.
    val base = mapOf("kind" to kind, "ok" to ok, "of" to of, "p" to page)
    val detailMap = if (detail.isNotEmpty()) mapOf("r" to detail.take(580)) else emptyMap()
    reporter.record("app_fulltest", base + extra + detailMap)
}

/** Items whose key matches [pred] come first, sorted by key; the rest keep their order. */
fun <T, C : Comparable<C>> List<T>.partitionSorted(
    desc: Boolean, pred: (C) -> Boolean, k: (T) -> C
): List<T> {
    // Each key is computed once. Example: keys 3, -2, 1 with a positive-key pred give 1, 3, then
    // -2; desc gives 3, 1, then -2. Items that fail pred keep their order.
    val (hit, rest) = map { k(it) to it }.partition { pred(it.first) }
    val sorted = if (desc) hit.sortedByDescending { it.first } else hit.sortedBy { it.first }
    return sorted.map { it.second } + rest.map { it.second }
}

/**
 * With desc false the list comes back unchanged. With desc true the matching items move to the
 * front, and both parts keep their order.
 */
fun <T> List<T>.reorderByPredicate(desc: Boolean, pred: (T) -> Boolean): List<T> =
    if (desc) filter(pred) + filterNot(pred) else this

/**
 * Matching uses the lowercased MIME, so "VIDEO/AVC" shows "H.264". An unlisted type shows the part
 * after '/' in its original casing, or the whole string when there is no '/'.
 */
fun codecDisplayName(mime: String?): String = when (mime?.lowercase()) {
    null -> "?"
    MediaFormat.MIMETYPE_VIDEO_AVC -> "H.264"
    MediaFormat.MIMETYPE_VIDEO_HEVC -> "H.265 (HEVC)"
    MediaFormat.MIMETYPE_VIDEO_AV1 -> "AV1"
    MediaFormat.MIMETYPE_VIDEO_VP9 -> "VP9"
    MediaFormat.MIMETYPE_AUDIO_AAC -> "AAC"
    MediaFormat.MIMETYPE_AUDIO_AC3 -> "Dolby AC-3"
    MediaFormat.MIMETYPE_AUDIO_EAC3 -> "Dolby E-AC-3"
    MediaFormat.MIMETYPE_AUDIO_OPUS -> "Opus"
    MediaFormat.MIMETYPE_AUDIO_MPEG -> "MP3"
    "video/mpeg2" -> "MPEG-2"
    "video/mp4v-es" -> "MPEG-4"
    "audio/mpeg-l2" -> "MPEG audio"
    else -> mime!!.substringAfter('/', mime)
}

fun sendEyesTestOnce(
    context: Context,
    provider: Provider?,
    chs: List<Channel>,
    sent: MutableState<Boolean>,
    okFlags: MutableState<List<Int>>,
    note: MutableState<Any?>,
) {
    // The flag makes this one-shot per state: it is set before sending, so every later call
    // returns early.
    if (read(sent)) return
    sent.value = true

    // ok counts entries equal to 1 and of counts entries above 0, so a 0 is left out of both. r
    // lists each channel as id:flag:note, with null where okFlags is shorter, and the same note on
    // every entry.
    Analytics.sendAsync(context, "app_fulltest", mapOf(
        "kind" to "eyes",
        "ok" to okFlags.value.count { it == 1 },
        "of" to okFlags.value.count { it > 0 },
        "p" to pageLabel(provider),
        "r" to chs.indices.joinToString(" | ") { i ->
            "${chs[i].id}:${okFlags.value.getOrNull(i)}:${note.value}"
        }
    ))
}

fun defaultSortFor(sec: ParentalSection): SortMode = sortOptionsFor(sec).first()

@Composable
fun BoxScope.GestureNote(text: String) {
    // Empty text draws nothing at all.
    if (text.isEmpty()) return
    Text(
        text, modifier = Modifier
            .align(Alignment.Center)
            .testTag("gestureNote")
            .background(Color(0xCC000000), RoundedCornerShape(10.dp))
            .padding(horizontal = 18.dp, vertical = 10.dp),
        color = Color.White, fontSize = 16.sp
    )
}

/**
 * A bottom sheet over a dimmed backdrop that lists groups with a search box. Picking a group only
 * calls onPick; only a tap on the backdrop calls onClose.
 */
@Composable
fun GroupPicker(
    groups: List<GroupItem>,
    cur: String,
    onPick: (GroupItem) -> Unit,
    onClear: ((GroupItem) -> Unit)? = null,
    onClose: () -> Unit
) {
    val query = remember { mutableStateOf("") }
    // Case-insensitive match on the trimmed query; a blank query shows every group.
    val filtered = if (query.value.isBlank()) groups else groups.filter { it.name.contains(query.value.trim(), true) }

    // Dimmed backdrop; tapping it closes the picker
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x99000000), RectangleShape)
            .pointerInput(Unit) { detectTapGestures { onClose() } },
        contentAlignment = Alignment.BottomCenter
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.8f)
                .background(Color(0xFF15191C), RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                // Swallow taps so they don't reach the backdrop
                .pointerInput(Unit) { detectTapGestures { } }
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .safeBottomPadding(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "Groups",
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )

                // Count real groups, skipping empty and "*" entries
                val categoryCount = groups.count { it.id.isNotEmpty() && !it.id.startsWith("*") }
                Text(
                    "$categoryCount",
                    color = ThemeColors.SECONDARY,
                    fontSize = 13.sp
                )
            }

            SearchField(
                "Search groups",
                query.value,
                { query.value = it },
                placeholder = "sport, news, kids…",
                singleLine = true
            )

            LazyColumn(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                items(filtered) { g ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onPick(g) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            g.name,
                            modifier = Modifier.weight(1f),
                            color = if (g.id == cur) ThemeColors.SECONDARY else Color.White
                        )
                        // The ✕ appears only when onClear is given, and its click is separate from
                        // the row's pick.
                        if (onClear != null) {
                            Text(
                                "✕",
                                modifier = Modifier.clickable { onClear(g) },
                                color = ThemeColors.SECONDARY
                            )
                        }
                    }
                }
            }
        }
    }
}

/** A clickable block: [label] in small muted text above [content]; a click runs [onClick]. */
@Composable
fun LabeledContent(onClick: () -> Unit, label: String, content: @Composable () -> Unit) {
    // clickable comes before padding, so the whole block, padding included, responds to a click.
    Column(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Text(label, fontSize = 13.sp, color = Color(0xB3FFFFFF))
        content()
    }
}

/** A banner that stays while [flow] counts down (TimerFlow.kt); [onDone] runs when it runs out. */
@Composable
fun showTimedBanner(flow: TimerFlow, onDone: () -> Unit) = TimedBanner(flow, onDone)
