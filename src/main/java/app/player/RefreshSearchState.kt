/*
 * Refreshes a channel search in three steps. It loads a timestamp for the entity and the matching
 * channels on Dispatchers.IO, runs the session update over the other states, and then publishes
 * the results. The results reach the selection only if the query state still equals the query this
 * refresh started with.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers

class RefreshSearchState(
    private val query: String,
    private val entity: Channel,
    private val repository: PlayerDatabase,
    private val settings: Provider,
    private val store: LatestRequestGate,
    private val titleState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val detailState: MutableState<Any?>,
    private val flagState: MutableState<Any?>,
    private val pageState: MutableState<Any?>,
    private val queryState: MutableState<Any?>,
    private val cacheState: MutableState<Any?>,
    private val selectionState: MutableState<Any?>,
    private val sortState: MutableState<Any?>,
    private val resultState: MutableState<Any?>,
    private val summaryState: MutableState<Any?>,
) {
    suspend fun refresh() {
        // The task's result is cast to Number, so it must return a numeric value.
        val timestamp = (awaitSequence(Dispatchers.IO,
            DurationLookupTask(repository, settings, entity, null)
        ) as Number).toLong()
        // The group's channels (channelsForGroup), as the other loaders of this list fetch them.
        val results = awaitSequence(Dispatchers.IO,
            CachedLookupCoroutine(repository, settings, query, null)
        ) as List<Channel>
            runSuspendedSession(store, settings, repository, titleState, loadingState, errorState, detailState, flagState, pageState)
        // A different query state means the search has moved on, so these results are kept out of
        // the selection.
        if (queryState.value == query) {
            updateSelection(cacheState, selectionState, sortState, results)
        }
        resultState.value = ""
        // The summary pairs the entity with its loaded timestamp and the query that was used.
        summaryState.value = Triple(entity, timestamp, query)
    }
}
