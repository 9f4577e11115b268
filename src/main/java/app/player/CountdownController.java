package app.player;

/**
 * Auto-advance countdown controller.
 * <p>
 * {@link #update} decides per call which overlay action to take for the current item.
 */
public final class CountdownController {
    // Whether the countdown runs against the deadline
    public boolean isCountdownActive;

    // Position at which the countdown fires
    public long deadline;
    // Remaining ms shown while the countdown does not run against the deadline
    public long elapsedMs;
    // Position seen on the previous call
    public long lastPosition;
    // Largest gap (ms) between the two positions for which the countdown may start
    public final long showDelay;
    // Countdown length in seconds
    public final int countdownSeconds;
    /**
     * A durationMs at or above this (60000) selects shape 1. Below it, shape 0 shows only when
     * paused.
     */
    public final long maxWaitMs;
    // The item id the countdown is currently running for (-1 = none)
    public int currentId;
    // Item id for which no countdown is offered (-1 = none)
    public int lastId;

    public CountdownController() {
        showDelay = 20000L;
        countdownSeconds = 10;
        maxWaitMs = 60000L;
        currentId = -1;
        lastId = -1;
    }

    /** Seconds left on the countdown, rounded up. */
    public final int remainingSeconds(long now) {
        // For example, 1500 ms left gives 2499 / 1000 = 2, and 0 ms gives 0.
        return (int) ((a.a_2.m(isCountdownActive ? deadline - now : elapsedMs, 0L) + 999) / 1000);
    }

    /**
     * Decide the countdown overlay action for this call.
     *
     * @return one of SHOW, HIDE, PLAY, EXIT or NONE
     */
    public final OverlayAction update(int loopPosition, boolean visible, long duration, long durationMs, boolean isPlaying, boolean paused, long position, boolean seekbarActive) {
        int shape;
        // delta: change from the last-observed position, used to move the deadline
        long delta = lastPosition == 0L ? 0L : position - lastPosition;
        lastPosition = position;

        if (!visible) {
            return (paused && !seekbarActive) ? OverlayAction.EXIT : OverlayAction.NONE;
        }

        // Matching lastId suppresses any countdown for this item.
        if (lastId == loopPosition) {
            return (paused && !seekbarActive) ? OverlayAction.EXIT : OverlayAction.NONE;
        }

        if (durationMs >= maxWaitMs) {
            shape = 1;
        } else shape = 0;

        if (currentId != loopPosition) {
            // For example, durationMs 90000 and duration 75000 give a gap of 15000, which is
            // within 20000, so the countdown shows while playing.
            boolean shouldShow = (shape != 0 && (durationMs - duration) <= showDelay && isPlaying) || paused;
            if (shouldShow) {
                currentId = loopPosition;
                isCountdownActive = shape == 0 || paused;
                long remaining = durationMs - duration;
                long safe = a.a_2.m(remaining, 0L);
                // The deadline is 10 s past the current position. For example, 42000 gives 52000.
                deadline = countdownSeconds * 1000L + position;
                elapsedMs = safe;
                return OverlayAction.SHOW;
            } else if (currentId >= 0) {
                currentId = -1;
                return OverlayAction.HIDE;
            } else {
                return OverlayAction.NONE;
            }
        }

        // Same item: hide once the gap has grown well past the show delay
        if (!paused && shape != 0 && (durationMs - duration) > showDelay + 5000) {
            currentId = -1;
            return OverlayAction.HIDE;
        }

        if (isCountdownActive) {
            if (!seekbarActive && (isPlaying || paused)) {
                return position >= deadline ? OverlayAction.PLAY : OverlayAction.NONE;
            }
            // Not counting down: move the deadline along with the position
            deadline += delta;
            return OverlayAction.NONE;
        } else {
            long total = !paused
                ? a.a_2.m(durationMs - duration, 0L)
                : 0L;
            elapsedMs = total;
            return (seekbarActive || !paused) ? OverlayAction.NONE : OverlayAction.PLAY;
        }
    }
}
