package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Recomputes [resultsState] from the rows in [sourceState] using [sortState].
 * Does nothing while there is no source list.
 */
internal suspend fun DebouncedSearchJob(
    sourceState: MutableState<List<PlayableItem>?>,
    resultsState: MutableState<List<PlayableItem>>,
    sortState: MutableState<Int>,
) {
    // A null source leaves resultsState untouched, so the last list stays shown.
    val base0 = sourceState.value ?: return
    // Debounce only while results are already shown.
    if (resultsState.value.isNotEmpty()) {
        delay(200)
    }
    // Filtering and sorting run off the main thread. The state write happens back in the caller's
    // context.
    val main = withContext(Dispatchers.Default, ChannelQueryFilter(base0, sortState))
    resultsState.value = main
}
