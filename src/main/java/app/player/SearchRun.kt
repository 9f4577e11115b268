package app.player

import a0.p_2
import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import app.guide.SubtitleGroup
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import y.z_2

// The parts of a search run (QueryValidationTask.runSearch): the group names it labels channels
// with, the four searches it starts, and what happens once they are all in.

/** The provider's live group names by group id (the channel rows' second line). */
fun searchGroupNames(provider: Provider, database: PlayerDatabase): Map<String, String> =
    database.listLiveGroups(provider.id).associate { entry ->
        val group = (entry as W3.g).j as SubtitleGroup
        group.id to group.name
    }

/** The channel ids a search leaves out: the provider's hidden channels. */
fun loadSearchGroups(provider: Provider, database: PlayerDatabase): Set<*> =
    database.getHiddenChannels(provider.id)

/**
 * Starts the four searches for the current query in this scope through the project's own
 * ScreenLoadCoroutine: live channels (ListRefreshJob, into the first results, less the [excluded]
 * ids), movies (ResultsLoadJob, second) and series (ResultsRefreshJob, third), these two only when the
 * provider's movies are on, and the guide (ListLoader: programmes, their channels and the matching
 * groups into the fourth to sixth results, clearing [searchingState]). Each ends in finishSearchPart,
 * with the first extra state as the list's "scrolled by the user" flag.
 */
suspend fun CoroutineScope.launchSearches(
    database: PlayerDatabase,
    provider: Provider,
    queryState: MutableState<String>,
    excluded: Set<*>,
    firstResults: MutableState<List<*>>,
    pendingTasks: k4.p_2,
    pendingLists: k4.p_2,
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
    val onLoadComplete = j4.f_2 { kind, query, hits -> onResult(kind, query, hits); W3.n_2.a }
    @Suppress("UNCHECKED_CAST")
    val body = ScreenLoadCoroutine(
        database, provider, J.l0_2.of(queryState), excluded, J.l0_2.of(firstResults), pendingTasks, pendingLists,
        listState, J.l0_2.of(loadingState), J.l0_2.of(firstExtraState), J.l0_2.of(secondExtraState),
        J.l0_2.of(secondResults), J.l0_2.of(thirdResults), J.l0_2.of(fourthResults), J.l0_2.of(fifthResults), count,
        firstListState, secondListState, thirdListState, firstFocus, secondFocus, providerEnabled, onLoadComplete,
        J.l0_2.of(sixthResults), J.l0_2.of(searchingState), null,
    ) as suspend CoroutineScope.() -> Any?
    body(this)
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
