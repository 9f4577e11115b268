/*
 * Reloads the channel list for the query, and the selected channel, from the database and writes
 * them back into the screen states. It does nothing when GuideState already holds dayIndex or the
 * refresher is disabled. Query and selection are captured before the IO lookups, and results are
 * applied only if they haven't changed since.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers

internal suspend fun playlistFilterRefresher(
    dayIndex: Int,
    enabled: MutableState<Boolean>,
    queryState: MutableState<String>,
    selectedState: MutableState<Channel?>,
    itemsState: MutableState<List<Channel>>,
    repository: PlayerDatabase,
    source: Provider,
    resultState: MutableState<List<Channel>?>
) {
    if (GuideState.getDayIndex() == dayIndex) return
    if (!enabled.value) return
    val queryStr = queryState.value
    val selectedId = selectedState.value?.id
    val beforeIds = itemsState.value.map { it.id }

    @Suppress("UNCHECKED_CAST")
    val fresh = awaitSequence(Dispatchers.IO, SeriesLookupLambda(repository, source, queryStr, null)) as List<Channel>?
    val freshSel = selectedId?.let { id ->
        awaitSequence(Dispatchers.IO, StreamResolver(repository, source, id, null)) as Channel?
    }

    // The full channel map is loaded only when the selection still exists but is missing from the
    // fresh list; it is needed to rebuild the list below.
    val fallbackMapById: Map<String, Channel> = if (selectedId == null || freshSel == null) emptyMap() else {
        val candidates = fresh.orEmpty()
        if (candidates.any { it.id == selectedId }) {
            emptyMap()
        } else {
            @Suppress("UNCHECKED_CAST")
            awaitSequence(Dispatchers.IO, ChannelMapCoroutine(source, repository, null)) as Map<String, Channel>
        }
    }

    if (queryState.value == queryStr) {
        resultState.value = fresh
    }

    if (selectedId == null) return
    if (selectedState.value?.id != selectedId) return

    when {
        // The selected channel no longer exists, so setSelectionAt is given index -1 over the
        // fresh results.
        freshSel == null -> {
            GuideActions.setSelectionAt(selectedState, itemsState, resultState.value.orEmpty(), -1)
        }

        else -> {
            selectedState.value = freshSel
            val needsFallback = fresh.isNullOrEmpty() || fresh.none { it.id == selectedId }
            // For example, old ids [a, b] with only b in the map give [b]; if none are found, the
            // list falls back to just the selection.
            val merged = if (needsFallback) {
                buildList {
                    beforeIds.forEach { pid -> fallbackMapById[pid]?.let { add(it) } }
                }.ifEmpty { listOf(freshSel) }
            } else {
                fresh
            }
            itemsState.value = merged
        }
    }
}
