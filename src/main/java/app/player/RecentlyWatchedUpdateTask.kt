/*
 * Marks a channel as recently watched for a provider, reloads the channels for channelKey on the
 * IO dispatcher, refreshes the session states and reports the change in statusState. The selection
 * is updated only if currentKeyState still holds channelKey.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RecentlyWatchedUpdateTask(
    channelKey: String,
    item: Channel,
    timeoutMillis: Long,
    repository: PlayerDatabase,
    scope: Provider,
    context: LatestRequestGate,
    itemsState: MutableState<Any?>,
    progressState: MutableState<Any?>,
    filterState: MutableState<Any?>,
    sortState: MutableState<Any?>,
    countState: MutableState<Any?>,
    pageState: MutableState<Any?>,
    currentKeyState: MutableState<String?>,
    targetState: MutableState<Any?>,
    lastWatchedState: MutableState<Any?>,
    lastFlagState: MutableState<Any?>,
    statusState: MutableState<String>,
) {
    withContext(Dispatchers.IO) {
        repository.addRecentAt(scope.id, timeoutMillis, item.id)
    }

    // Read after addRecentAt so the list reflects the write just made.
    val recent =
        withContext(Dispatchers.IO) {
            channelsForGroup(repository, scope.id, channelKey, true)
        }
    runSuspendedSession(
        context,
        scope,
        repository,
        itemsState,
        progressState,
        filterState,
        sortState,
        countState,
        pageState,
    )

    // Checked after the suspensions above, since the current key may have changed while they ran.
    if (currentKeyState.value == channelKey) {
        updateSelection(targetState, lastWatchedState, lastFlagState, recent)
    }

    statusState.value = "\"${item.name}\" is back in Recently watched"
}
