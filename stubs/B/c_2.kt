// Stand-in for androidx.compose.foundation.relocation.BringIntoViewRequester under the shrunk name B.c_2
// (a = bringIntoView, suspending). The real interface is sealed: this is a holder of a real requester
// (field real; one holder per requester, of()), which hands its calls on to it.
@file:OptIn(ExperimentalFoundationApi::class)

package B

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect
import java.lang.ref.WeakReference
import java.util.WeakHashMap

class c_2 private constructor(@JvmField val real: BringIntoViewRequester) {
    /** bringIntoView(rect): null brings the whole of the requester's layout into view. */
    suspend fun a(rect: Rect?) = real.bringIntoView(rect)

    override fun equals(other: Any?): Boolean = real == (if (other is c_2) other.real else other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        private val CACHE = WeakHashMap<BringIntoViewRequester, WeakReference<c_2>>()

        @JvmStatic fun of(requester: BringIntoViewRequester): c_2 = synchronized(CACHE) {
            CACHE[requester]?.get() ?: c_2(requester).also { CACHE[requester] = WeakReference(it) }
        }
    }
}
