package app.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Pointer input of the resume panel's scrim: a tap on it closes the panel. */
class ResumeEffect(private val onClose: () -> Any?, continuation: Any?) : j4.e {
    override fun i(p1: Any?, p2: Any?): Any? {
        val block: suspend PointerInputScope.() -> Unit = { detectTapGestures(onTap = { onClose() }) }
        return block.startCoroutineUninterceptedOrReturn(p1 as PointerInputScope, p2 as Continuation<Unit>)
    }
}
