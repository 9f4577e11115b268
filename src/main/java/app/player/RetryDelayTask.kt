package app.player

import B.c_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

// Requests twice, after short pauses, so the second request runs once layout has settled.
suspend fun requestTwice(requester: c_2) {
    delay(350L)
    requester.a(null)
    // The second request comes about 750 ms after the call began.
    delay(400L)
    requester.a(null)
}

/** FocusHighlighter's launch block: [requestTwice] with [requester], run in the scope it is launched in. */
class RetryDelayTask(private val requester: c_2, @Suppress("UNUSED_PARAMETER") completion: Any?) : j4.e {
    @Suppress("UNCHECKED_CAST")
    override fun i(p1: Any?, p2: Any?): Any? = suspend { requestTwice(requester) }
        .startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
