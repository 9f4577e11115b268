// Stand-in for androidx.compose.ui.graphics.Color's companion and ColorKt under the invented name color.Colors
// (screenBackground = Color.Black, overlayText = Color.White, fromLong = Color(Long)), unboxed to the packed long.
package color

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmStatic @JvmName("screenBackground") fun screenBackground(): Color = Color.Black
    @JvmStatic @JvmName("overlayText") fun overlayText(): Color = Color.White
    @JvmStatic @JvmName("fromLong") fun fromLong(color: Long): Color = Color(color)
}
