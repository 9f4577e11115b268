// Stand-in for the Row measure policy (RowMeasurePolicy, from RowKt.rowMeasurePolicy) under the
// shrunk name x.Z_2: a holder of the real policy that hands every member on to it.
package x

import androidx.compose.ui.layout.MeasurePolicy

class Z_2 private constructor(real: MeasurePolicy) : s0.D_2(real) {
    companion object {
        @JvmStatic fun of(p: MeasurePolicy): Z_2 = p as? Z_2 ?: Z_2(s0.D_2.un(p))
    }
}
