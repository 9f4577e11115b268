// Stand-in for androidx.compose.ui.draw.DrawModifierKt under the shrunk name
// androidx.compose.ui.draw.a_2 (a = drawBehind(block)); the block gets the real DrawScope.
package androidx.compose.ui.draw

import V.l_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(m: Modifier, block: Function1<*, *>): l_2 =
        l_2.of(l_2.un(m).drawBehind(block as Function1<DrawScope, Unit>))
}
