/*
 * Checks connectivity for a playlist and applies the result to the Compose state. run awaits
 * checkConnectivityState. Only when the player's b() is non-null and its v() equals channelIndex
 * does it clear the loading flag, store the result and report it. Otherwise the result is dropped.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.guide.Provider
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ZapUiUpdater(
    private val appContext: Context,
    private val playlistSource: Provider,
    private val contentKind: ContentKind,
    private val errorInfo: ErrFacts,
    private val player: ExoPlayer,
    private val channelIndex: Int,
    private val loadingState: MutableState<Boolean>,
    private val resultState: MutableState<PlayError?>,
    completion: Any?,
) : fn.Action2 {
    /** Launched as a coroutine body (PlayerEventListener3 hands it to launch): runs [run]. */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    suspend fun run() {
        // This check suspends, so the player may have moved to another item before it returns.
        // That is why the index comparison below is made afterwards.
        val result = checkConnectivityState(appContext, playlistSource, contentKind, errorInfo)
        // Only apply the result while the player is still on the same item.
        val shownIndex = (player as F1.E_2).b()
        if (shownIndex != null && (player as F1.E_2).v() == channelIndex) {
            PlaybackUtils.setFlag(J.l0_2.of(loadingState), false)
            resultState.value = result
            PlaybackErrors.report(appContext, contentKind.value, result)
        }
    }
}
