// Stand-in for androidx.compose.foundation.layout.PaddingValuesImpl (PaddingValues(s, t, e, b)) under
// the shrunk name x.V_2: a holder of a real PaddingValues that hands every member on to it.
package x

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

class V_2 private constructor(@JvmField val real: PaddingValues) : PaddingValues by real {
    constructor(start: Float, top: Float, end: Float, bottom: Float) :
        this(PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom)))

    override fun equals(other: Any?): Boolean = real == (if (other is V_2) other.real else other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        @JvmStatic fun of(p: PaddingValues): V_2 = p as? V_2 ?: V_2(p)
        @JvmStatic fun un(p: PaddingValues): PaddingValues = if (p is V_2) p.real else p
    }
}
