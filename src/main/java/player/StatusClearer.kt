package player

import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Effect of the player screen keyed on the status text: a shown status is cleared after a short
 * while (the same 3.5 s as app.player.StatusClearer); a newer text restarts the wait.
 */
class StatusClearer(private val status: runtime.StateHolder<*>, completion: a4.d_2<*>?) : fn.Action2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        suspend { clear() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    private suspend fun clear() {
        val state = status as J.e0_2<Any?>
        if ((state.value as String?).isNullOrEmpty()) return
        delay(3_500)
        state.value = ""
    }
}
