package app.player;

/**
 * Tracks a single button press so that a long hold can be told apart from a
 * short press.
 */
public final class TapGestureState {
    public boolean pressed;
    public boolean handled;

    public TapGestureState() {
    }

    public final void reset() {
        pressed = false;
        handled = false;
    }

    /**
     * A zero value marks a fresh press and clears the handled flag. Returns
     * {@code true} once when a pending, unhandled press reaches a value of at
     * least 3.
     */
    public final boolean onKey(int keyAction) {
        if (keyAction == 0) {
            pressed = true;
            handled = false;
            return false;
        }
        if (!pressed || handled || keyAction < 3) return false;
        handled = true;
        return true;
    }

    /**
     * Returns {@code true} exactly once for a pending press that has not been
     * handled yet.
     */
    public final boolean markHeld() {
        if (!pressed || handled) return false;
        handled = true;
        return true;
    }

    /** Clears the state and classifies the press: NONE when no unhandled
     *  press was pending, HOLD when it lasted 900 ms or more, else PRESS. */
    public final HoldResult release(long downMs) {
        boolean was = pressed;
        boolean wasHandled = handled;
        pressed = false;
        handled = false;
        if (!was || wasHandled) return HoldResult.NONE;
        return downMs >= 900L ? HoldResult.HOLD : HoldResult.PRESS;
    }

    public TapGestureState(int ignored) {
    }
}
