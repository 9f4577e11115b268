/*
 * Turns raw pointer events into GestureTracker calls and hands every event the tracker returns to
 * onEvent. Each pass waits for input, or only until the tracker's deadline, then fires due timers
 * before handling the event. One pointer is tracked per gesture, and the spacing of two pointers
 * drives pinches. If another handler consumes a held pointer outside a drag or pinch, the loop
 * stands aside until all pointers lift.
 */
package app.player

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed

/** Feeds pointer input into [tracker] and forwards the events it produces to [onEvent]. */
internal class TimelineCollector(
    private val tracker: GestureTracker,
    private val onEvent: (Any?) -> Unit,
) {
    /**
     * Pressed pointers at (0,0) and (3,4) give 5. Unpressed changes are dropped before the first
     * two are taken.
     */
    companion object {
        /** Distance between the first two pressed pointers, or null when fewer than two are down. */
        internal fun pinchSpacing(segments: List<PointerInputChange>): Float? =
            segments
                .filter { it.pressed }
                .take(2)
                .takeIf { it.size == 2 }
                ?.let { (a, b) -> (a.position - b.position).getDistance() }
    }

    suspend fun AwaitPointerEventScope.collect() {
        var trackedId: PointerId? = null
        var lastUptime = 0L
        // Pressed pointer count of the previous event.
        var previousPointers = 0
        // Set when another handler consumed a live pointer; cleared once all pointers are up.
        var passThrough = false
        while (true) {
            val untilMs = tracker.getDeadline()
            val snap: PointerEvent? =
                if (untilMs != null) {
                    // The wait is measured from the last seen uptime, so a deadline of 1500 with a
                    // last uptime of 1200 waits 300 ms. A deadline already passed still waits 1
                    // ms.
                    withTimeoutOrNull((untilMs - lastUptime).coerceAtLeast(1L)) { awaitPointerEvent() }
                } else {
                    awaitPointerEvent(PointerEventPass.Main)
                }
            if (snap == null) {
                // Timed out: let the tracker advance to its own deadline.
                lastUptime = untilMs!!
                tracker.checkTimers(lastUptime).forEach(onEvent)
                continue
            }

            val segs = snap.changes
            if (segs.isEmpty()) continue
            // The newest uptime among the changes becomes the clock for the tracker's timers and
            // for later timeouts.
            lastUptime = segs.maxOf { it.uptimeMillis }
            tracker.checkTimers(lastUptime).forEach(onEvent)

            val pointers = segs.count { it.pressed }

            // No pointer was down before this event. The first down-or-pressed change becomes the
            // tracked pointer, and touching records that another handler already consumed a fresh
            // down.
            if (previousPointers == 0 && pointers > 0) {
                val anchor = segs.first { it.changedToDownIgnoreConsumed() || it.pressed }
                trackedId = anchor.id
                val touching = segs.any { it.changedToDownIgnoreConsumed() && it.isConsumed }
                val position = anchor.position
                tracker.onDown(position.x, position.y, anchor.uptimeMillis, touching)
                    .forEach(onEvent)
                if (pointers >= 2) tracker.onPinch(pinchSpacing(segs) ?: 1.0f)
                passThrough = false
            } else if (!passThrough) {
                if (previousPointers != 0) {
                    // Prefers the tracked pointer while it is pressed, then any pressed pointer,
                    // then the last change once all have lifted.
                    val anchor =
                        segs.firstOrNull { it.id == trackedId && it.pressed }
                            ?: segs.firstOrNull { it.pressed }
                            ?: segs.last()
                    if (pointers >= 2 && previousPointers < 2) {
                        // A second finger just came down.
                        tracker.onPinch(pinchSpacing(segs) ?: 1.0f)
                    }
                    val mode = tracker.state
                    val forbidMove = mode == TouchState.DRAG || mode == TouchState.PINCH
                    // Outside a drag or pinch, another handler consuming a held pointer makes the
                    // tracker settle, and the loop ignores events until every pointer is up.
                    if (!forbidMove && segs.any { it.isConsumed && !it.changedToUpIgnoreConsumed() && it.pressed }) {
                        tracker.settle()
                        passThrough = pointers > 0
                    } else {
                        if (pointers > 0) {
                            tracker.onMove(
                                anchor.position.x,
                                anchor.position.y,
                                pinchSpacing(segs),
                            )
                        }
                        // Going from two or more pointers down to at least one ends the pinch and
                        // drains its events.
                        if (pointers in 1 until previousPointers && previousPointers >= 2) {
                            tracker.drainPinch().forEach(onEvent)
                        }
                        if (pointers == 0) {
                            val usable =
                                segs.firstOrNull { it.id == trackedId }
                                    ?: segs.last()
                            if (!forbidMove && segs.any { it.changedToUpIgnoreConsumed() && it.isConsumed }) {
                                tracker.settle()
                            } else {
                                tracker.onUp(
                                    usable.position.x,
                                    usable.position.y,
                                    usable.uptimeMillis,
                                ).forEach(onEvent)
                                // Consumed so that handlers in later passes do not act on the same
                                // release.
                                segs.forEach { it.consume() }
                            }
                        }

                        val modeNow = tracker.state
                        // Every change is consumed while dragging or pinching, including when that
                        // mode held as this event arrived.
                        if (modeNow == TouchState.DRAG || modeNow == TouchState.PINCH || forbidMove) {
                            segs.forEach { it.consume() }
                        }
                    }
                }
            } else if (pointers == 0) {
                passThrough = false
            }

            // Stored after each non-empty event, so the next event can tell first downs, second
            // fingers and releases apart.
            previousPointers = pointers
        }
    }
}
