/*
 * Fires the playlist refresh only when a channel page is loaded and holds items.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.refresh.RefreshTrigger
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.nonEmptyRefresh(
    triggerPlaylistRefresh: RefreshTrigger,
    channels: MutableState<ChannelPage?>,
) {
    val value = channels.value
    // A null page and an empty page both skip the refresh.
    if (value != null && !value.items.isEmpty()) {
        fireRefresh(triggerPlaylistRefresh)
    }
}
