package player;

import app.player.GestureKind;

/**
 * Follows one finger to tell a vertical slide (brightness on the left half, volume on the right
 * half) from taps, drags and pinches. A down outside the edge zones arms it; moving sideways past
 * the side tolerance first turns it off, moving vertically past the start distance turns it on.
 * While on, the value is the distance slid since it turned on, as a fraction of the view height,
 * positive upwards.
 */
public final class SlideStateMachine {
    public final float startDistance;
    public final float sideTolerance;
    public SlidePhase phase = SlidePhase.IDLE;
    public GestureKind mode;
    public Float value;
    private GestureKind candidate;
    private float startX;
    private float startY;
    private float anchorY;
    private float height;
    private j4.c_2 onStart;

    public SlideStateMachine(float startDistance, float sideTolerance) {
        this.startDistance = startDistance;
        this.sideTolerance = sideTolerance;
    }

    /** A new touch at (x, y) in a view of width w and height h with the given edge zones. */
    public final void start(float x, float y, float w, float h, float topInset, float bottomInset, boolean enabled,
            j4.c_2 onStart) {
        this.startX = x;
        this.startY = y;
        this.height = h;
        this.onStart = onStart;
        this.mode = null;
        this.value = null;
        this.candidate = x < w / 2 ? GestureKind.BRIGHTNESS : GestureKind.VOLUME;
        boolean inEdge = y < topInset || y > h - bottomInset;
        this.phase = enabled && !inEdge ? SlidePhase.ARMED : SlidePhase.OFF;
    }

    public final boolean isActive() {
        return this.phase == SlidePhase.ON;
    }

    /** The slide value for the finger at (x, y), or null while no slide runs. */
    public final Float valueAt(float x, float y) {
        if (this.phase == SlidePhase.ARMED) {
            float dx = Math.abs(x - this.startX);
            float dy = Math.abs(y - this.startY);
            if (dx > this.sideTolerance && dx > dy) {
                this.phase = SlidePhase.OFF;
                return null;
            }
            if (dy < this.startDistance) {
                return null;
            }
            this.phase = SlidePhase.ON;
            this.mode = this.candidate;
            this.anchorY = y;
            if (this.onStart != null) {
                this.onStart.c(this.mode);
            }
        }
        if (this.phase != SlidePhase.ON) {
            return null;
        }
        float slid = this.height > 0 ? (this.anchorY - y) / this.height : 0.0F;
        this.value = slid;
        return this.value;
    }
}
