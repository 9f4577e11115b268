// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under the shrunk name e0.d_2 (b = getSize,
// w = Dp.toPx, B = getDrawContext, p = drawLine, c0 = drawCircle; statics I = drawRoundRect$default, j = drawPath$default with
// the alpha / colorFilter / blendMode defaults). A scope that real code hands to project code is wrapped (of).
// Colors, offsets, sizes and corner radii arrive packed in longs and are boxed through the real box-impl.
package e0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Dp
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import java.util.WeakHashMap
import java.lang.ref.WeakReference

interface d_2 : DrawScope {
    fun b(): Long = unbox(UNBOX_SIZE, size)
    fun w(dp: Float): Float = Dp(dp).toPx()

    fun p(color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, alpha: Float, colorFilter: ColorFilter?, blendMode: Int) =
        drawLine(Color(color.toULong()), box(OFFSET, start), box(OFFSET, end), strokeWidth,
            listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap], null, alpha, colorFilter, blendMode(blendMode))

    fun c0(color: Long, radius: Float, center: Long, alpha: Float, style: g?, colorFilter: ColorFilter?, blendMode: Int) =
        drawCircle(Color(color.toULong()), radius, box(OFFSET, center), alpha, style?.real ?: Fill, colorFilter, blendMode(blendMode))

    /** getDrawContext, as the draw context merged into p_2 (kind 27): the real canvas and size. */
    fun B(): android.support.v4.media.session.p_2 {
        // Each call builds a new context holding only the canvas and the size as read at that
        // moment, with density and direction left null, whereas CanvasDrawScope's own drawContext
        // reads its size from the scope's current draw parameters.
        val target = draw.DrawTarget()
        target.params.canvas = CanvasWrapper(drawContext.canvas)
        target.params.size = unbox(UNBOX_SIZE, drawContext.size)
        return android.support.v4.media.session.p_2(target)
    }

    private class Wrapper(val real: DrawScope) : d_2, DrawScope by real

    private class CanvasWrapper(val real: androidx.compose.ui.graphics.Canvas) : canvas.Surface, androidx.compose.ui.graphics.Canvas by real

    companion object {
        private val lookup = MethodHandles.publicLookup()
        private fun boxer(c: Class<*>): MethodHandle = lookup.findStatic(c, "box-impl", MethodType.methodType(c, java.lang.Long.TYPE))
        private val OFFSET = boxer(Offset::class.java)
        private val SIZE = boxer(Size::class.java)
        private val CORNER = boxer(CornerRadius::class.java)
        private val BLEND = lookup.findStatic(BlendMode::class.java, "box-impl", MethodType.methodType(BlendMode::class.java, Integer.TYPE))
        private val UNBOX_SIZE = lookup.findVirtual(Size::class.java, "unbox-impl", MethodType.methodType(java.lang.Long.TYPE))
        private val CACHE = WeakHashMap<DrawScope, WeakReference<d_2>>()

        @Suppress("UNCHECKED_CAST")
        private fun <T> box(h: MethodHandle, packed: Long): T = h.invoke(packed) as T
        private fun unbox(h: MethodHandle, boxed: Any): Long = h.invoke(boxed) as Long
        private fun blendMode(value: Int): BlendMode = BLEND.invoke(value) as BlendMode

        @JvmStatic fun of(scope: DrawScope?): d_2? {
            if (scope == null || scope is d_2) return scope as d_2?
            synchronized(CACHE) {
                CACHE[scope]?.get()?.let { return it }
                val w = Wrapper(scope)
                CACHE[scope] = WeakReference(w)
                return w
            }
        }

        /** drawRoundRect(color, topLeft, size, cornerRadius, style)$default (alpha, colorFilter, blendMode default). */
        @JvmStatic fun I(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: g?, mask: Int) {
            val s: DrawScope = if (scope is Wrapper) scope.real else scope
            s.drawRoundRect(
                color = Color(color.toULong()),
                topLeft = if (mask and 2 != 0) Offset.Zero else box(OFFSET, topLeft),
                size = if (mask and 4 != 0) Size(s.size.width - (box<Offset>(OFFSET, topLeft)).x, s.size.height - (box<Offset>(OFFSET, topLeft)).y) else box(SIZE, size),
                cornerRadius = if (mask and 8 != 0) CornerRadius.Zero else box(CORNER, cornerRadius),
                style = if (mask and 16 != 0 || style == null) Fill else style.real
            )
        }

        /** drawPath(path, color, style)$default (alpha, colorFilter, blendMode default). */
        @JvmStatic fun j(scope: DrawScope, path: c0.i_2, color: Long, style: g?, mask: Int) {
            val s: DrawScope = if (scope is Wrapper) scope.real else scope
            s.drawPath(path.real, Color(color.toULong()), style = if (mask and 8 != 0 || style == null) Fill else style.real)
        }
    }
}
