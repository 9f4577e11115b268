package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Launches in the receiver scope. It zeroes the stats and posts the message only after
 * awaitSequence returns, so a throw leaves both states unchanged.
 */
fun CoroutineScope.deleteSavedSubtitles(
    subtitleStats: MutableState<Pair<Int, Long>>,
    message: MutableState<String>,
) = launch {
    awaitSequence(Dispatchers.IO, ClearCacheCoroutine(2, null))
    subtitleStats.value = Pair(0, 0L)
    message.value = "Saved subtitles deleted"
}
