// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under the shrunk name i0.e. ImageVector is
// final: this holds the real one (real); i0.d_2.a builds it.
package i0

import androidx.compose.ui.graphics.vector.ImageVector

class e private constructor(@JvmField val real: ImageVector) {
    override fun equals(other: Any?): Boolean = other is e && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        @JvmStatic fun of(v: ImageVector?): e? = v?.let { e(it) }
    }
}
