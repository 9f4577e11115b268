// Stand-in for androidx.compose.ui.graphics.vector.VectorPath under the shrunk name i0.I_2, made with the
// arguments of its constructor (fill type, cap and join as their ints). VectorPath is final: this keeps the
// arguments, and i0.d_2 hands them to the real ImageVector.Builder.addPath when it builds.
package i0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode

class I_2(
    private val name: String,
    private val pathData: List<*>,
    private val fillType: Int,
    private val fill: Any?,
    private val fillAlpha: Float,
    private val stroke: Any?,
    private val strokeAlpha: Float,
    private val strokeLineWidth: Float,
    private val strokeLineCap: Int,
    private val strokeLineJoin: Int,
    private val strokeLineMiter: Float,
    private val trimPathStart: Float,
    private val trimPathEnd: Float,
    private val trimPathOffset: Float,
) {
    /** ImageVector.Builder.addPath with these arguments. */
    internal fun addTo(builder: ImageVector.Builder) {
        @Suppress("UNCHECKED_CAST")
        builder.addPath(
            pathData = pathData as List<PathNode>,
            pathFillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
            name = name,
            fill = brush(fill),
            fillAlpha = fillAlpha,
            stroke = brush(stroke),
            strokeAlpha = strokeAlpha,
            strokeLineWidth = strokeLineWidth,
            strokeLineCap = when (strokeLineCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
            strokeLineJoin = when (strokeLineJoin) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
            strokeLineMiter = strokeLineMiter,
            trimPathStart = trimPathStart,
            trimPathEnd = trimPathEnd,
            trimPathOffset = trimPathOffset,
        )
    }

    private fun brush(b: Any?): Brush? = if (b is c0.M_2) b.real else b as Brush?
}
