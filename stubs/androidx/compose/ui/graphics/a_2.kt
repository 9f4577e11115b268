// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt under the shrunk name
// androidx.compose.ui.graphics.a_2 (a = graphicsLayer(block)); the block gets the real
// GraphicsLayerScope wrapped as c0.GraphicsLayerScope (the adapter's equals follows the block).
package androidx.compose.ui.graphics

import V.l_2
import androidx.compose.ui.Modifier

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(m: Modifier, block: Function1<*, *>): l_2 =
        l_2.of(l_2.un(m).graphicsLayer(Block(block as Function1<Any?, Any?>)))

    private data class Block(val block: Function1<Any?, Any?>) : (GraphicsLayerScope) -> Unit {
        override fun invoke(scope: GraphicsLayerScope) { block.invoke(c0.GraphicsLayerScope.of(scope)) }
    }
}
