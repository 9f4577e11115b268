package player

import androidx.compose.runtime.MutableState
import app.player.SubtitleController
import app.player.focusRequestTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Keyed on the pending up-next index: moves the focus between the up-next card and the player
 * controls as the card comes and goes (app.player.focusRequestTask).
 */
class StatusPollTask(
    private val upNextIndex: runtime.StateHolder<*>,
    private val layout: runtime.StateHolder<*>,
    private val subtitles: SubtitleController,
    private val menuOpen: runtime.StateHolder<*>,
    completion: a4.d_2<*>?,
) : fn.Action2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        suspend {
            focusRequestTask(upNextIndex as MutableState<Int?>, layout as MutableState<PlayerModel?>, subtitles,
                menuOpen as MutableState<Boolean>)
        }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
