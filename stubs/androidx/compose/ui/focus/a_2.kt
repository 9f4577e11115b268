// Stand-in for androidx.compose.ui.focus.FocusPropertiesKt + FocusRequesterModifierKt +
// FocusChangedModifierKt (merged by R8) under the shrunk name androidx.compose.ui.focus.a_2
// (a focusProperties, b focusRequester, c onFocusChanged). The real FocusProperties / FocusState
// reach the project's block wrapped (a0.k_2 / a0.s_2); the adapters compare as the block does.
package androidx.compose.ui.focus

import V.l_2
import androidx.compose.ui.Modifier

object a_2 {
    private class Props(val block: Function1<Any?, Any?>) : (FocusProperties) -> Unit {
        override fun invoke(p: FocusProperties) { block.invoke(a0.k_2.of(p)) }
        override fun equals(other: Any?) = other is Props && other.block == block
        override fun hashCode() = block.hashCode()
    }

    private class Changed(val block: Function1<Any?, Any?>) : (FocusState) -> Unit {
        override fun invoke(s: FocusState) { block.invoke(a0.s_2.of(s)) }
        override fun equals(other: Any?) = other is Changed && other.block == block
        override fun hashCode() = block.hashCode()
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(m: Modifier, block: Function1<*, *>): l_2 =
        l_2.of(l_2.un(m).focusProperties(Props(block as Function1<Any?, Any?>)))

    @JvmStatic fun b(m: Modifier, requester: Any): l_2 = l_2.of(l_2.un(m).focusRequester(a0.p_2.un(requester)))

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(m: Modifier, block: Function1<*, *>): l_2 =
        l_2.of(l_2.un(m).onFocusChanged(Changed(block as Function1<Any?, Any?>)))
}
