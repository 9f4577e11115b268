// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope (BoxWithConstraintsScopeImpl)
// under the shrunk name x.t_2: a holder of the real scope that hands every member on to it; fields
// a (density, as N0.b_2) and b (packed constraints) are the data-class properties the code reads,
// a() = getMaxWidth() = maxWidth() = maxWidth as its float (layout.BoxWithConstraintsScope /
// layout.ConstrainedBoxScope name it so). The density is the real scope's own (a private property, read once).
package x

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Density
import java.lang.ref.WeakReference
import java.util.WeakHashMap

class t_2 private constructor(@JvmField val real: BoxWithConstraintsScope) : BoxWithConstraintsScope by real,
    layout.BoxWithConstraintsScope, layout.ConstrainedBoxScope {
    @JvmField val a: N0.b_2 = N0.b_2.of(density(real))
    @JvmField val b: Long = N0.a_2.of(real.constraints).a

    fun a(): Float = real.maxWidth.value

    override fun getMaxWidth(): Float = real.maxWidth.value

    override fun maxWidth(): Float = real.maxWidth.value

    override fun equals(other: Any?): Boolean = real == (if (other is t_2) other.real else other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        private val CACHE = WeakHashMap<BoxWithConstraintsScope, WeakReference<t_2>>()

        private fun density(scope: BoxWithConstraintsScope): Density {
            val f = scope.javaClass.getDeclaredField("density")
            f.isAccessible = true
            return f.get(scope) as Density
        }

        @JvmStatic fun of(scope: BoxWithConstraintsScope): t_2 = scope as? t_2 ?: synchronized(CACHE) {
            CACHE[scope]?.get() ?: t_2(scope).also { CACHE[scope] = WeakReference(it) }
        }
    }
}
