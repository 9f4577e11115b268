// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope under the invented name c0.GraphicsLayerScope:
// a holder of the real scope that hands every member on to it (d = setScaleX, f = setScaleY,
// h = setTranslationX, i = setTranslationY). Field A mirrors getSize (the packed Size), refreshed each time
// the real scope is handed in (of).
package c0

import androidx.compose.ui.geometry.Size
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import androidx.compose.ui.graphics.GraphicsLayerScope as RealScope

class GraphicsLayerScope private constructor(@JvmField val real: RealScope) : RealScope by real {
    @JvmField var A: Long = 0L

    fun d(scale: Float) { real.scaleX = scale }
    fun f(scale: Float) { real.scaleY = scale }
    fun h(translation: Float) { real.translationX = translation }
    fun i(translation: Float) { real.translationY = translation }

    companion object {
        private val UNBOX_SIZE = MethodHandles.publicLookup().findVirtual(Size::class.java, "unbox-impl",
            MethodType.methodType(java.lang.Long.TYPE))
        private val CACHE = WeakHashMap<RealScope, WeakReference<GraphicsLayerScope>>()

        @JvmStatic fun of(scope: RealScope): GraphicsLayerScope {
            val w = scope as? GraphicsLayerScope ?: synchronized(CACHE) {
                CACHE[scope]?.get() ?: GraphicsLayerScope(scope).also { CACHE[scope] = WeakReference(it) }
            }
            w.A = UNBOX_SIZE.invoke(w.real.size) as Long
            return w
        }
    }
}
