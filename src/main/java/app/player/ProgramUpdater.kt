/*
 * Loads three program values for a provider's tile through ProgramInfoLoader on the IO dispatcher,
 * then starts playback with them and the UI states.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal suspend fun CoroutineScope.ProgramUpdater(
    isEnabled: () -> Boolean,
    repository: PlayerDatabase,
    provider: Provider,
    channel: Tile,
    listener: Function<*>,
    titleState: MutableState<*>,
    detailState: MutableState<*>,
    timeState: MutableState<*>,
    scrollState: MutableState<*>,
) {
    val (first, second, third) = awaitSequence(Dispatchers.IO) { ProgramInfoLoader(repository, provider, channel) }
    // Checked after the load, so a switch turned off while loading stops the start.
    if (isEnabled()) {
        startPlayback(provider, channel, listener, titleState, detailState, timeState, scrollState, first, second, third)
    }
}
