// Stand-in for androidx.compose.ui.unit.IntOffset (boxed) under the shrunk name N0.g (a = the packed value).
// The real box is final: this holds the value and compares through the real IntOffset.
package N0

import androidx.compose.ui.unit.IntOffset
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

class g(@JvmField val a: Long) {
    /** The real boxed IntOffset. */
    fun real(): IntOffset = BOX.invoke(a) as IntOffset

    override fun equals(other: Any?): Boolean = other is g && real() == other.real()
    override fun hashCode(): Int = real().hashCode()
    override fun toString(): String = real().toString()

    companion object {
        // IntOffset's packed constructor is internal: box-impl.
        private val BOX = MethodHandles.publicLookup().findStatic(IntOffset::class.java, "box-impl",
            MethodType.methodType(IntOffset::class.java, Long::class.javaPrimitiveType))
    }
}
