/*
 * Replaces listState with playback stats from the player and its listener once a second, looping
 * until the coroutine is cancelled at the delay.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.ListPoller(
    player: ExoPlayer,
    playerListener: PlayerEventListener2,
    listState: MutableState<List<*>>,
) {
    while (true) {
        listState.value = GuideActions.playbackStats(player, playerListener)
        delay(1_000)
    }
}
