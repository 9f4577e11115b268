package app.player

import app.guide.Provider
import app.guide.PlayerDatabase
import androidx.compose.runtime.MutableState

/**
 * Loads the results for the current query into [resultsState] when [isActive],
 * then hands over to [advanceState].
 */
internal suspend fun ResultsLoadJob(
    isActive: Boolean,
    coroutineScope: PlayerDatabase,
    repository: Provider,
    queryState: MutableState<SearchQuery>,
    resultsState: MutableState<List<PlayableItem?>>,
    onItemClick: k4.p_2,
    onItemLongClick: k4.p_2,
    focusedState: y.z_2,
    targetState: MutableState<Float>,
    indexState: MutableState<Int?>,
    hideSearchEvent: MutableState<ProviderDatabase>,
    ageState: MutableState<Int?>,
    wrapper: MutableState<List<PlayableItem?>>,
    filterState: MutableState<ProviderDatabase>,
    sortState: MutableState<Int>,
    pageSize: Int,
    onWrap: y.z_2, altListState: y.z_2, category: y.z_2,
    loadingState: a0.p_2, onStopped: a0.p_2,
) {
    // When isActive is false the empty list is still published below, so earlier results are
    // cleared rather than kept.
    var pageResults: List<PlayableItem?> = emptyList()
    if (isActive) {
        // The fetcher gets 0 here where ResultsRefreshJob passes 1.
        pageResults = runSearchSafely(
            pageResults,
            ResultFetcher(coroutineScope, repository, queryState, 0),
        )
    }
    resultsState.value = pageResults
    // Runs even when the search was skipped. resultsState is passed before wrapper, the reverse of
    // ResultsRefreshJob.
    advanceState(
        onItemClick, onItemLongClick, focusedState, targetState, indexState,
        hideSearchEvent, ageState, resultsState, wrapper, filterState, sortState,
        pageSize, onWrap, altListState, category, loadingState, onStopped, true,
    )
}
