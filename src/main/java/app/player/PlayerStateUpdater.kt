/*
 * Polls the player every 500 ms for as long as the calling coroutine stays active, keeping the
 * screen's time-shift and progress states in step. Each pass first adopts a new channel index from
 * the time-shift session, which also hides the overlay and drops any pending seek. Then, while the
 * overlay is hidden and no seek pends, it records the clamped live latency in positionSeeker. That
 * offset feeds the behind-live figure of the TsViewState published in loadingState while no
 * catch-up show is set. When a catch-up show is set, loadingState is cleared and statusState gets
 * a PlaybackProgress instead.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.guide.Programme
import app.player.ChannelMenus.readBooleanState2 as readFlag2
import app.player.ChannelMenus.readBooleanState2 as readBooleanFlag
import app.player.DateFormats.setFlag

class PlayerStateUpdater(
    private val player: F1.E_2,
    private val channelIndex: MutableIntState,
    private val overlayShown: MutableState<Boolean>,
    private val pendingSeek: MutableState<Long?>,
    private val positionSeeker: MutableLongState,
    private val currentPlayback: MutableState<Programme?>,
    private val wasLive: MutableState<Boolean>,
    private val loadingState: MutableState<TsViewState?>,
    private val timeshiftState: MutableIntState,
    private val bufferingState: MutableIntState,
    private val statusState: MutableState<PlaybackProgress?>
) {
    suspend fun run(scope: CoroutineScope) {
        while (true) {
            delay(500)
            val current = Timeshift.findSession(player)
            // Negative session indexes are ignored; a change resets the overlay flag and the
            // pending seek so neither carries over to the new channel.
            if (current != null && current.channelIndex >= 0 && current.channelIndex != channelIndex.intValue) {
                channelIndex.intValue = current.channelIndex
                setFlag(overlayShown, false)
                pendingSeek.value = null
            }
            
            // All five conditions must hold. While the overlay is shown or a seek is pending,
            // positionSeeker keeps its last value.
            if (!readFlag2(overlayShown) && pendingSeek.value == null && 
                Timeshift.isTimeshifting(player) && 
                player.V() && 
                player.c() == Player.STATE_READY) {
                    // A null latency leaves positionSeeker unchanged; a latency of 150000 is
                    // stored as 120000, and a negative one as 0.
                    val liveLag = Timeshift.getLatencyMs(player)
                    if (liveLag != null) {
                        // Keep the lag between 0 and 120 s
                        positionSeeker.longValue = liveLag.coerceIn(0L, 120000L)
                    }
            }
            
            if (currentPlayback.value == null) {
                val seekOffset = positionSeeker.longValue
                val live = readBooleanFlag(wasLive)
                val windowMs = Timeshift.windowMs()
                var event: TsViewState? = null
                if (Timeshift.isTimeshifting(player)) {
                    val session = Timeshift.findSession(player)
                    if (session != null) {
                        val window = session.currentWindow
                        if (window != null) {
                            // Example: recorder position 600000, window start 500000, player.K()
                            // 95000 and offset 3000 give 600000 - 595000 - 3000 = 2000, which
                            // becomes 0 when the wasLive flag is unset.
                            var behindMs = (TimeshiftRecorder.currentPosition(session) -
                                (player.K().coerceAtLeast(0L) + window.startMs) - seekOffset).coerceAtLeast(0L)
                            // A lag under 2.5 s counts as none unless the wasLive flag is set
                            if (behindMs < 2500L && !live) {
                                behindMs = 0L
                            }
                            // remainingMs turns negative when behindMs exceeds the window span.
                            val remainingMs = windowMs - behindMs
                            // The second field measures from the first window's start to the
                            // recorder position, floored at 0, or is 0 when there is no first
                            // window.
                            val first = session.firstWindow()
                            event = TsViewState(
                                behindMs,
                                if (first != null) (TimeshiftRecorder.currentPosition(session) - first.startMs).coerceAtLeast(0L) else 0L,
                                // The window's span, which the bar's seek (SeekHandler) steps back through.
                                windowMs,
                                live,
                                remainingMs
                            )
                        }
                    }
                }
                // Without an overlay or a pending seek the event is shown at the live edge
                if (event != null && !readFlag2(overlayShown) && pendingSeek.value == null) {
                    // Only the first and last fields change: behindMs becomes 0, and the last
                    // field becomes the full span freshly read from Timeshift.windowMs().
                    event = TsViewState(
                        0L,
                        event.bufferMs,
                        event.windowMs,
                        event.paused,
                        Timeshift.windowMs()
                    )
                }
                // Null when not time-shifting or when no session or current window exists.
                loadingState.value = event
            } else {
                loadingState.value = null
            }
            
            // Any error from player.K() falls back to 0 rather than ending the loop.
            statusState.value = if (currentPlayback.value != null) {
                PlaybackProgress(
                    try { player.K() } catch (_: Throwable) { 0L },
                    computePosition(player, currentPlayback, timeshiftState, bufferingState),
                    readBooleanFlag(wasLive)
                )
            } else null
        }
    }
}

/**
 * The length of the catch-up show [currentPlayback] holds (its archive plays it from its start),
 * else the player's duration; 0 while neither is known. [timeshiftState] and [bufferingState] are
 * the screen's time-shift and buffering counters the caller passes along.
 */
internal fun computePosition(
    player: ExoPlayer, currentPlayback: MutableState<Programme?>, timeshiftState: MutableIntState,
    bufferingState: MutableIntState,
): Long {
    val show = currentPlayback.value
    // A show whose end precedes its start yields 0; for example, start 1000 and end 4600 give
    // 3600.
    if (show != null) return (show.end - show.start).coerceAtLeast(0L)
    val duration = player.duration
    // An unset duration maps to 0, and a negative one is floored to 0.
    return if (duration == androidx.media3.common.C.TIME_UNSET) 0L else duration.coerceAtLeast(0L)
}
