// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under the shrunk name C.e
// (a = CircleShape, b = RoundedCornerShape(size), c = RoundedCornerShape(topStart, topEnd, bottomEnd,
// bottomStart)$default with bottomEnd always left at its default and the mask over the four corners).
package C

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object e {
    @JvmField val a: RoundedCornerShape = CircleShape

    @JvmStatic @JvmName("b") fun b(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

    @JvmStatic fun c(topStart: Float, topEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape =
        RoundedCornerShape(
            topStart = if (mask and 1 != 0) 0.dp else Dp(topStart),
            topEnd = if (mask and 2 != 0) 0.dp else Dp(topEnd),
            bottomStart = if (mask and 8 != 0) 0.dp else Dp(bottomStart)
        )
}
