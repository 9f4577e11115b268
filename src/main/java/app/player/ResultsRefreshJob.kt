/*
 * Runs the second search fetch as a launchable coroutine body and follows the same path as
 * ResultsLoadJob. invoke fetches only when isActive is true. It writes the list, or the empty
 * default, to resultsState and then hands the stored states and callbacks to finishSearchPart with
 * a trailing true.
 */
package app.player

import app.guide.Provider
import app.guide.PlayerDatabase
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The series part of a search (launched by ScreenLoadCoroutine): reloads the results for the current
 * query into [resultsState] when [isActive], then hands over to finishSearchPart.
 */
class ResultsRefreshJob(
    private val isActive: Boolean,
    private val coroutineScope: PlayerDatabase,
    private val repository: Provider,
    private val queryState: MutableState<Any?>,
    private val resultsState: MutableState<Any?>,
    private val onItemClick: k4.p_2,
    private val onItemLongClick: k4.p_2,
    private val focusedState: y.z_2,
    private val pageState: MutableState<Boolean>,
    private val targetState: MutableState<Boolean>,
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

    override suspend fun invoke(scope: CoroutineScope) {
        var results: Any? = emptyList<Any>()
        if (isActive) {
            // ResultFetcher receives 1 here where ResultsLoadJob passes 0. runSearchSafely gets
            // the empty default together with this lambda, and whatever it returns is what gets
            // published.
            val fetch: suspend CoroutineScope.() -> Any? = { ResultFetcher(1, coroutineScope, repository, queryState) }
            results = runSearchSafely(results, fetch)
        }
        // This is written before the call below, so resultsState already holds the new list when
        // finishSearchPart receives it.
        resultsState.value = results
        finishSearchPart(
            onItemClick, onItemLongClick, focusedState, pageState, targetState,
            hideSearchEvent, ageState, wrapper, resultsState, filterState, sortState,
            pageSize, onWrap, altListState, category, loadingState, onStopped, true,
        )
    }
}
