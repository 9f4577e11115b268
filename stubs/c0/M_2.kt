// Stand-in for androidx.compose.ui.graphics.SolidColor under the shrunk name c0.M_2 (made from the packed
// Color). SolidColor is final: this holds the real brush (real).
package c0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class M_2(color: Long) {
    @JvmField val real: SolidColor = SolidColor(Color(color.toULong()))
}
