/*
 * Runs a search and tracks when its parts finish. runSearch clears all six lists for short
 * queries. Otherwise it sets both flags, debounces, loads the groups on the IO dispatcher, sets
 * two counters to 4 tasks and 3 lists, and launches the searches with them. finishSearchPart
 * decrements those shared counters, clears loading once the list count reaches zero and then calls
 * onSearchFinished. Its last argument is true only once every task has finished.
 */
package app.player

import a0.p_2
import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import y.z_2

/**
 * Called each time one part of a search finishes. When the last list is done
 * the loading flag is cleared and the results are applied.
 */
suspend fun finishSearchPart(
    pendingTasks: k4.p_2,
    pendingLists: k4.p_2,
    listState: z_2,
    loadingState: MutableState<Boolean>,
    scrolledState: MutableState<Boolean>,
    firstResults: MutableState<*>,
    secondResults: MutableState<*>,
    thirdResults: MutableState<*>,
    fourthResults: MutableState<*>,
    fifthResults: MutableState<*>,
    sixthResults: MutableState<*>,
    count: Int,
    firstListState: z_2,
    secondListState: z_2,
    thirdListState: z_2,
    firstFocus: p_2,
    secondFocus: p_2,
    listDone: Boolean,
) {
    // Every call uses up one task, but only calls with listDone use up one list. After the third
    // such call the list count is 0 and loading is cleared.
    pendingTasks.j--
    if (listDone && --pendingLists.j == 0) {
        loadingState.value = false
    }
    // The scroll call runs only if the user has not scrolled and the list is at item 0, offset 0.
    if (!scrolledState.value && listState.a.firstVisibleItemIndex == 0 && listState.a.firstVisibleItemScrollOffset == 0) {
        z_2.i(listState, 0)
    }
    // This stays true for later calls too. With list, list, list, then a fourth task,
    // onSearchFinished runs twice: first with false (one task left), then with true.
    if (pendingLists.j == 0) {
        onSearchFinished(
            firstResults,
            secondResults,
            thirdResults,
            fourthResults,
            fifthResults,
            sixthResults,
            count,
            listState,
            firstListState,
            secondListState,
            thirdListState,
            firstFocus,
            secondFocus,
            pendingTasks.j == 0,
        )
    }
}

/**
 * Searches the provider for the query and fills six result states.
 */
suspend fun runSearch(
    provider: Provider,
    queryState: MutableState<String>,
    firstResults: MutableState<List<*>>,
    secondResults: MutableState<List<*>>,
    thirdResults: MutableState<List<*>>,
    fourthResults: MutableState<List<*>>,
    fifthResults: MutableState<List<*>>,
    sixthResults: MutableState<List<*>>,
    loadingState: MutableState<Boolean>,
    searchingState: MutableState<Boolean>,
    database: PlayerDatabase,
    listState: z_2,
    firstExtraState: MutableState<*>,
    secondExtraState: MutableState<*>,
    count: Int,
    firstListState: z_2,
    secondListState: z_2,
    thirdListState: z_2,
    firstFocus: p_2,
    secondFocus: p_2,
    onResult: (Any?, Any?, Any?) -> Unit,
) {
    // Queries shorter than two characters clear every result list.
    if (queryState.value.trim().length < 2) {
        // All six states get the same empty list instance.
        val empty = emptyList<Any>()
        firstResults.value = empty
        secondResults.value = empty
        thirdResults.value = empty
        fourthResults.value = empty
        fifthResults.value = empty
        sixthResults.value = empty
        loadingState.value = false
        searchingState.value = false
        return
    }
    // The flags are set before the pause, so loading shows during debounce.
    loadingState.value = true
    searchingState.value = true
    // Debounce typing.
    delay(250L)
    val groups = withContext(Dispatchers.IO) { loadSearchGroups(provider, database) }
    // These start values must match the number of finishing calls made, or the counters never
    // reach zero.
    val pendingTasks = k4.p_2(0)
    pendingTasks.j = 4
    val pendingLists = k4.p_2(0)
    pendingLists.j = 3
    val providerEnabled = AppSettings.isVod(provider.id)
    // coroutineScope returns only after every search launched inside it has completed, and
    // cancelling runSearch cancels them all.
    coroutineScope {
        launchSearches(
            database,
            provider,
            queryState,
            groups,
            firstResults,
            pendingTasks,
            pendingLists,
            listState,
            loadingState,
            firstExtraState,
            secondExtraState,
            secondResults,
            thirdResults,
            fourthResults,
            fifthResults,
            count,
            firstListState,
            secondListState,
            thirdListState,
            firstFocus,
            secondFocus,
            providerEnabled,
            onResult,
            sixthResults,
            searchingState,
        )
    }
}
