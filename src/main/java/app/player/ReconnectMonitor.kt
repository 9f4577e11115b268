package app.player

import android.content.Context
import android.os.SystemClock
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.guide.Channel
import app.guide.Xtream as LiveContent
import app.guide.Provider
import app.guide.Programme as StreamSession
import java.util.Collections
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Polls the player once a second and starts a reconnect when playback stalls. */
internal class ReconnectMonitor(
    private val player: ExoPlayer,
    private val firestoreDb: List<Channel>,
    private val stats: PlaybackStats2,
    private val stallRecorder: StallRecorder,
    private val database: Provider,
    private val failureMapper: ResultStateHolder,
    private val selectedIndex: MutableIntState,
    private val monitoringPaused: MutableState<Boolean>,
    private val playerKey: MutableIntState,
    private val scope: CoroutineScope,
    private val errorCode: MutableIntState,
    private val session: MutableState<StreamSession?>,
    private val statusText: MutableState<String>,
    private val context: Context,
    private val failure: MutableState<ErrFacts?>,
    private val savedPositionMs: MutableState<Long?>,
    private val resumePositionMs: MutableLongState,
    private val reconnectAttempts: MutableIntState,
    private val liveWindowUnavailable: MutableState<Boolean>,
) {
    suspend operator fun invoke(receiver: CoroutineScope) {
        val backoff = InactivityTimer()
        val health = HealthChecker()
        var playerSession = PlayerRegistry.prepareCount(player)
        var failedUrl = ""
        var channelIndex = -1
        while (true) {
            // Stall detection sees one sample per second.
            delay(1000L)
            // A channel change gives fresh retries and forgets the failed url.
            if (selectedIndex.intValue != channelIndex) {
                channelIndex = selectedIndex.intValue
                ACTIVE.remove(player)
                backoff.reset()
                failedUrl = ""
            }
            // A new player session skips this tick so its first sample is not judged against the
            // old player.
            if (PlayerRegistry.prepareCount(player) != playerSession) {
                playerSession = PlayerRegistry.prepareCount(player)
                backoff.reset()
                continue
            }
            // The url the channel plays (an Xtream channel is stored with none), so "" never matches failedUrl.
            val url = firestoreDb.getOrNull(selectedIndex.intValue)?.let { ChannelMenus.buildStreamUrl(database, it, false) } ?: continue
            // No monitoring while paused, while the player key is negative, during a remote
            // session, or for a url that already failed hard.
            if (monitoringPaused.value || playerKey.intValue < 0 || AppScope.currentValue() != null || url == failedUrl) {
                backoff.reset()
                continue
            }

            val decodedFrames =
                runCatching {
                    val impl = player as F1.E_2
                    impl.F0()
                    impl.a0?.e
                }.getOrNull() ?: -1L
            val now = SystemClock.elapsedRealtime()
            val impl = player as F1.E_2
            val playbackState = impl.c()
            val playWhenReady = impl.l()
            val position = impl.K()
            impl.F0()
            // Playing again ends the reconnect.
            if (playbackState == 3) ACTIVE.remove(player)
            if (!InactivityTimer.update(backoff, now, playbackState, playWhenReady, position, decodedFrames.toLong(), impl.P != null, 64)) continue

            // The next stall needs fresh samples.
            backoff.reset()
            stats.stallCount++
            stallRecorder.record(SystemClock.elapsedRealtime())
            if (!health.shouldRetry(SystemClock.elapsedRealtime(), url)) {
                reportPlaybackFailure(
                    stats, scope, errorCode, session, statusText, context, database, failure,
                    FailureInfo(isHardFailure = true),
                )
                ACTIVE.remove(player)
                // Blocks this url in the check above until the channel changes.
                failedUrl = url
            } else {
                if (session.value != null) {
                    // Remember where to resume once the stream is rebuilt.
                    val saved = savedPositionMs.value
                    var resumeAt = impl.K()
                    // A saved position wins; only a positive value is stored.
                    if (saved != null) resumeAt = saved
                    if (resumeAt > 0L) resumePositionMs.longValue = resumeAt
                    savedPositionMs.value = null
                }
                reconnectAttempts.intValue = reconnectAttempts.intValue + 1
                // Checked only on the second attempt for live content; once set, the flag is never
                // cleared here.
                if (!liveWindowUnavailable.value && database.source is LiveContent && reconnectAttempts.intValue == 2) {
                    val window = Timeshift.findSession(player)
                    if (window == null || !window.isActive || window.recordingLimit <= 0L) {
                        liveWindowUnavailable.value = true
                    }
                }
                statusText.value =
                    if (reconnectAttempts.intValue <= 6) "Reconnecting\u2026 (${reconnectAttempts.intValue})" else ""
                // Attempts 1 to 6 give keys -3 to -8, each distinct. Attempt 7 reports exhaustion
                // once; later attempts do neither.
                if (reconnectAttempts.intValue <= 6) {
                    // A new negative key forces the player to be recreated.
                    playerKey.intValue = -2 - reconnectAttempts.intValue
                    ACTIVE.add(player)
                } else if (reconnectAttempts.intValue == 7) {
                    ACTIVE.remove(player)
                    reportPlaybackFailure(
                        stats, scope, errorCode, session, statusText, context, database, failure,
                        failureMapper.applyResult(FailureInfo(reconnectExhausted = true)),
                    )
                }
            }
        }
    }

    companion object {
        /** Players whose monitor has started a reconnect that has not played again yet. */
        @JvmField
        val ACTIVE: MutableSet<ExoPlayer> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<ExoPlayer, Boolean>()))

        /** Whether a reconnect of [player] is under way (the player screen then shows "Reconnecting…"). */
        @JvmStatic
        fun isReconnecting(player: ExoPlayer): Boolean = player in ACTIVE
    }
}

