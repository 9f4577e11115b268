// Stand-in for androidx.compose.ui.unit.Density under the shrunk name N0.b_2: a holder of a real
// Density that hands every member on to it (k0 = toDp(Int), the Dp as its float).
package N0

import androidx.compose.ui.unit.Density

class b_2 private constructor(@JvmField val real: Density) : Density by real, N0.Density {
    override fun k0(px: Int): Float = real.run { px.toDp().value }

    override fun equals(other: Any?): Boolean = real == (if (other is b_2) other.real else other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        @JvmStatic fun of(d: Density): b_2 = d as? b_2 ?: b_2(d)
    }
}
