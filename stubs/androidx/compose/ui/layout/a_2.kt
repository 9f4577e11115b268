// Stand-in for androidx.compose.ui.layout.LayoutModifierKt + OnGloballyPositionedModifierKt (merged
// by R8) under the shrunk name androidx.compose.ui.layout.a_2 (a layout(measure), c
// onGloballyPositioned). The project's blocks get the real MeasureScope / Measurable / Constraints /
// LayoutCoordinates wrapped (s0.F_2 / s0.C_2 / N0.a_2 / s0.p_2).
package androidx.compose.ui.layout

import V.l_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

object a_2 {
    private class Measure(val block: Function3<Any?, Any?, Any?, Any?>) :
        (MeasureScope, Measurable, Constraints) -> MeasureResult {
        override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult =
            block.invoke(s0.F_2.of(scope), s0.C_2.of(measurable), N0.a_2.of(constraints)) as MeasureResult
        override fun equals(other: Any?) = other is Measure && other.block == block
        override fun hashCode() = block.hashCode()
    }

    private class Positioned(val block: Function1<Any?, Any?>) : (LayoutCoordinates) -> Unit {
        override fun invoke(c: LayoutCoordinates) { block.invoke(s0.p_2.of(c)) }
        override fun equals(other: Any?) = other is Positioned && other.block == block
        override fun hashCode() = block.hashCode()
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(m: Modifier, measure: Function3<*, *, *, *>): l_2 =
        l_2.of(l_2.un(m).layout(Measure(measure as Function3<Any?, Any?, Any?, Any?>)))

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(m: Modifier, block: Function1<*, *>): l_2 =
        l_2.of(l_2.un(m).onGloballyPositioned(Positioned(block as Function1<Any?, Any?>)))
}
