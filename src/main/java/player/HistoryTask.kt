package player

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.guide.PlayerDatabase
import app.guide.Provider
import app.player.VodPlayData
import app.player.statusPollTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Shows the title being played (with its start offset) in the status line, then saves the watch
 * progress every 10 s while the screen shows (app.player.statusPollTask).
 */
class HistoryTask(
    private val vodPlayData: VodPlayData,
    private val status: runtime.StateHolder<*>,
    private val player: ExoPlayer,
    private val provider: Provider,
    private val db: PlayerDatabase,
    private val context: Context,
    completion: a4.d_2<*>?,
) : fn.Action2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        suspend {
            statusPollTask(vodPlayData, status as MutableState<String?>, player, provider, db, context)
        }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
