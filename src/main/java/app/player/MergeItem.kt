package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/** A tap handler: kind 3 (a tap on the background) clears what [state] holds, closing what it showed. */
class MergeItem(private val kind: Int, private val state: MutableState<Any?>) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        if (kind == 3) state.value = null
    }
}
