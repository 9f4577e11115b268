// Stand-in for androidx.compose.ui.unit.IntSize (boxed) under the shrunk name N0.i_2 (a = the packed value).
// The real box is final: this holds the value (read from a real box through unbox-impl, which Kotlin can't
// name) and compares through the real IntSize.
package N0

import androidx.compose.ui.unit.IntSize
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

class i_2(@JvmField val a: Long) {
    /** The real boxed IntSize. */
    fun real(): IntSize = BOX.invoke(a) as IntSize

    override fun equals(other: Any?): Boolean = other is i_2 && real() == other.real()
    override fun hashCode(): Int = real().hashCode()
    override fun toString(): String = real().toString()

    companion object {
        private val BOX = MethodHandles.publicLookup().findStatic(IntSize::class.java, "box-impl",
            MethodType.methodType(IntSize::class.java, Long::class.javaPrimitiveType))
        private val UNBOX = MethodHandles.publicLookup()
            .findVirtual(IntSize::class.java, "unbox-impl", MethodType.methodType(Long::class.javaPrimitiveType))

        @JvmStatic fun of(s: Any): i_2 = s as? i_2 ?: i_2(UNBOX.invoke(s as IntSize) as Long)
    }
}
