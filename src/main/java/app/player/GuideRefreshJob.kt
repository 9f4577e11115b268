package app.player

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of the player menu's subtitle row (StateMachine kind 28): searches subtitles in
 * the saved language, then lowers the loading flag the row raised.
 */
class GuideRefreshJob(private val controller: SubtitleController, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            suspendCoroutineUninterceptedOrReturn<Any?> { controller.runSearch(0, it, false) }
        } finally {
            controller.status.loading.value = false
        }
    }
}
