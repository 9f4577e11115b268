// Stand-in for androidx.compose.foundation.layout.PaddingKt (+ OffsetKt) under the shrunk name
// androidx.compose.foundation.layout.a_2 (h padding(all), i padding(h, v), j padding(h, v)$default,
// l padding(s, t, e, b)$default, c padding(PaddingValues), g offset(x) on Modifier,
// a PaddingValues(h, v), b PaddingValues(top, bottom)$default with start/end folded away; the other
// build's files use c(m, ratio) for AspectRatioKt.aspectRatio(ratio)).
package androidx.compose.foundation.layout

import V.l_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object a_2 {
    private fun dp(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp(0f) else Dp(value)

    @JvmStatic fun h(m: Modifier, all: Float): l_2 = l_2.of(l_2.un(m).padding(Dp(all)))

    @JvmStatic fun i(m: Modifier, horizontal: Float, vertical: Float): l_2 =
        l_2.of(l_2.un(m).padding(horizontal = Dp(horizontal), vertical = Dp(vertical)))

    @JvmStatic fun j(m: Modifier, horizontal: Float, vertical: Float, mask: Int): l_2 =
        l_2.of(l_2.un(m).padding(horizontal = dp(horizontal, mask, 1), vertical = dp(vertical, mask, 2)))

    @JvmStatic fun l(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): l_2 =
        l_2.of(
            l_2.un(m).padding(
                start = dp(start, mask, 1), top = dp(top, mask, 2),
                end = dp(end, mask, 4), bottom = dp(bottom, mask, 8)
            )
        )

    @JvmStatic fun c(m: Modifier, paddingValues: PaddingValues): l_2 =
        l_2.of(l_2.un(m).padding(x.V_2.un(paddingValues)))

    @JvmStatic fun c(m: Modifier, ratio: Float): l_2 = l_2.of(l_2.un(m).aspectRatio(ratio))

    @JvmStatic fun g(x: Float): l_2 = l_2.of(Modifier.offset(x = Dp(x)))

    @JvmStatic fun a(horizontal: Float, vertical: Float): x.V_2 =
        x.V_2.of(PaddingValues(horizontal = Dp(horizontal), vertical = Dp(vertical)))

    @JvmStatic fun b(top: Float, bottom: Float, mask: Int): x.V_2 =
        x.V_2.of(PaddingValues(top = dp(top, mask, 2), bottom = dp(bottom, mask, 8)))
}
