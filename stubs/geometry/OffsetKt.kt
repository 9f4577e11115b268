// Stand-in for androidx.compose.ui.geometry.Offset (the value class, boxed; value = the packed value) under the
// invented name geometry.OffsetKt, with OffsetKt's plus as static addOffset on packed values. The real box is
// final: this holds the value; geometry.PointerOffset is a subclass, and of() hands it out.
package geometry

import androidx.compose.ui.geometry.Offset
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

open class OffsetKt protected constructor(@JvmField val value: Long) {
    /** The real boxed Offset. */
    fun real(): Offset = BOX.invoke(value) as Offset

    override fun equals(other: Any?): Boolean = other is OffsetKt && real() == other.real()
    override fun hashCode(): Int = real().hashCode()
    override fun toString(): String = real().toString()

    companion object {
        // Offset's packed constructor and value are internal: box-impl / unbox-impl.
        private val BOX = MethodHandles.publicLookup().findStatic(Offset::class.java, "box-impl",
            MethodType.methodType(Offset::class.java, Long::class.javaPrimitiveType))
        private val UNBOX = MethodHandles.publicLookup().findVirtual(Offset::class.java, "unbox-impl",
            MethodType.methodType(Long::class.javaPrimitiveType))

        @JvmStatic fun of(o: Any): PointerOffset = o as? PointerOffset
            ?: PointerOffset(if (o is OffsetKt) o.value else UNBOX.invoke(o as Offset) as Long)

        @JvmStatic fun addOffset(a: Long, b: Long): Long =
            UNBOX.invoke((BOX.invoke(a) as Offset) + (BOX.invoke(b) as Offset)) as Long
    }
}
