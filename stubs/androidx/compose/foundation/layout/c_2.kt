// Stand-in for androidx.compose.foundation.layout.SizeKt under the shrunk name
// androidx.compose.foundation.layout.c_2 (a fillMaxHeight, b fillMaxHeight(), c fillMaxSize(),
// field c = Modifier.fillMaxSize() (FillWholeMaxSize), d fillMaxWidth, e fillMaxWidth(), f height,
// g heightIn$default, h size, i size(w, h) on Modifier, j width, k widthIn$default).
package androidx.compose.foundation.layout

import V.l_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object c_2 {
    @JvmField val c: layout.FillElement = layout.FillElement(Modifier.fillMaxSize())

    @JvmStatic fun a(m: Modifier, fraction: Float): l_2 = l_2.of(l_2.un(m).fillMaxHeight(fraction))
    @JvmStatic fun b(m: Modifier): l_2 = l_2.of(l_2.un(m).fillMaxHeight())
    @JvmStatic fun c(m: Modifier): l_2 = l_2.of(l_2.un(m).fillMaxSize())
    @JvmStatic fun d(m: Modifier, fraction: Float): l_2 = l_2.of(l_2.un(m).fillMaxWidth(fraction))
    @JvmStatic fun e(m: Modifier): l_2 = l_2.of(l_2.un(m).fillMaxWidth())
    @JvmStatic fun f(m: Modifier, height: Float): l_2 = l_2.of(l_2.un(m).height(Dp(height)))

    @JvmStatic fun g(m: Modifier, min: Float, max: Float, mask: Int): l_2 = l_2.of(
        l_2.un(m).heightIn(
            min = if (mask and 1 != 0) Dp.Unspecified else Dp(min),
            max = if (mask and 2 != 0) Dp.Unspecified else Dp(max)
        )
    )

    @JvmStatic fun h(m: Modifier, size: Float): l_2 = l_2.of(l_2.un(m).size(Dp(size)))
    @JvmStatic fun i(width: Float, height: Float): l_2 = l_2.of(Modifier.size(Dp(width), Dp(height)))
    @JvmStatic fun j(m: Modifier, width: Float): l_2 = l_2.of(l_2.un(m).width(Dp(width)))

    @JvmStatic fun k(m: Modifier, min: Float, max: Float, mask: Int): l_2 = l_2.of(
        l_2.un(m).widthIn(
            min = if (mask and 1 != 0) Dp.Unspecified else Dp(min),
            max = if (mask and 2 != 0) Dp.Unspecified else Dp(max)
        )
    )
}
