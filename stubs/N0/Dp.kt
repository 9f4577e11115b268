// Stand-in for androidx.compose.ui.unit.Dp (boxed) under the invented name N0.Dp (the same as N0.e; j =
// value). The real box is final: this holds the value and compares through the real Dp.
package N0

import androidx.compose.ui.unit.Dp as RealDp

class Dp(@JvmField val j: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp): Int = RealDp(j).compareTo(RealDp(other.j))
    override fun equals(other: Any?): Boolean = other is Dp && RealDp(j) == RealDp(other.j)
    override fun hashCode(): Int = RealDp(j).hashCode()
    override fun toString(): String = RealDp(j).toString()
}
