// Stand-in for androidx.compose.ui.Alignment.Horizontal under the shrunk name V.b_2 (a holder of a
// real Alignment.Horizontal that hands every member on to it).
package V

import androidx.compose.ui.Alignment

class b_2 private constructor(@JvmField val real: Alignment.Horizontal) : Alignment.Horizontal by real,
    ui.HorizontalAlignment, ui.HorizontalAlign {
    override fun equals(other: Any?): Boolean = real == (if (other is b_2) other.real else other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        @JvmStatic fun of(a: Alignment.Horizontal): b_2 = a as? b_2 ?: b_2(a)
        @JvmStatic fun un(a: Alignment.Horizontal): Alignment.Horizontal = if (a is b_2) a.real else a
    }
}
