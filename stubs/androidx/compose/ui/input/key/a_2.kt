// Stand-in for androidx.compose.ui.input.key.KeyInputModifierKt under the shrunk name
// androidx.compose.ui.input.key.a_2 (a onKeyEvent, b onPreviewKeyEvent). The project's handlers read
// the event as the holder m0.b_2 (its field a the native KeyEvent): Handler.invoke wraps it.
package androidx.compose.ui.input.key

import V.l_2
import androidx.compose.ui.Modifier

object a_2 {
    private class Handler(val block: Function1<Any?, Any?>) : (KeyEvent) -> Boolean {
        override fun invoke(e: KeyEvent): Boolean = block.invoke(m0.b_2.of(e)) as Boolean
        override fun equals(other: Any?) = other is Handler && other.block == block
        override fun hashCode() = block.hashCode()
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(m: Modifier, handler: Function1<*, *>): l_2 =
        l_2.of(l_2.un(m).onKeyEvent(Handler(handler as Function1<Any?, Any?>)))

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(m: Modifier, handler: Function1<*, *>): l_2 =
        l_2.of(l_2.un(m).onPreviewKeyEvent(Handler(handler as Function1<Any?, Any?>)))
}
