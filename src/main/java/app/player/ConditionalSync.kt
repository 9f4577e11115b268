/*
 * Reloads the saved selection into the player's shared Compose states, but only when the carousel
 * slot holds a value other than the given task id; when the two match, the call returns and leaves
 * every state as it was.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

internal suspend fun CoroutineScope.conditionalSync(
    backgroundTaskId: Int,
    settings: MutableState<StateFlow<Int>>,
    currentProviderFlow: MutableState<StateFlow<Provider?>>,
    providerChannelFlow: MutableState<StateFlow<Pair<String, ChannelIntervals>>>,
    showPlayer: MutableState<Boolean>,
    playlistRefreshTrigger: MutableState<Int>,
    syncSourceTrigger: MutableState<Int>,
    webViewReloadTrigger: MutableState<String?>,
    appDatabase: PlayerDatabase,
) {
    // The slot is read once per call, and an equal value skips the reload entirely.
    if (CarouselState.carouselSlot.currentValue() != backgroundTaskId) {
        StateUpdater.loadSelection(
            settings,
            currentProviderFlow,
            providerChannelFlow,
            showPlayer,
            playlistRefreshTrigger,
            syncSourceTrigger,
            webViewReloadTrigger,
            appDatabase,
        )
    }
}
