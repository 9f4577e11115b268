/*
 * Runs one search fetch as a coroutine body: because the class is itself a suspend
 * (CoroutineScope) -> Unit, it can be launched directly. The constructor only stores the states
 * and callbacks. invoke publishes the fetched list to resultsState and then passes everything on
 * to finishSearchPart.
 */
package app.player

import app.guide.Provider
import app.guide.PlayerDatabase
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The movie part of a search (launched by ScreenLoadCoroutine): loads the results for the current
 * query into [resultsState] when [isActive], then hands over to finishSearchPart.
 */
class ResultsLoadJob(
    private val isActive: Boolean,
    private val coroutineScope: PlayerDatabase,
    private val repository: Provider,
    private val queryState: MutableState<Any?>,
    private val resultsState: MutableState<Any?>,
    private val onItemClick: k4.p_2,
    private val onItemLongClick: k4.p_2,
    private val focusedState: y.z_2,
    private val targetState: MutableState<Boolean>,
    private val indexState: MutableState<Boolean>,
    private val hideSearchEvent: MutableState<*>,
    private val ageState: MutableState<*>,
    private val wrapper: MutableState<*>,
    private val filterState: MutableState<*>,
    private val sortState: MutableState<*>,
    private val pageSize: Int,
    private val onWrap: y.z_2, private val altListState: y.z_2, private val category: y.z_2,
    private val loadingState: a0.p_2, private val onStopped: a0.p_2,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * When isActive is false the fetch is skipped, but the empty list is still published and
     * finishSearchPart still runs, so old results are replaced by an empty list.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        var pageResults: Any? = emptyList<Any>()
        if (isActive) {
            // The lambda is only built here. runSearchSafely receives it along with the empty-list
            // default, and its return value becomes pageResults. ResultFetcher gets 0 as its first
            // argument where ResultsRefreshJob passes 1.
            val fetch: suspend CoroutineScope.() -> Any? = { ResultFetcher(0, coroutineScope, repository, queryState) }
            pageResults = runSearchSafely(pageResults, fetch)
        }
        resultsState.value = pageResults
        finishSearchPart(
            onItemClick, onItemLongClick, focusedState, targetState, indexState,
            hideSearchEvent, ageState, resultsState, wrapper, filterState, sortState,
            pageSize, onWrap, altListState, category, loadingState, onStopped, true,
        )
    }
}
