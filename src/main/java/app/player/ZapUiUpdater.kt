package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.guide.Provider

class ZapUiUpdater(
    private val appContext: Context,
    private val playlistSource: Provider,
    private val contentKind: ContentKind,
    private val errorInfo: ErrFacts,
    private val player: ExoPlayer,
    private val channelIndex: Int,
    private val loadingState: MutableState<Boolean>,
    private val resultState: MutableState<PlayError?>,
) {
    suspend fun run() {
        // This check suspends, so the player may have switched channels by the time it returns.
        val result = checkConnectivityState(appContext, playlistSource, contentKind, errorInfo)
        // Only apply the result while the player is still on the same item.
        val shownIndex = (player as F1.E_2).b()
        // Drop the result if another channel is now current, so a stale error is neither shown nor
        // reported.
        if (shownIndex != null && (player as F1.E_2).v() == channelIndex) {
            PlaybackUtils.setFlag(loadingState, false)
            resultState.value = result
            PlaybackErrors.reportError(appContext, contentKind.value, result)
        }
    }
}
