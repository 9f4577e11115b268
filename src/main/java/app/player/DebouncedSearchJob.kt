package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

/**
 * Recomputes [resultsState] from the rows in [sourceState] using the query in [queryState].
 * Does nothing while there is no source list.
 */
internal suspend fun DebouncedSearchJob(
    sourceState: MutableState<List<LanguageTag>?>,
    resultsState: MutableState<List<LanguageTag>>,
    queryState: MutableState<String>,
) {
    // A null source leaves resultsState untouched, so the last list stays shown.
    val base0 = sourceState.value ?: return
    // Debounce only while results are already shown.
    if (resultsState.value.isNotEmpty()) {
        delay(200)
    }
    // Filtering and sorting run off the main thread. The state write happens back in the caller's
    // context.
    @Suppress("UNCHECKED_CAST")
    val main = awaitSequence(Dispatchers.Default, ChannelQueryFilter(base0, J.l0_2.of(queryState), null)) as List<LanguageTag>
    resultsState.value = main
}
