package player

import androidx.compose.runtime.MutableState
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.exoplayer.ExoPlayer
import app.player.SubtitleController
import app.player.cueSyncTask
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Keeps the player's text tracks in step with the internet subtitles (app.player.cueSyncTask); the
 * saved track parameters live in the one-element slots array shared with SubtitleAttachTask.
 */
class CueSyncTask(
    private val subtitles: SubtitleController,
    private val slots: Array<y1.Y_2?>,
    private val player: ExoPlayer,
    private val generation: AtomicInteger,
    private val layout: runtime.StateHolder<*>,
    completion: a4.d_2<*>?,
) : fn.Action2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        suspend {
            cueSyncTask(subtitles, slots as Array<TrackSelectionParameters?>, player, generation, layout as MutableState<PlayerModel?>)
        }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
