/*
 * Refreshes the guide on the IO dispatcher, then clears the loading flag, updates the size state,
 * shows any failure text and finally invokes the callback.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lazylist.internal.LazyListUtils

suspend fun PlaybackStarter(
    callback: () -> Any?,
    settings: PlayerDatabase,
    epgState: Provider,
    autoPlay: Boolean,
    isLoading: MutableState<Boolean>,
    sizeState: MutableIntState,
    errorMessage: MutableState<String>,
) {
    // A non-null result is treated as the error message to show.
    val failure = withContext(Dispatchers.IO) {
        TvGuideLoader.refreshGuide(settings.context, settings, epgState, autoPlay)
    }
    isLoading.value = false
    LazyListUtils.setCursorValue(1, J.i0_2.of(sizeState), J.i0_2.of(sizeState))
    if (failure != null) {
        errorMessage.value = failure
    }
    // Runs whether or not the refresh failed.
    callback()
}
