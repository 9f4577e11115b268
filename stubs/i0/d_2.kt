// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under the shrunk name i0.d_2: the
// $default constructor (mask bits 0x20 / 0x40 / 0x80 leave tintColor / tintBlendMode / autoMirror at their
// defaults), k = isConsumed, i = the group stack (its root first; the code adds paths to the last group, as
// R8's inlined addPath did), a = build. Builder is final and those fields private: this keeps the stack and
// hands every path on to the real Builder.addPath, then calls build.
package i0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

class d_2(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    private val real: ImageVector.Builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (mask and 0x20 != 0) Color.Unspecified else Color(tintColor.toULong()),
        tintBlendMode = if (mask and 0x40 != 0) BlendMode.SrcIn else blendMode(tintBlendMode),
        autoMirror = if (mask and 0x80 != 0) false else autoMirror,
    )

    @JvmField var k: Boolean = false
    @JvmField val i: java.util.ArrayList<c_2> = java.util.ArrayList<c_2>().apply { add(c_2()) }

    /** build(). */
    fun a(): e {
        for (node in i[0].j) (node as I_2).addTo(real)
        k = true
        return e.of(real.build())!!
    }

    private companion object {
        private val MODES = listOf(
            BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
            BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
            BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken,
            BlendMode.Lighten, BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight,
            BlendMode.Difference, BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation,
            BlendMode.Color, BlendMode.Luminosity,
        )

        fun blendMode(value: Int): BlendMode = MODES[value]
    }
}
