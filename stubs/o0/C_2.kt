// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl (the PointerInputScope
// a pointerInput block runs in) under the shrunk name o0.C_2: a = getDensity; F = the bounds size, packed as
// IntSize packs it (the code read R8's inlined field; it is read here when asked). The real node is final:
// this is a PointerInputScope and DelegatableNode handing every member on to it; o0.w_2 wraps the scope (of).
package o0

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.node.DelegatableNode
import java.lang.ref.WeakReference
import java.util.WeakHashMap

class C_2 private constructor(@JvmField val real: PointerInputScope) :
    PointerInputScope by real, DelegatableNode by (real as DelegatableNode) {

    /** getDensity(). */
    fun a(): Float = real.density

    /** getSize(), packed (width in the upper 32 bits). */
    fun F(): Long = real.size.let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFFFFFFL) }

    override fun equals(other: Any?): Boolean = real == (if (other is C_2) other.real else other)
    override fun hashCode(): Int = real.hashCode()

    companion object {
        private val CACHE = WeakHashMap<PointerInputScope, WeakReference<C_2>>()

        @JvmStatic fun of(scope: PointerInputScope): C_2 = scope as? C_2 ?: synchronized(CACHE) {
            CACHE[scope]?.get() ?: C_2(scope).also { CACHE[scope] = WeakReference(it) }
        }
    }
}
