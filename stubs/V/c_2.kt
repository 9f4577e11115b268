// Stand-in for androidx.compose.ui.Alignment.Vertical under the shrunk name V.c_2 (a holder of a
// real Alignment.Vertical that hands every member on to it).
package V

import androidx.compose.ui.Alignment

class c_2 private constructor(@JvmField val real: Alignment.Vertical) : Alignment.Vertical by real,
    V.VerticalAlignment, ui.VerticalAlignment {
    override fun equals(other: Any?): Boolean = real == (if (other is c_2) other.real else other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        @JvmStatic fun of(a: Alignment.Vertical): c_2 = a as? c_2 ?: c_2(a)
        @JvmStatic fun un(a: Alignment.Vertical): Alignment.Vertical = if (a is c_2) a.real else a
    }
}
