/*
 * Publishes a title line for the selection, then saves playback progress every 10 seconds until
 * the coroutine is cancelled.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.delay

/*
 * Shows the current title (with its start offset, if any), then refreshes playback every 10 s.
 */
internal suspend fun statusPollTask(selection: VodPlayData, statusFlow: MutableState<String?>, player: ExoPlayer, item: Provider, sessionRef: PlayerDatabase, context: Context) {
    // An out-of-range start index yields null, leaving only the offset text.
    val startIndex = selection.titles.getOrNull(selection.start) as String?
    val nameStr = (startIndex ?: "") +
                  (if ((selection).startMs > 0L) " \u00b7 from ${CategoryStore.formatDuration((selection).startMs)}" else "")
    statusFlow.value = nameStr
    delay(10000)
    // The loop has no exit; it stops only when cancellation interrupts delay.
    while (true) {
        PlaybackUtils.saveProgress(player, selection, item, sessionRef, context, false)
        delay(10000)
    }
}
