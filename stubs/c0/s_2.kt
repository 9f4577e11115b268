// Stand-in for androidx.compose.ui.graphics.Color under the shrunk name c0.s_2: the boxed value (a = the packed
// long; the real box is final, so a boxed Color that real code hands to project code is wrapped with of) and
// the value-class statics on the packed long: companion constants b = Black, c = White, f = Transparent;
// a = copy(alpha), b(a, b) = equals-impl0, g = toString-impl.
package c0

import androidx.compose.ui.graphics.Color

class s_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is s_2 && b(a, other.a)
    override fun hashCode(): Int = Color(a.toULong()).hashCode()
    override fun toString(): String = g(a)

    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val c: Long = Color.White.value.toLong()
        @JvmField val f: Long = Color.Transparent.value.toLong()

        /** The real boxed Color seen as s_2. */
        @JvmStatic fun of(color: Any?): s_2? = when (color) {
            null -> null
            is s_2 -> color
            else -> s_2((color as Color).value.toLong())
        }

        /** color.copy(alpha = alpha). */
        @JvmStatic fun a(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** Color.equals-impl0(a, b). */
        @JvmStatic fun b(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

        /** Color.toString-impl(color). */
        @JvmStatic fun g(color: Long): String = Color(color.toULong()).toString()
    }
}
