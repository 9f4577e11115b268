// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt under the shrunk name o0.w_2
// (a = Modifier.pointerInput(key1, block)). The block gets its PointerInputScope wrapped as o0.C_2.
package o0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object w_2 {
    @JvmStatic fun a(modifier: Modifier, key1: Any?, block: j4.e): V.l_2 {
        @Suppress("UNCHECKED_CAST")
        val fn = block as Function2<Any?, Any?, Any?>
        return V.l_2.of(V.l_2.un(modifier).pointerInput(key1) {
            val scope = C_2.of(this)
            suspendCoroutineUninterceptedOrReturn<Unit> { cont -> fn.invoke(scope, cont) }
        })
    }
}
