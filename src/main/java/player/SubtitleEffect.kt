package player

import androidx.compose.runtime.MutableState
import app.player.FocusRestorer
import app.player.SubtitleController
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Keyed on the menu-open flag: when the menu closes and no subtitle download runs, gives the focus
 * back to the player controls (app.player.FocusRestorer).
 */
class SubtitleEffect(
    private val subtitles: SubtitleController,
    private val menuOpen: runtime.StateHolder<*>,
    private val layout: runtime.StateHolder<*>,
    completion: a4.d_2<*>?,
) : fn.Action2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        suspend {
            FocusRestorer(subtitles, menuOpen as MutableState<Boolean>, layout as MutableState<PlayerModel?>).run()
        }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
