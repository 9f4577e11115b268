package app.player

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Casts of loader results to List are unchecked.
 */
@Suppress("UNCHECKED_CAST")
suspend fun RecentlyWatchedRestore(
    channelName: String,
    channel: Channel,
    lastWatched: Long,
    store: PlayerDatabase,
    scope: Provider,
    indices: IntArray,
    filter: LatestRequestGate,
    titleFlow: MutableState<Any?>,
    ratingFlow: MutableState<Any?>,
    progressFlow: MutableState<Any?>,
    loadingFlow: MutableState<Any?>,
    errorFlow: MutableState<Any?>,
    selectedFlow: MutableState<Any?>,
    nameFlow: MutableState<String>,
    visibleFlow: MutableState<Any?>,
    listFlow: IntState,
    messageFlow: MutableState<Any?>
) {
    // The position is saved before the reload below, so the reloaded list reads the saved state.
    withContext(
        Dispatchers
            .IO
    ) { PositionSaveSuspend(lastWatched, store, scope, channel) }

    val result =
        withContext(
            Dispatchers
                .IO
        ) { ScopedLoader(store, scope, channelName) } as List<Any?>
    resumeSelection(
        indices,
        filter,
        store,
        scope,
        titleFlow,
        ratingFlow,
        progressFlow,
        loadingFlow,
        errorFlow,
        selectedFlow
    )
    Main
        .dateFormat

    // Groups refresh only if nameFlow still names this channel; otherwise the loaded list is
    // dropped.
    if (nameFlow.value == channelName) {
        updateGroups(visibleFlow, listFlow, result)
    }
    messageFlow.value = "\"${channel.name}\" is back in Recently watched"
}
