package app.player

/**
 * A one-finger vertical slide on the picture that changes brightness (left half) or volume (right
 * half). [side] is the width of the side strips where a slide can't start, [slop] how far the
 * finger moves before the slide is decided: mostly vertical starts it, anything else drops it.
 */
class SlideTracker(val side: Float, val slop: Float) {
    var state = SlideState.IDLE
    var kind: GestureKind? = null
    /** The level when the slide began; a cancelled slide leaves it there. */
    var value: Float? = null
    var startX = 0f
    var startY = 0f
    var height = 1f

    fun begin(
        x: Float, y: Float, width: Float, height: Float, top: Float, bottom: Float, enabled: Boolean,
        startValue: (GestureKind) -> Any?,
    ) {
        val zone = if (enabled) PlayerRules.slideZone(x, y, width, height, side, top, bottom) else null
        kind = zone
        state = if (zone == null) SlideState.IDLE else SlideState.READY
        startX = x
        startY = y
        this.height = height
        value = zone?.let { (startValue(it) as Number).toFloat() }
    }

    /** The new level for the finger at (x, y), or null while no slide runs. */
    fun move(x: Float, y: Float): Float? {
        val start = value ?: return null
        if (state == SlideState.READY) {
            val dx = Math.abs(x - startX)
            val dy = Math.abs(y - startY)
            if (dx < slop && dy < slop) return null
            if (dy < 2 * dx) {
                state = SlideState.IDLE
                return null
            }
            state = SlideState.ON
        }
        if (state != SlideState.ON) return null
        return (start + (startY - y) / height).coerceIn(0f, 1f)
    }

    fun isActive(): Boolean = state == SlideState.ON
}
