package app.player

import android.os.SystemClock
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

/**
 * The stall watch playerSetup runs beside the start: while this player is registered, wants to play and
 * stays buffering without ever getting ready, [onStall] runs to start it again, first after 10 s of
 * buffering, then after twice as long each time (at most 80 s). It looks once a second and ends when the
 * player is ready (a stall after that is ReconnectMonitor's) or released. Idle (not started yet, failed:
 * runPlaybackRetryLoop's) or paused, the wait starts afresh.
 */
suspend fun ExoPlayer.monitorStalledPlayback(onStall: j4.a_2) {
    var retryCount = 0
    var bufferingSince = 0L
    while (this in PlayerRegistry.all) {
        delay(1000L)
        if (playbackState == Player.STATE_READY) return
        val now = SystemClock.elapsedRealtime()
        if (playbackState != Player.STATE_BUFFERING || !playWhenReady) {
            bufferingSince = 0L
            continue
        }
        if (bufferingSince == 0L) bufferingSince = now
        if (now - bufferingSince >= 10_000L shl retryCount.coerceAtMost(3)) {
            retryCount++
            bufferingSince = 0L
            onStall.d()
        }
    }
}
