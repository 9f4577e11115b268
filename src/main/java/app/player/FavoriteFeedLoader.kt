package app.player

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FavoriteFeedLoader(
    Cursor: Boolean,
    columnIndexes: IntArray,
    viewState: LatestRequestGate,
    repository: PlayerDatabase,
    accountStore: Provider,
    cursorState: MutableState<List<Any>>,
    feedState: MutableState<List<GroupItem>>,
    pendingState: MutableState<Set<String>>,
    errorState: MutableState<Map<String, String>>,
    lastState: MutableState<Set<String>>,
    retryState: MutableState<Boolean>,
    filterFlow: MutableState<String>,
    resultState: MutableState<List<Any>?>,
    countState: IntState) {
    // The pre-refresh runs on IO only when Cursor is true, and finishes before the list refresh
    // starts.
    if (Cursor) {
        withContext(Dispatchers.IO, PreRefreshTask(2))
    }
    refreshGroups(columnIndexes, viewState, repository, accountStore, cursorState, feedState, pendingState, errorState, lastState, retryState)
    // Only the "*fav" filter goes on to load favorites; any other filter stops after the list
    // refresh.
    if (filterFlow.value != "*fav") {
        return
    }
    // The filter is captured before the IO query so the later check can spot a change.
    val filter: String = filterFlow.value
    val favorites: List<Any> = withContext(Dispatchers.IO, FavoritesQuery(repository, accountStore, filter))
    // Drop the result if the filter changed while loading
    if (filterFlow.value == filter) {
        updateGroups(resultState, countState, favorites)
    }
}
