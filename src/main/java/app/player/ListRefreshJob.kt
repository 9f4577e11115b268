package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The live-channel part of a search (launched by ScreenLoadCoroutine): loads the channels matching the
 * query, less the excluded ids, into [statusState], then passes the states on to finishSearchPart.
 */
class ListRefreshJob(
    private val repository: PlayerDatabase,
    private val provider: Provider,
    private val kindState: MutableState<*>,
    private val idSet: Set<*>,
    private val statusState: MutableState<Any?>,
    private val primaryCounter: k4.p_2,
    private val secondaryCounter: k4.p_2,
    private val listController: y.z_2,
    private val queryState: MutableState<Boolean>,
    private val busyState: MutableState<Boolean>,
    private val emptyState: MutableState<*>,
    private val resetState: MutableState<*>,
    private val enabledState: MutableState<*>,
    private val visibleState: MutableState<*>,
    private val syncState: MutableState<*>,
    private val retryLimit: Int,
    private val primaryChannel: y.z_2,
    private val secondaryChannel: y.z_2,
    private val tertiaryChannel: y.z_2,
    private val onPrimary: a0.p_2,
    private val onSecondary: a0.p_2,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // statusState is written before finishSearchPart runs, so validation works on the newly
        // loaded list. emptyList() is the default given to runSearchSafely.
        val loader: suspend CoroutineScope.() -> Any? = {
            coroutineScope { CancellableWork<Any?>(PlayerActions(repository, provider, kindState, idSet, 8)) }
        }
        statusState.value = runSearchSafely(emptyList<Any>(), loader)
        // The trailing true is fixed for this job. All other arguments are this job's own fields,
        // passed by position.
        finishSearchPart(
            primaryCounter, secondaryCounter, listController, queryState, busyState, emptyState,
            statusState, resetState, enabledState, visibleState, syncState, retryLimit,
            primaryChannel, secondaryChannel, tertiaryChannel, onPrimary, onSecondary, true
        )
    }
}
