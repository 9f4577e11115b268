// Stand-in for androidx.compose.ui.unit.Constraints (boxed) under the shrunk name N0.a_2 (field a =
// the packed value; statics c = hasBoundedHeight, g = maxHeight on a packed value). The real box is
// final: this holds the value (read from a real box through unbox-impl, which Kotlin can't name).
package N0

import androidx.compose.ui.unit.Constraints
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

class a_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is a_2 && Constraints(a) == Constraints(other.a)
    override fun hashCode(): Int = Constraints(a).hashCode()
    override fun toString(): String = Constraints(a).toString()

    companion object {
        private val UNBOX = MethodHandles.publicLookup()
            .findVirtual(Constraints::class.java, "unbox-impl", MethodType.methodType(Long::class.javaPrimitiveType))

        @JvmStatic fun of(c: Any): a_2 = c as? a_2 ?: a_2(UNBOX.invoke(c as Constraints) as Long)

        @JvmStatic fun c(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight

        @JvmStatic fun g(constraints: Long): Int = Constraints(constraints).maxHeight
    }
}
