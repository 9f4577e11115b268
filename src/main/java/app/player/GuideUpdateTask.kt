/*
 * Reloads the TV guide from a provider on the IO dispatcher and reports the outcome in
 * messageState. It then clears the updating flag and calls onFinished. The class wraps this body
 * in a two-argument invoke that starts it with the continuation passed as the second argument.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal suspend fun GuideUpdateTask(
    onFinished: () -> Unit,
    messageState: MutableState<String?>,
    repository: PlayerDatabase,
    source: Provider,
    updatingState: MutableState<Boolean>,
) {
    TvGuideLoader.log = StateSetterLambda(4, J.l0_2.of(messageState))

    messageState.value = withContext(Dispatchers.IO) {
        TvGuideLoader.loadStream(source, repository)
    } ?: "Guide updated"
    updatingState.value = false

    onFinished()
}

/** The TV guide update (settings and guide buttons) as a coroutine body for launch: runs [GuideUpdateTask]. */
class GuideUpdateTask(
    private val onFinished: Function0<*>,
    private val messageState: MutableState<String?>,
    private val repository: PlayerDatabase,
    private val source: Provider,
    private val updatingState: MutableState<Boolean>,
    completion: Any?,
) : fn.Action2 {
    /**
     * p1 is ignored; returns COROUTINE_SUSPENDED if the body suspends.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        suspend { GuideUpdateTask({ onFinished() }, messageState, repository, source, updatingState) }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
