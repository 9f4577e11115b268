// Stand-in for androidx.compose.ui.graphics.Color boxed (value = the packed long) under the invented name
// colors.ColorCatalog; UNSET = Color.Unspecified. The real box is final: this holds the value and compares
// through the real Color.
package colors

import androidx.compose.ui.graphics.Color

class ColorCatalog(@JvmField val value: Long) {
    override fun equals(other: Any?): Boolean = other is ColorCatalog && Color(value.toULong()) == Color(other.value.toULong())
    override fun hashCode(): Int = Color(value.toULong()).hashCode()
    override fun toString(): String = Color(value.toULong()).toString()

    companion object {
        @JvmField val UNSET: Long = Color.Unspecified.value.toLong()
    }
}
