// Stand-in for androidx.compose.foundation.layout.Arrangement under the shrunk name x.i_2
// (getters inlined into fields a = Start, b = Top, c = Center, d = SpaceBetween; g = spacedBy(Dp)).
package x

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

object i_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: b_2 = b_2.of(Arrangement.Top)
    @JvmField val c: f_2 = f_2.of(Arrangement.Center)
    @JvmField val d: f_2 = f_2.of(Arrangement.SpaceBetween)

    @JvmStatic @JvmName("g")
    fun g(space: Dp): f_2 = f_2.of(Arrangement.spacedBy(space))
}
