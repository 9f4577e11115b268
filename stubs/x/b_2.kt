// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical under the shrunk name x.b_2:
// a holder of a real arrangement that hands every member on to it.
package x

import androidx.compose.foundation.layout.Arrangement

class b_2 private constructor(@JvmField val real: Arrangement.Vertical) : Arrangement.Vertical by real {
    override fun equals(other: Any?): Boolean = real == (if (other is b_2) other.real else other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        @JvmStatic fun of(a: Arrangement.Vertical): b_2 = a as? b_2 ?: b_2(a)
    }
}
