// Stand-in for the Column measure policy (ColumnMeasurePolicy, from ColumnKt.columnMeasurePolicy)
// under the shrunk name x.w_2: a holder of the real policy that hands every member on to it.
package x

import androidx.compose.ui.layout.MeasurePolicy

class w_2 private constructor(real: MeasurePolicy) : s0.D_2(real) {
    companion object {
        @JvmStatic fun of(p: MeasurePolicy): w_2 = p as? w_2 ?: w_2(s0.D_2.un(p))
    }
}
