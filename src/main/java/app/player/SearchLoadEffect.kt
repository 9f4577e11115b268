package app.player

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Pointer input blocks chosen by kind. Kind 2: taps are consumed (SyncTask2), so a tap on a card
 * does not reach the scrim behind it.
 */
class SearchLoadEffect(private val kind: Int, continuation: Any?) : j4.e {
    override fun i(p1: Any?, p2: Any?): Any? {
        val block: suspend PointerInputScope.() -> Unit = when (kind) {
            2 -> { { SyncTask2() } }
            else -> throw IllegalArgumentException("kind $kind")
        }
        return block.startCoroutineUninterceptedOrReturn(p1 as PointerInputScope, p2 as Continuation<Unit>)
    }
}
