package app.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Pointer input of a dialog's scrim: a tap on it (outside the panel) closes the dialog. */
class OutsideTapHandler(private val onClose: j4.a_2, completion: a4.d_2<*>?) : j4.e {
    override fun i(p1: Any?, p2: Any?): Any? {
        val scope = p1 as PointerInputScope
        return suspend { scope.detectTapGestures { onClose.d() } }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
