// Stand-in for androidx.compose.ui.focus.FocusManager under the shrunk name a0.j (d = moveFocus, with the
// FocusDirection as its int). A holder of a real FocusManager that hands every member on to it; the aliases
// a0.g (FocusOwner) and focus.FocusControllerImpl are subclasses, and of() hands out the last of the chain,
// so the one wrapper is each of them.
package a0

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import java.lang.ref.WeakReference
import java.util.WeakHashMap

open class j protected constructor(@JvmField val real: FocusManager) : FocusManager by real, focus.FocusController {
    fun d(direction: Int): Boolean = real.moveFocus(direction(direction))

    override fun equals(other: Any?): Boolean = real == (if (other is j) other.real else other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        private val CACHE = WeakHashMap<FocusManager, WeakReference<focus.FocusControllerImpl>>()

        /** The FocusDirection of the given value (its constructor is internal: the companion's constants). */
        @OptIn(ExperimentalComposeUiApi::class)
        @JvmStatic fun direction(value: Int): FocusDirection = when (value) {
            1 -> FocusDirection.Next
            2 -> FocusDirection.Previous
            3 -> FocusDirection.Left
            4 -> FocusDirection.Right
            5 -> FocusDirection.Up
            6 -> FocusDirection.Down
            7 -> FocusDirection.Enter
            8 -> FocusDirection.Exit
            else -> throw IllegalArgumentException("FocusDirection $value")
        }

        @JvmStatic fun of(m: FocusManager): focus.FocusControllerImpl = m as? focus.FocusControllerImpl ?: synchronized(CACHE) {
            CACHE[m]?.get() ?: focus.FocusControllerImpl(m).also { CACHE[m] = WeakReference(it) }
        }
    }
}
