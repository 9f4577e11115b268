package app.player

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Records [url] into the time-shift buffer for [player] and plays it from the recording, for the
 * pause-live check: how far behind live it is, the connections it used and the files it leaves.
 */
class TimeshiftProbe(val context: Context, val player: ExoPlayer, val url: String) {
    var recorder: TimeshiftRecorder? = null
    var reason = ""

    /** What the recorder read: why it stopped, connections made, stream kind, most at once, bytes. */
    data class Stats(val reason: String, val connections: Int, val kind: String, val peakConnections: Int, val bytes: Long)

    /** Starts recording and, once it records, plays from the live end of the recording. */
    suspend fun start(): RecorderState {
        val cm = withContext(Dispatchers.Main) { Timeshift.attach(context, player, url) }
        if (cm == null) {
            reason = "room"
            return RecorderState.FAILED
        }
        recorder = cm
        val state = cm.awaitRecording(15_000L)
        if (state == RecorderState.RECORDING) {
            withContext(Dispatchers.Main) {
                Timeshift.seekToTimeshift(player, null)
                player.prepare()
                player.playWhenReady = true
            }
        }
        return state
    }

    fun stats(): Stats {
        val cm = recorder ?: return Stats(reason, 0, "", 0, 0L)
        return Stats(cm.errorMessage.ifEmpty { reason }, cm.totalRequests.get(), cm.format, cm.peakRequests.get(), cm.bytesWritten.get())
    }

    fun isPlaying(): Boolean = player.isPlaying

    /** How far the picture is behind live, in ms. */
    fun position(): Long = Timeshift.getLatencyMs(player as y1.M_2) ?: 0L

    fun goLive(): Boolean = Timeshift.seekToTimeshift(player, null)

    /** Ends the recording; returns how many of its files are still on disk. */
    fun cleanup(): Int {
        val id = recorder?.streamId
        Timeshift.releaseFor(player)
        if (id == null) return 0
        return Timeshift.getTimeshiftDir(context).listFiles()?.count { it.name.startsWith(id) } ?: 0
    }
}
