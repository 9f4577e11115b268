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
        // Without a provider there is nothing to start; the stall watch below still runs.
        if (currentProvider != null) StartPlaybackTask(currentProvider, context, exoPlayer).run()
    }

    exoPlayer.monitorStalledPlayback(PlayerEventAction(exoPlayer, 0))
}
