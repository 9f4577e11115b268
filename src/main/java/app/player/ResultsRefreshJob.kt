package app.player

import app.guide.Provider
import app.guide.PlayerDatabase
import androidx.compose.runtime.MutableState

/**
 * Reloads the results for the current query into [resultsState] when [isActive],
 * then hands over to [advanceState].
 */
internal suspend fun ResultsRefreshJob(
    isActive: Boolean,
    coroutineScope: PlayerDatabase,
    repository: Provider,
    queryState: MutableState<SearchQuery>,
    resultsState: MutableState<List<PlayableItem?>>,
    onItemClick: k4.p_2,
    onItemLongClick: k4.p_2,
    focusedState: y.z_2,
    pageState: MutableState<Float>,
    targetState: MutableState<Int?>,
    hideSearchEvent: MutableState<ProviderDatabase>,
    ageState: MutableState<Int?>,
    wrapper: MutableState<List<PlayableItem?>>,
    filterState: MutableState<ProviderDatabase>,
    sortState: MutableState<Int>,
    pageSize: Int,
    onWrap: y.z_2, altListState: y.z_2, category: y.z_2,
    loadingState: a0.p_2, onStopped: a0.p_2,
) {
    // When isActive is false the empty list is still published, clearing earlier results.
    var results: List<PlayableItem?> = emptyList()
    if (isActive) {
        // The fetcher gets 1 here where ResultsLoadJob passes 0.
        results = runSearchSafely(
            results,
            ResultFetcher(coroutineScope, repository, queryState, 1),
        )
    }
    resultsState.value = results
    // Runs even when the search was skipped. wrapper is passed before resultsState, the reverse of
    // ResultsLoadJob.
    advanceState(
        onItemClick, onItemLongClick, focusedState, pageState, targetState,
        hideSearchEvent, ageState, wrapper, resultsState, filterState, sortState,
        pageSize, onWrap, altListState, category, loadingState, onStopped, true,
    )
}
