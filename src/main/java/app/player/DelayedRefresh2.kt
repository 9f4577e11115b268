/*
 * Fires the given playlist refresh trigger once, unconditionally, through fireRefresh.
 */
package app.player

import app.refresh.RefreshTrigger
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.delayedRefresh2(triggerPlaylistRefresh: RefreshTrigger) {
    fireRefresh(triggerPlaylistRefresh)
}
