/*
 * Fires the given playlist refresh trigger once, with no condition attached.
 */
package app.player

import app.refresh.RefreshTrigger
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.refresh(triggerPlaylistRefresh: RefreshTrigger) {
    fireRefresh(triggerPlaylistRefresh)
}
