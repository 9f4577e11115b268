package app.player

import a0.p_2
import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import app.guide.SubtitleGroup
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import y.z_2

// The parts of a search run (QueryValidationTask.runSearch): the group names it labels channels
// with, the four searches it starts, and what happens once they are all in.

/** The provider's live group names by group id. */
fun loadSearchGroups(provider: Provider, database: PlayerDatabase): Map<String, String> =
    database.listLiveGroups(provider.id).associate { entry ->
        val group = (entry as W3.g).j as SubtitleGroup
        group.id to group.name
    }

/**
 * Starts the four searches for the current query: live channels (first results), shows in the TV
 * guide (second), movies (third) and series (fourth), movies and series only when the provider's
 * movies are on; the groups whose name holds the query go into the fifth results at once. Each
 * list holds at most [count] hits and is also handed to [onResult] (kind, query, hits). Channels,
 * movies and series count as lists; every search ends in finishSearchPart, with the first extra
 * state as the list's "scrolled by the user" flag.
 */
fun CoroutineScope.launchSearches(
    database: PlayerDatabase,
    provider: Provider,
    queryState: MutableState<String>,
    groups: Map<String, String>,
    firstResults: MutableState<List<*>>,
    pendingTasks: Ref.IntRef,
    pendingLists: Ref.IntRef,
    listState: z_2,
    loadingState: MutableState<Boolean>,
    firstExtraState: MutableState<*>,
    secondExtraState: MutableState<*>,
    secondResults: MutableState<List<*>>,
    thirdResults: MutableState<List<*>>,
    fourthResults: MutableState<List<*>>,
    fifthResults: MutableState<List<*>>,
    count: Int,
    firstListState: z_2,
    secondListState: z_2,
    thirdListState: z_2,
    firstFocus: p_2,
    secondFocus: p_2,
    providerEnabled: Boolean,
    onResult: (Any?, Any?, Any?) -> Unit,
    sixthResults: MutableState<List<*>>,
    searchingState: MutableState<Boolean>,
) {
    val query = queryState.value.trim()
    val pid = provider.id
    val scrolledState = firstExtraState as MutableState<Boolean>
    fifthResults.value = groups.entries.filter { it.value.contains(query, ignoreCase = true) }.map { it.key to it.value }.take(count)

    fun part(listDone: Boolean, kind: String, target: MutableState<List<*>>, search: () -> List<*>) {
        launch {
            // A search that fails (a damaged table, a cancelled cursor) counts as no hits.
            val hits = runSearchSafely(emptyList<Any>(), erasedSearch { withContext(Dispatchers.IO) { search().take(count) } }) as List<*>
            // A newer query replaces this one: its hits are dropped.
            if (queryState.value.trim() == query) {
                target.value = hits
                onResult(kind, query, hits)
            }
            finishSearchPart(
                pendingTasks, pendingLists, listState, loadingState, scrolledState,
                firstResults, secondResults, thirdResults, fourthResults, fifthResults, sixthResults, count,
                firstListState, secondListState, thirdListState, firstFocus, secondFocus, listDone,
            )
        }
    }

    part(true, "live", firstResults) { PlayerDatabase.searchLive(database, pid, query, null, 8) }
    part(false, "guide", secondResults) { PlayerDatabase.searchPrograms(database, pid, query, null, 16) }
    part(true, "vod", thirdResults) { if (providerEnabled) database.searchVod(pid, query, null) else emptyList<Any>() }
    part(true, "series", fourthResults) { if (providerEnabled) database.searchSeries(pid, query, null) else emptyList<Any>() }
}

/**
 * Once every list is in: when nothing at all was found the list goes back to its top; the focus
 * goes to the first result list that has hits. [allDone] is false while the guide search still runs.
 */
suspend fun onSearchFinished(
    firstResults: MutableState<*>,
    secondResults: MutableState<*>,
    thirdResults: MutableState<*>,
    fourthResults: MutableState<*>,
    fifthResults: MutableState<*>,
    sixthResults: MutableState<*>,
    count: Int,
    listState: z_2,
    firstListState: z_2,
    secondListState: z_2,
    thirdListState: z_2,
    firstFocus: p_2,
    secondFocus: p_2,
    allDone: Boolean,
) {
    val lists = listOf(firstResults, secondResults, thirdResults, fourthResults, fifthResults, sixthResults)
        .map { (it.value as? List<*>).orEmpty().take(count) }
    // The row lists start at their first hit for the new query.
    listOf(firstListState, secondListState, thirdListState).forEach { z_2.i(it, 0) }
    if (lists.all { it.isEmpty() }) {
        z_2.i(listState, 0)
        return
    }
    if (!allDone) return
    // The first row's hits get the focus, else the next row's.
    runCatching { if (lists[0].isNotEmpty()) firstFocus.b() else secondFocus.b() }
}

/**
 * Runs [search] (a suspend block of a CoroutineScope) and gives what it returns; when it fails, other
 * than by being cancelled, [fallback] stands in for the result.
 */
suspend fun runSearchSafely(fallback: Any?, search: Any?): Any? = try {
    @Suppress("UNCHECKED_CAST")
    coroutineScope { (search as suspend CoroutineScope.() -> Any?).invoke(this) }
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    fallback
}

private fun erasedSearch(block: suspend CoroutineScope.() -> Any?): Any = block