/** When the monitor last saw playback stall, and how many stalls it has seen. */
internal class StallRecorder {
    @Volatile @JvmField var lastStallMs = 0L
    @Volatile @JvmField var stalls = 0

    fun record(elapsedMs: Long) {
        lastStallMs = elapsedMs
        stalls++
    }
}

/**
 * Ends a stall, reconnect, play, stall loop: once one url has stalled 5 times within 3 minutes it
 * is not retried any more.
 */
private class HealthChecker {
    private val stalls = ArrayDeque<Long>()
    private var url = ""

    fun shouldRetry(nowMs: Long, url: String): Boolean {
        if (url != this.url) {
            this.url = url
            stalls.clear()
        }
        stalls.addLast(nowMs)
        while (nowMs - stalls.first() > 180_000L) stalls.removeFirst()
        return stalls.size < 5
    }
}

/**
 * Facts of a stall the monitor gives up on: the stream froze; [reconnectExhausted] adds that no
 * data came through the reconnects either.
 */
private fun FailureInfo(isHardFailure: Boolean = false, reconnectExhausted: Boolean = false): ErrFacts =
    ErrFacts(0, "", 0, false, false, false, false, reconnectExhausted, isHardFailure || reconnectExhausted, false, "", 0, 0, 0f,
        ConnectionState.UNKNOWN, false, false, 0)

/**
 * Gives up on the stream: the facts are kept for the error card, the status line is cleared, the
 * error count rises, and the error is reported (off the main thread) for the channel or the
 * catch-up show that was playing.
 */
internal fun reportPlaybackFailure(
    stats: PlaybackStats2,
    scope: CoroutineScope,
    errorCode: MutableIntState,
    session: MutableState<StreamSession?>,
    statusText: MutableState<String>,
    context: Context,
    provider: Provider,
    failure: MutableState<ErrFacts?>,
    info: ErrFacts,
) {
    stats.gaveUp = true
    statusText.value = ""
    failure.value = info
    errorCode.intValue = errorCode.intValue + 1
    val what = if (session.value != null) ContentKind.SHOW else ContentKind.CHANNEL
    val card = PlaybackErrors.buildErrorInfo(info, what, provider.name, PlaybackErrors.extractSecrets(provider), 0)
    scope.launch(Dispatchers.IO) { PlaybackErrors.report(context, "live", card) }
}
