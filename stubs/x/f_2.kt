// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical under the shrunk
// name x.f_2: a holder of a real arrangement that hands every member on to it.
package x

import androidx.compose.foundation.layout.Arrangement

class f_2 private constructor(@JvmField val real: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by real,
    layout.SpacedArrangement {
    override fun equals(other: Any?): Boolean = real == (if (other is f_2) other.real else other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        @JvmStatic fun of(a: Arrangement.HorizontalOrVertical): f_2 = a as? f_2 ?: f_2(a)
        /** Unwraps any arrangement stand-in used as a Horizontal one. */
        @JvmStatic fun unH(a: Arrangement.Horizontal): Arrangement.Horizontal = if (a is f_2) a.real else a
        /** Unwraps any arrangement stand-in used as a Vertical one. */
        @JvmStatic fun unV(a: Arrangement.Vertical): Arrangement.Vertical = when (a) {
            is f_2 -> a.real
            is b_2 -> a.real
            else -> a
        }
    }
}
