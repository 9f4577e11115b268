// Stand-in for androidx.compose.foundation.lazy.LazyListState under the shrunk name y.z_2. The real
// class is final: this is a holder of a real state (field a; one holder per state), which stubs hand
// on to Compose. i = scrollToItem, j = animateScrollToItem (suspending, offset defaulted). The invented
// names lazy.LazyListController and lists.LazyListController are subclasses, and of() hands out the last of
// the chain, so the one holder is each of them.
package y

import androidx.compose.foundation.lazy.LazyListState
import java.lang.ref.WeakReference
import java.util.WeakHashMap

open class z_2 protected constructor(@JvmField val a: LazyListState) {
    /** LazyListState(firstVisibleItemIndex) through the synthetic default constructor (mask 2: offset 0). */
    constructor(index: Int, mask: Int, unused: Int) :
        this(LazyListState(if (mask and 1 != 0) 0 else index, 0)) {
        synchronized(CACHE) { CACHE[a] = WeakReference(this) }
    }

    override fun equals(other: Any?): Boolean = a == (if (other is z_2) other.a else other)
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = a.toString()

    companion object {
        private val CACHE = WeakHashMap<LazyListState, WeakReference<z_2>>()

        @JvmStatic fun of(state: LazyListState): z_2 = synchronized(CACHE) {
            CACHE[state]?.get() ?: lists.LazyListController(state).also { CACHE[state] = WeakReference(it) }
        }

        @JvmStatic suspend fun i(state: z_2, index: Int) = state.a.scrollToItem(index)

        @JvmStatic suspend fun j(state: z_2, index: Int) = state.a.animateScrollToItem(index)
    }
}
