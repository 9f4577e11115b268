package app.player

import android.content.Context
import android.os.SystemClock
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.guide.Channel
import app.guide.LiveContent
import app.guide.PlayerDatabase
import app.guide.StreamSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Polls the player once a second and starts a reconnect when playback stalls. */
internal class ReconnectMonitor(
    private val player: ExoPlayer,
    private val firestoreDb: List<Channel>,
    private val stats: PlayerStats,
    private val stallRecorder: StallRecorder,
    private val database: PlayerDatabase,
    private val failureMapper: FailureMapper,
    private val selectedIndex: MutableIntState,
    private val monitoringPaused: MutableState<Boolean>,
    private val playerKey: MutableIntState,
    private val scope: CoroutineScope,
    private val errorCode: MutableIntState,
    private val session: MutableState<StreamSession?>,
    private val statusText: MutableState<String>,
    private val context: Context,
    private val failure: MutableState<FailureInfo?>,
    private val savedPositionMs: MutableState<Long?>,
    private val resumePositionMs: MutableLongState,
    private val reconnectAttempts: MutableIntState,
    private val liveWindowUnavailable: MutableState<Boolean>,
) {
    suspend operator fun invoke(receiver: CoroutineScope) {
        val backoff = BackoffState()
        val health = HealthChecker()
        var playerSession = playerSessionId(player)
        var failedUrl = ""
        var channelIndex = -1
        while (true) {
            // Stall detection sees one sample per second.
            delay(1000L)
            // A channel change gives fresh retries and forgets the failed url.
            if (selectedIndex.intValue != channelIndex) {
                channelIndex = selectedIndex.intValue
                backoff.reset()
                failedUrl = ""
            }
            // A new player session skips this tick so its first sample is not judged against the
            // old player.
            if (playerSessionId(player) != playerSession) {
                playerSession = playerSessionId(player)
                backoff.reset()
                continue
            }
            val url = firestoreDb.getOrNull(selectedIndex.intValue)?.url ?: continue
            // No monitoring while paused, while the player key is negative, during a remote
            // session, or for a url that already failed hard.
            if (monitoringPaused.value || playerKey.intValue < 0 || activeRemoteSession() != null || url == failedUrl) {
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
            if (!backoff.isStalled(now, playbackState, playWhenReady, position, decodedFrames, impl.P != null)) continue

            // The next stall needs fresh samples.
            backoff.reset()
            stats.stallCount++
            stallRecorder.record(SystemClock.elapsedRealtime())
            if (!health.shouldRetry(SystemClock.elapsedRealtime(), url)) {
                reportPlaybackFailure(
                    stats, scope, errorCode, session, statusText, context, database, failure,
                    FailureInfo(isHardFailure = true),
                )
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
                if (!liveWindowUnavailable.value && database.content is LiveContent && reconnectAttempts.intValue == 2) {
                    val window = liveWindowOf(player)
                    if (window == null || !window.isSeekable() || window.durationMs <= 0L) {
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
                } else if (reconnectAttempts.intValue == 7) {
                    reportPlaybackFailure(
                        stats, scope, errorCode, session, statusText, context, database, failure,
                        failureMapper.map(FailureInfo(reconnectExhausted = true)),
                    )
                }
            }
        }
    }
}
