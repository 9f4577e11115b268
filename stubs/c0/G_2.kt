// Stand-in for the static holder R8 merged under c0.G_2: ColorKt (c = Color(Long), b = Color(Int),
// B = toArgb), Color.White (q), RectangleShapeKt.RectangleShape (a_3), Path() (f, the AndroidPath it makes,
// seen as c0.i_2) and RectHelper_androidKt.toAndroidRect (A).
package c0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.graphics.toArgb

object G_2 {
    @JvmField val a_3: Shape = RectangleShape

    @JvmStatic @JvmName("c") fun c(color: Long): Color = Color(color)
    @JvmStatic @JvmName("b") fun b(color: Int): Color = Color(color)
    @JvmStatic @JvmName("q") fun q(): Color = Color.White
    @JvmStatic @JvmName("B") fun B(color: Color): Int = color.toArgb()
    @JvmStatic fun f(): i_2 = i_2()
    @JvmStatic fun A(rect: b0.d_2): android.graphics.Rect = rect.real.toAndroidRect()
}
