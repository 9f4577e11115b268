/*
 * Wraps the suspending up-next loop as a two-argument action that the screen's effect code can
 * start. invoke takes its second argument as the continuation and runs the loop inside a new
 * suspend lambda, started without interception. The loop gets the player, signal waiter, countdown
 * controller, database, stats objects and provider as they are. Its untyped state holders are cast
 * to the Compose state types the loop reads and writes, so each holder must really be of that
 * type, or the cast throws when the effect starts.
 */
package player

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.guide.PlayerDatabase
import app.guide.Provider
import app.player.CountdownController
import app.player.PlaybackStats
import app.player.PlaybackStats2
import app.player.PlaybackStatsListener
import app.player.SignalWaiter
import app.player.TapTracker
import app.player.VodPlayData
import app.player.UpNextPlayerLoop as upNextPlayerLoop
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The player screen's up-next loop for playlists (app.player.UpNextPlayerLoop): watches the end of
 * each episode, shows the up-next countdown, plays the next episode or leaves through onExit.
 */
class UpNextPlayerLoop(
    private val player: ExoPlayer,
    private val signal: SignalWaiter,
    private val countdown: CountdownController,
    private val vodPlayData: VodPlayData,
    private val context: Context,
    private val onExit: fn.Action0,
    private val targetIndex: runtime.IntHolder,
    private val status: runtime.StateHolder<*>,
    private val menuOpen: runtime.StateHolder<*>,
    private val upNextIndex: runtime.StateHolder<*>,
    private val tapTracker: TapTracker,
    private val db: PlayerDatabase,
    private val counters: PlaybackStats2,
    private val stats: PlaybackStats,
    private val statsListener: PlaybackStatsListener,
    private val provider: Provider,
    private val layout: runtime.StateHolder<*>,
    private val countdownSeconds: runtime.IntHolder,
    completion: a4.d_2<*>?,
) : fn.Action2 {
    /**
     * The result is the loop's own return value when it finishes without suspending, or the
     * suspension marker otherwise, as startCoroutineUninterceptedOrReturn defines.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        suspend {
            // Arguments follow the loop's own order. onExit is wrapped in a lambda so the loop
            // gets a plain Kotlin function. The casts set each state's type: status is text,
            // menuOpen and layout are flags, upNextIndex is an Int state, and targetIndex and
            // countdownSeconds are int states.
            upNextPlayerLoop(
                player, signal, countdown, vodPlayData, context, { onExit.invoke() }, targetIndex as MutableIntState,
                status as MutableState<String>, menuOpen as MutableState<Boolean>, upNextIndex as MutableState<Int>, tapTracker, db,
                counters, stats, statsListener, provider, layout as MutableState<Boolean>, countdownSeconds as MutableIntState,
            )
        }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
