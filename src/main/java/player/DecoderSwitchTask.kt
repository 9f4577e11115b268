package player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.player.PlayError
import app.player.SessionTimer
import app.player.idleRelease
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Keyed on the switching flag: a switch that has not brought playback back within 30 s stops the
 * player and counts a retry (app.player.idleRelease).
 */
class DecoderSwitchTask(
    private val sessionTimer: SessionTimer,
    private val switching: runtime.StateHolder<*>,
    private val decoderIssue: runtime.StateHolder<*>,
    private val player: ExoPlayer,
    private val retries: runtime.IntHolder,
    completion: a4.d_2<*>?,
) : fn.Action2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        suspend {
            idleRelease(sessionTimer, switching as MutableState<Boolean>, decoderIssue as MutableState<PlayError?>, player,
                retries as MutableIntState)
        }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
