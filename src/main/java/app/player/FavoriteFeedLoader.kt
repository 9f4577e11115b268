/*
 * Reloads the guide groups and, when the favourites group "*fav" is selected, its channel list. An
 * optional IO pre-refresh runs first. Then refreshGroups updates the shared group, favourite,
 * EPG-key, reminder and clear-rows states. Last, a favourites query runs on IO, and updateGroups
 * applies its result to channels only if groupKey still holds the same value once the query
 * returns.
 */
package app.player

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FavoriteFeedLoader(
    preRefresh: Boolean,
    pending: IntArray,
    reloadCounter: LatestRequestGate,
    repository: PlayerDatabase,
    provider: Provider,
    guideRows: MutableState<List<Any>>,
    groups: MutableState<List<GroupItem>>,
    favoriteIds: MutableState<Set<String>>,
    epgKeys: MutableState<Map<String, String>>,
    reminders: MutableState<Set<String>>,
    clearRows: MutableState<Boolean>,
    groupKey: MutableState<String>,
    channels: MutableState<List<Any>?>,
    channelIndex: IntState) {
    // The pre-refresh runs on IO only when preRefresh is true, and finishes before the list refresh
    // starts.
    if (preRefresh) {
        withContext(Dispatchers.IO, PreRefreshTask(2))
    }
    refreshGroups(pending, reloadCounter, repository, provider, guideRows, groups, favoriteIds, epgKeys, reminders, clearRows)
    // Any other group key ends the call after the group refresh, and channels is not touched here.
    if (groupKey.value != "*fav") {
        return
    }
    // The key is captured before the suspending query, so the check after it can tell whether the
    // selection moved meanwhile.
    val filter: String = groupKey.value
    val favorites: List<Any> = withContext(Dispatchers.IO, FavoritesQuery(repository, provider, filter))
    // Drop the result if the filter changed while loading
    if (groupKey.value == filter) {
        updateGroups(channels, channelIndex, favorites)
    }
}
