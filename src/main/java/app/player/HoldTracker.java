package app.player;

/**
 * Tells a short press of a remote key from a hold. A hold is seen at the first key repeat, at a
 * pollHold while the key is still down (for remotes that send no repeats), or at a release after
 * at least HOLD_MS; it acts once per press, and its release then does nothing.
 */
public final class HoldTracker {
    public static final long HOLD_MS = 500L;

    /** The last repeat count seen for the key that is down. */
    public int repeatCount;
    public boolean down;
    public boolean handled;

    public HoldTracker(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    /** Key down with its repeat count (0 = first event). True when this event makes it a hold. */
    public final boolean onKeyDown(int repeat) {
        this.repeatCount = repeat;
        if (repeat == 0) {
            this.down = true;
            this.handled = false;
            return false;
        }
        return markHold();
    }

    /** Called when the hold time has passed with the key still down. True the first time only. */
    public final boolean pollHold() {
        return markHold();
    }

    /** Key up after durationMs; a release without its press gives NONE. */
    public final HoldResult onKeyUp(long durationMs) {
        if (!this.down) {
            return HoldResult.NONE;
        }
        this.down = false;
        this.repeatCount = 0;
        if (this.handled) {
            return HoldResult.NONE;
        }
        return durationMs >= HOLD_MS ? HoldResult.HOLD : HoldResult.PRESS;
    }

    private boolean markHold() {
        if (!this.down || this.handled) {
            return false;
        }
        this.handled = true;
        return true;
    }
}
