// Stand-in for androidx.compose.ui.layout.Measurable under the shrunk name s0.C_2: a holder of the
// real measurable that hands every member on to it (c = measure(packed constraints), the placeable
// as s0.N_2).
package s0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

class C_2 private constructor(@JvmField val real: Measurable) : Measurable by real {
    fun c(constraints: Long): N_2 = N_2.of(real.measure(Constraints(constraints)))

    override fun equals(other: Any?): Boolean = real == (if (other is C_2) other.real else other)
    override fun hashCode(): Int = real.hashCode()

    companion object {
        @JvmStatic fun of(m: Measurable): C_2 = m as? C_2 ?: C_2(m)
    }
}
