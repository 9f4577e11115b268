// Stand-in for androidx.compose.ui.Alignment under the shrunk name V.d_2 (a holder of a real
// Alignment that hands every member on to it; Kotlin because of the mangled align-KFBX0sM).
package V

import androidx.compose.ui.Alignment

class d_2 private constructor(@JvmField val real: Alignment) : Alignment by real, ui.Align, ui.BoxAlignment {
    override fun equals(other: Any?): Boolean = real == (if (other is d_2) other.real else other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        @JvmStatic fun of(a: Alignment): d_2 = a as? d_2 ?: d_2(a)
        @JvmStatic fun un(a: Alignment): Alignment = if (a is d_2) a.real else a
    }
}
