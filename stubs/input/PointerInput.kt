// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt under the invented name
// input.PointerInput (pointerInput(modifier, key, block)). The project's block is a suspending lambda of
// (PointerInputScope, Continuation); it is called with the real scope and the real continuation, through a
// handler whose equality is the block's (the element compares handlers).
package input

import V.l_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object PointerInput {
    private class Handler(val block: Function2<Any?, Any?, Any?>) : suspend (PointerInputScope) -> Unit {
        override suspend fun invoke(scope: PointerInputScope) {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.invoke(scope, cont) }
        }
        override fun equals(other: Any?) = other is Handler && other.block == block
        override fun hashCode() = block.hashCode()
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun pointerInput(m: Modifier, key: Any?, block: Function2<*, *, *>): l_2 =
        l_2.of(l_2.un(m).pointerInput(key, Handler(block as Function2<Any?, Any?, Any?>)))
}
