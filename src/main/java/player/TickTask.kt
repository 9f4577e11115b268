package player

import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Keyed on the gesture tick: a moment after the last step of a brightness or volume slide the level
 * bar goes away (the gesture state is cleared); a further step restarts the wait.
 */
class TickTask(
    private val gesture: runtime.StateHolder<*>,
    private val ticks: runtime.IntHolder,
    completion: a4.d_2<*>?,
) : fn.Action2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        suspend { hideLater() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    private suspend fun hideLater() {
        if (ticks.intValue == 0) return
        delay(1_200L)
        (gesture as J.e0_2<Any?>).value = null
    }
}
