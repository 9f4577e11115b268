// Stand-in for androidx.compose.ui.focus.FocusProperties under the shrunk name a0.k_2: a holder of
// the real (internal) FocusPropertiesImpl that hands every member on to it (c = setCanFocus, a =
// setExit, whose block gets the direction as a0.b_2 and returns a FocusRequester or its stand-in; setEnter,
// whose block gets it as focus.ChannelQuery).
package a0

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

class k_2 private constructor(@JvmField val real: FocusProperties) : FocusProperties by real, a0.FocusProperties,
    focus.FocusProperties {
    override fun c(canFocus: Boolean) { real.canFocus = canFocus }

    @OptIn(ExperimentalComposeUiApi::class)
    fun a(block: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST") val f = block as Function1<Any?, Any?>
        real.exit = { d: FocusDirection -> p_2.un(f.invoke(b_2.of(d))) }
    }

    /** setEnter from Java: the project's block gets the direction as a focus.ChannelQuery. */
    @OptIn(ExperimentalComposeUiApi::class)
    override var enter: (FocusDirection) -> FocusRequester
        get() = real.enter
        set(block) {
            @Suppress("UNCHECKED_CAST") val f = block as Function1<Any?, Any?>
            real.enter = { d: FocusDirection -> p_2.un(f.invoke(focus.ChannelQuery.of(d))) }
        }

    override fun equals(other: Any?): Boolean = real == (if (other is k_2) other.real else other)
    override fun hashCode(): Int = real.hashCode()

    companion object {
        @JvmStatic fun of(p: FocusProperties): k_2 = p as? k_2 ?: k_2(p)
    }
}
