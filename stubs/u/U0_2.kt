// Stand-in for androidx.compose.foundation.gestures.TapGestureDetectorKt under the shrunk name u.U0_2
// (d = detectTapGestures(onDoubleTap, onLongPress, onTap), onPress left at its default). The Offsets the
// detector hands to the callbacks are seen as b0.c_2.
package u

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

object U0_2 {
    @JvmStatic suspend fun d(
        scope: PointerInputScope,
        onDoubleTap: Function1<Any?, Any?>?,
        onLongPress: Function1<Any?, Any?>?,
        onTap: Function1<Any?, Any?>?,
    ) {
        val real = (scope as? o0.C_2)?.real ?: scope
        real.detectTapGestures(
            onDoubleTap = onDoubleTap?.let { f -> { o: Offset -> f.invoke(b0.c_2.of(o as Any)); Unit } },
            onLongPress = onLongPress?.let { f -> { o: Offset -> f.invoke(b0.c_2.of(o as Any)); Unit } },
            onTap = onTap?.let { f -> { o: Offset -> f.invoke(b0.c_2.of(o as Any)); Unit } },
        )
    }
}
