/*
 * Hands the play-data item at the requested index, with that index, to the controller's
 * selectTrack; an out-of-range index does nothing.
 */
package app.player

import androidx.compose.runtime.IntState
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.ChannelLoader(
    state: VodPlayData,
    request: IntState,
    listener: SubtitleController,
) {
    val channels = state.items
    val entry = channels.getOrNull(request.intValue)
    if (entry != null) {
        val to = request.intValue
        listener.selectTrack(to, entry)
    }
}
