package player

import app.player.ChannelLoader as selectEpisode
import app.player.SubtitleController
import app.player.VodPlayData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Keyed on the episode index and the subtitles switch: tells the subtitle controller which episode
 * plays now (app.player.ChannelLoader).
 */
class ChannelLoader(
    private val vodPlayData: VodPlayData,
    private val episodeIndex: runtime.IntHolder,
    private val subtitles: SubtitleController,
    completion: a4.d_2<*>?,
) : fn.Action2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        return suspend { scope.selectEpisode(vodPlayData, episodeIndex, subtitles) }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
