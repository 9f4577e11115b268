// Stand-in for androidx.compose.ui.layout.LayoutCoordinates under the shrunk name s0.p_2: a holder of
// the real coordinates that hands every member on to it (l = parentLayoutCoordinates, wrapped;
// g = localPositionOf(other, offset) on packed offsets).
package s0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

class p_2 private constructor(@JvmField val real: LayoutCoordinates) : LayoutCoordinates by real {
    fun l(): p_2? = real.parentLayoutCoordinates?.let { of(it) }

    fun g(other: LayoutCoordinates, offset: Long): Long =
        UNBOX.invoke(real.localPositionOf(un(other), BOX.invoke(offset) as Offset) as Any) as Long

    override fun equals(other: Any?): Boolean = real == (if (other is p_2) other.real else other)
    override fun hashCode(): Int = real.hashCode()

    companion object {
        // Offset's packed constructor and value are internal: box-impl / unbox-impl.
        private val BOX = MethodHandles.publicLookup().findStatic(Offset::class.java, "box-impl",
            MethodType.methodType(Offset::class.java, Long::class.javaPrimitiveType))
        private val UNBOX = MethodHandles.publicLookup().findVirtual(Offset::class.java, "unbox-impl",
            MethodType.methodType(Long::class.javaPrimitiveType))

        @JvmStatic fun of(c: LayoutCoordinates): p_2 = c as? p_2 ?: p_2(c)
        @JvmStatic fun un(c: LayoutCoordinates): LayoutCoordinates = if (c is p_2) c.real else c
    }
}
