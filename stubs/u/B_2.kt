// Stand-in for androidx.compose.foundation.gestures.DragGestureDetectorKt under the shrunk name u.B_2
// (b = detectDragGestures$default(scope, onDragStart, onDragEnd, onDragCancel, onDrag, mask); the mask bits
// 1 / 2 / 4 leave onDragStart / onDragEnd / onDragCancel at their default). The changes and Offsets the
// detector hands to the callbacks are seen as o0.r_2 and b0.c_2.
package u

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

object B_2 {
    @JvmStatic suspend fun b(
        scope: PointerInputScope,
        onDragStart: Function1<Any?, Any?>?,
        onDragEnd: Function0<Any?>?,
        onDragCancel: Function0<Any?>?,
        onDrag: Function2<Any?, Any?, Any?>,
        mask: Int,
    ) {
        val real = (scope as? o0.C_2)?.real ?: scope
        val drag = { c: PointerInputChange, o: Offset -> onDrag.invoke(o0.r_2.of(c), b0.c_2.of(o as Any)); Unit }
        real.detectDragGestures(
            onDragStart = if (mask and 1 != 0) ({ _: Offset -> }) else ({ o: Offset -> onDragStart!!.invoke(b0.c_2.of(o as Any)); Unit }),
            onDragEnd = if (mask and 2 != 0) ({}) else ({ onDragEnd!!.invoke(); Unit }),
            onDragCancel = if (mask and 4 != 0) ({}) else ({ onDragCancel!!.invoke(); Unit }),
            onDrag = drag,
        )
    }
}
