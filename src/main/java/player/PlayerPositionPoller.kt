/*
 * Runs app.player.playerPositionPoller for the given stats and player as a suspending effect body,
 * started by invoke.
 */
package player

import androidx.media3.exoplayer.ExoPlayer
import app.player.PlaybackStats
import app.player.playerPositionPoller
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Records the furthest position reached while the screen plays (app.player.playerPositionPoller). */
class PlayerPositionPoller(private val stats: PlaybackStats, private val player: ExoPlayer, completion: a4.d_2<*>?) : fn.Action2 {
    /**
     * The block starts directly on the continuation p2, so this returns the poll's result, or the
     * suspension marker while it waits.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        suspend { playerPositionPoller(stats, player) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
