/*
 * Sets the loading flag, waits the banner duration from AppSettings, then clears it; cancellation
 * during the wait leaves it true.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.LoadingFlagUpdater(loadingState: MutableState<Boolean>) {
    loadingState.value = true
    // The setting is stored in seconds
    delay(AppSettings.getBannerSecs() * 1000L)
    loadingState.value = false
}
