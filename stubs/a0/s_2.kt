// Stand-in for androidx.compose.ui.focus.FocusState under the shrunk name a0.s_2: a holder of the
// real FocusState (FocusStateImpl is an enum) that hands every member on to it (a = hasFocus,
// b = isFocused; hasFocus() for ui.ClickEvent).
package a0

import androidx.compose.ui.focus.FocusState

class s_2 private constructor(@JvmField val real: FocusState) : FocusState by real, ui.ClickEvent {
    fun a(): Boolean = real.hasFocus
    override fun hasFocus(): Boolean = real.hasFocus
    fun b(): Boolean = real.isFocused

    override fun equals(other: Any?): Boolean = real == (if (other is s_2) other.real else other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        @JvmStatic fun of(s: FocusState): s_2 = s as? s_2 ?: s_2(s)
    }
}
