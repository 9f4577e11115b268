// Stand-in for androidx.compose.foundation.ScrollState under the invented name z.ScrollController (scrollTo,
// suspending). The real class is final: this is a holder of a real state (field a; one holder per state),
// which stubs hand on to Compose. It is also t.ScrollController and scrolling.ScrollController.
package z

import androidx.compose.foundation.ScrollState
import java.lang.ref.WeakReference
import java.util.WeakHashMap

class ScrollController private constructor(@JvmField val a: ScrollState) :
    t.ScrollController, scrolling.ScrollController {
    suspend fun scrollTo(value: Int): Float = a.scrollTo(value)

    override fun equals(other: Any?): Boolean = a == (if (other is ScrollController) other.a else other)
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = a.toString()

    companion object {
        private val CACHE = WeakHashMap<ScrollState, WeakReference<ScrollController>>()

        @JvmStatic fun of(state: ScrollState): ScrollController = synchronized(CACHE) {
            CACHE[state]?.get() ?: ScrollController(state).also { CACHE[state] = WeakReference(it) }
        }
    }
}
