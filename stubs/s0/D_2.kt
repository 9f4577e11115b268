// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the shrunk name s0.D_2: a holder of a
// real MeasurePolicy that hands every member on to it (Kotlin because of the mangled measure-3p2s80s).
package s0

import androidx.compose.ui.layout.MeasurePolicy

open class D_2 protected constructor(@JvmField val real: MeasurePolicy) : MeasurePolicy by real,
    x.MeasurePolicy, x.ColumnPolicy, layout.ColumnPolicy, layout.RowPolicy, layout.MeasurePolicy,
    layout.ColumnMeasurePolicy, layout.RowMeasurePolicy, measure.MeasurePolicy, measure.LayoutPolicy,
    measure.MeasureRule, measure.BoxMeasurePolicy {
    override fun equals(other: Any?): Boolean = real == (if (other is D_2) other.real else other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        @JvmStatic fun of(p: MeasurePolicy): D_2 = p as? D_2 ?: D_2(p)
        @JvmStatic fun un(p: MeasurePolicy): MeasurePolicy = if (p is D_2) p.real else p
    }
}
