// Stand-in for androidx.compose.ui.geometry.Offset's getters on packed values under the invented name
// geometry.Offsets (x = getX-impl, y = getY-impl; names Java can't spell).
package geometry

import androidx.compose.ui.geometry.Offset
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

object Offsets {
    private val BOX = MethodHandles.publicLookup().findStatic(Offset::class.java, "box-impl",
        MethodType.methodType(Offset::class.java, Long::class.javaPrimitiveType))

    @JvmStatic fun x(packed: Long): Float = (BOX.invoke(packed) as Offset).x

    @JvmStatic fun y(packed: Long): Float = (BOX.invoke(packed) as Offset).y
}
