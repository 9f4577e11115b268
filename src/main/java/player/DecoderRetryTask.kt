package player

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.player.PlayError
import app.player.SessionTimer
import app.player.SwitchCountdown
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The automatic retry after a decoder problem, keyed on the problem, the retry count and the
 * switching flag: counts down the planned delay, then plays again (app.player.SwitchCountdown).
 */
class DecoderRetryTask(
    private val sessionTimer: SessionTimer,
    private val decoderIssue: runtime.StateHolder<*>,
    private val countdown: runtime.StateHolder<*>,
    private val switching: runtime.StateHolder<*>,
    private val retries: runtime.IntHolder,
    private val player: ExoPlayer,
    completion: a4.d_2<*>?,
) : fn.Action2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val task = SwitchCountdown(
            sessionTimer,
            decoderIssue as MutableState<PlayError?>,
            countdown as MutableState<Int?>,
            switching as MutableState<Boolean>,
            retries,
            player,
        )
        return suspend { task(p1 as CoroutineScope) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
