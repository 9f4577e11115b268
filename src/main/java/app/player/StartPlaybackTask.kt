package app.player

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import app.guide.Provider
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class StartPlaybackTask(
    private val request: Provider,
    private val context: Context,
    private val player: ExoPlayer,
) {

    suspend fun run() {
        // Returns only when runPlaybackRetryLoop returns.
        suspendCoroutineUninterceptedOrReturn<Any?> { SearchScreenKt.runPlaybackRetryLoop(context, player, request, it) }
    }
}
