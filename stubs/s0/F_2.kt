// Stand-in for androidx.compose.ui.layout.MeasureScope under the shrunk name s0.F_2: a holder of the
// real scope that hands every member on to it (L = roundToPx(Dp), s = layout(w, h, lines, block),
// whose block gets the placement scope as s0.M_2).
package s0

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

class F_2 private constructor(@JvmField val real: MeasureScope) : MeasureScope by real {
    fun L(dp: Float): Int = real.run { Dp(dp).roundToPx() }

    @Suppress("UNCHECKED_CAST")
    fun s(width: Int, height: Int, alignmentLines: Map<*, *>, block: Function1<*, *>): MeasureResult {
        val f = block as Function1<Any?, Any?>
        return real.layout(width, height, alignmentLines as Map<androidx.compose.ui.layout.AlignmentLine, Int>) {
            f.invoke(M_2.of(this))
        }
    }

    override fun equals(other: Any?): Boolean = real == (if (other is F_2) other.real else other)
    override fun hashCode(): Int = real.hashCode()

    companion object {
        @JvmStatic fun of(scope: MeasureScope): F_2 = scope as? F_2 ?: F_2(scope)
    }
}
