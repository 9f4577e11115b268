package player

import androidx.media3.exoplayer.ExoPlayer
import app.player.PlayerSession
import app.player.TapTracker
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.player.PlaybackUtils as AppPlaybackUtils

/**
 * Keyed on the sync request count, which each tap of a double-tap seek run raises: once the tap
 * window (800 ms, TapTracker) passes without another tap, the seek the run built up is made
 * (app.player.PlaybackUtils.seekToSavedPosition, with the seeking flag set while it runs). A newer
 * request cancels this one and waits again; with no open run nothing happens.
 */
class PlaybackSyncTask(
    private val syncRequest: runtime.IntHolder,
    private val tapTracker: TapTracker,
    private val player: ExoPlayer,
    private val components: PlayerSession,
    private val syncing: runtime.StateHolder<*>,
    completion: a4.d_2<*>?,
) : fn.Action2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        suspend {
            if (tapTracker.lastKey != 0 && tapTracker.count > 0) {
                delay(800L)
                AppPlaybackUtils.seekToSavedPosition(tapTracker, player, components, syncing as J.e0_2<*>)
            }
        }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
