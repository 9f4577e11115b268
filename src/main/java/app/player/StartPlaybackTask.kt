package app.player

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import app.guide.Provider
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class StartPlaybackTask(
    private val request: Provider,
    private val context: Context,
    private val player: ExoPlayer,
) {

    suspend fun run() {
        recordLive()
        // Returns only when runPlaybackRetryLoop returns.
        suspendCoroutineUninterceptedOrReturn<Any?> { SearchScreenKt.runPlaybackRetryLoop(context, player, request, it) }
    }

    /**
     * Pause live TV, when the setting is on: the live stream is recorded into the ring file
     * (Timeshift.attach) and, once it records, the player plays from the recording's live end, so
     * pausing and rewinding stay within it. A stream that can't be recorded (no room, an error,
     * nothing within 15 s) drops its recorder and plays live as it is.
     */
    private suspend fun recordLive() {
        val uri = player.currentMediaItem?.localConfiguration?.uri ?: return
        if (!AppSettings.isTimeshiftOn() || uri.scheme == "timeshift") return
        val recorder = Timeshift.attach(context, player, uri.toString()) ?: return
        if (recorder.awaitRecording(15_000L) == RecorderState.RECORDING && Timeshift.seekToTimeshift(player, null)) return
        Timeshift.releaseFor(player)
    }
}
