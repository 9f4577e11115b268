package app.player

import androidx.compose.runtime.MutableLongState

/**
 * Runs when a horizontal drag over the guide's time line ends: the window of [windowMs] is moved,
 * as the arrow keys move it, so the time dragged to stays in view.
 */
internal class DragEndAction(
    private val windowMs: Long,
    private val time: MutableLongState,
    private val windowStart: MutableLongState,
) : () -> Unit {
    override fun invoke() {
        clampWindow(windowMs, time, windowStart)
    }
}
