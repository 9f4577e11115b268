// Stand-in for androidx.compose.foundation.ScrollState under the shrunk name t.q0_2 (static f(state, value) =
// scrollTo, suspending). The real class is final: this is a holder of a real state (field a; one holder per
// state), which stubs hand on to Compose. z.ScrollController is a subclass, and of() hands it out, so the one
// holder is also t.ScrollController and scrolling.ScrollController.
package t

import androidx.compose.foundation.ScrollState
import java.lang.ref.WeakReference
import java.util.WeakHashMap

open class q0_2 protected constructor(@JvmField val a: ScrollState) : t.ScrollController, scrolling.ScrollController {
    override fun equals(other: Any?): Boolean = a == (if (other is q0_2) other.a else other)
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = a.toString()

    companion object {
        private val CACHE = WeakHashMap<ScrollState, WeakReference<z.ScrollController>>()

        @JvmStatic fun of(state: ScrollState): z.ScrollController = synchronized(CACHE) {
            CACHE[state]?.get() ?: z.ScrollController(state).also { CACHE[state] = WeakReference(it) }
        }

        @JvmStatic suspend fun f(state: q0_2, value: Int): Float = state.a.scrollTo(value)
    }
}
