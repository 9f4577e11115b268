// Stand-in for androidx.compose.ui.unit.Dp (boxed) under the shrunk name N0.e (j = value). The real
// box is final: this holds the value and compares through the real Dp.
package N0

import androidx.compose.ui.unit.Dp

class e(@JvmField val j: Float) : Comparable<e> {
    override fun compareTo(other: e): Int = Dp(j).compareTo(Dp(other.j))
    override fun equals(other: Any?): Boolean = other is e && Dp(j) == Dp(other.j)
    override fun hashCode(): Int = Dp(j).hashCode()
    override fun toString(): String = Dp(j).toString()
}
