/*
 * After a one-second wait, raises playbackTracker.startPosition every second to the value read
 * from the player, never lowering it.
 */
package app.player

import F1.E_2
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

internal suspend fun playerPositionPoller(playbackTracker: PlaybackStats, player: ExoPlayer) {
    delay(1000L)
    while (true) {
        val currentPosition = (player as E_2).j()
        if (currentPosition > playbackTracker.startPosition) {
            playbackTracker.startPosition = currentPosition
        }
        delay(1000L)
    }
}
