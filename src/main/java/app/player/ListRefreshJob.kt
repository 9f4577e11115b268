package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the list into [statusState], then passes the states on to [QueryValidationTask.advanceState].
 */
class ListRefreshJob(
    private val repository: PlayerDatabase,
    private val provider: Provider,
    private val kindState: MutableState<Any?>,
    private val idSet: Set<String>,
    private val statusState: MutableState<List<Any?>>,
    private val primaryCounter: k4.p_2,
    private val secondaryCounter: k4.p_2,
    private val listController: y.z_2,
    private val queryState: MutableState<String>,
    private val busyState: MutableState<Boolean>,
    private val emptyState: MutableState<Boolean?>,
    private val resetState: MutableState<Boolean?>,
    private val enabledState: MutableState<Boolean>,
    private val visibleState: MutableState<Boolean>,
    private val syncState: MutableState<Boolean>,
    private val retryLimit: Int,
    private val primaryChannel: y.z_2,
    private val secondaryChannel: y.z_2,
    private val tertiaryChannel: y.z_2,
    private val onPrimary: a0.p_2,
    private val onSecondary: a0.p_2
) {

    suspend fun run(scope: CoroutineScope) {
        // statusState is written before advanceState runs, so validation works on the newly loaded
        // list. emptyList() is the default given to traceTrack.
        statusState.value = traceTrack(
            default = emptyList(),
            loader = TrackLoader(repository, provider, kindState, idSet)
        )
        // The trailing true is fixed for this job. All other arguments are this job's own fields,
        // passed by position.
        QueryValidationTask.advanceState(
            primaryCounter, secondaryCounter, listController, queryState, busyState, emptyState,
            statusState, resetState, enabledState, visibleState, syncState, retryLimit,
            primaryChannel, secondaryChannel, tertiaryChannel, onPrimary, onSecondary, true
        )
    }
}
