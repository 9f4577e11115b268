package player

import app.guide.PlayerDatabase
import app.guide.Provider
import app.player.SubtitleController
import app.player.VodPlayData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Effect of the player screen, run once per item (its keys are the item, the subtitle controller,
 * the store and the provider): when the item has subtitle info, the subtitle choice saved for it
 * (file, source and timing offset) is loaded back into the controller.
 */
class ValueUpdateJob(
    private val vodPlayData: VodPlayData,
    private val subtitles: SubtitleController,
    private val db: PlayerDatabase,
    private val provider: Provider,
    completion: a4.d_2<*>?,
) : fn.Action2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        suspend { restore() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    private suspend fun restore() {
        if (vodPlayData.subs == null) return
        suspendCoroutineUninterceptedOrReturn<Any?> { subtitles.loadSubtitle(null, false, it) }
    }
}
