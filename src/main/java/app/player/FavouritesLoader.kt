/*
 * Runs the normal session load first, then, only when the favourites key "*fav" is selected, loads
 * that list on the IO dispatcher and publishes it through updateSelection. The key is captured
 * before the load and checked again after it.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers

suspend fun loadFavourites(
    repository: LatestRequestGate,
    store: Provider,
    dao: PlayerDatabase,
    selectedFlow: MutableState<Any?>,
    titleFlow: MutableState<Any?>,
    statusFlow: MutableState<Any?>,
    sortFlow: MutableState<Any?>,
    resultsFlow: MutableState<Any?>,
    filterFlow: MutableState<Any?>,
    keyFlow: MutableState<Any?>,
    listFlow: MutableState<Any?>,
    messageFlow: MutableState<Any?>,
    countFlow: MutableState<Any?>,
) {
    runSuspendedSession(
        repository, store, dao, selectedFlow, titleFlow,
        statusFlow, sortFlow, resultsFlow, filterFlow
    )
    if (keyFlow.value != "*fav") return
    val key = keyFlow.value as String
    val list = awaitSequence(Dispatchers.IO, GuideLoadContinuation(dao, store, key, null)) as List<*>
    // The key may have changed while the IO load suspended, and a stale favourites list must not
    // overwrite the newer selection.
    if (keyFlow.value != key) return
    updateSelection(listFlow, messageFlow, countFlow, list)
}
