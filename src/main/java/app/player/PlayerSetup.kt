package app.player

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import app.guide.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.playerSetup(
    currentProvider: Provider?,
    context: Context,
    exoPlayer: ExoPlayer,
) {
    // A child coroutine, so stall monitoring starts without waiting for playback startup to
    // finish.
    launch {
        startPlaybackTask(currentProvider, context, exoPlayer)
    }

    exoPlayer.monitorStalledPlayback(PlayerEventAction(exoPlayer, 0))
}
