/*
 * Tracks, across repeated update calls, whether playback has gone without progress for windowMs
 * (10000 ms). update keeps its state in the timer's fields between calls: the last position and
 * value, the start of the current unchanged stretch, and recent (time, value) samples used to
 * judge how fast the value was rising. update calls reset, keeping active, whenever it is disabled
 * or suspended.
 */
package app.player;

import java.util.Set;

public final class InactivityTimer {
    /**
     * Set by the first update in state 3 and kept across update's own reset; state 2 returns false
     * until it is set.
     */
    public boolean active;
    public long firstTimeMs;
    public long pendingStartMs;
    public boolean stable;
    public final long windowMs;
    public long lastPosition;
    public long lastValue;
    public final X3.l_2 samples;

    public InactivityTimer() {
        this.windowMs = 10000L;
        // Long.MIN_VALUE means no sample yet, so update treats the next state 3 call as a first
        // sample.
        this.lastPosition = Long.MIN_VALUE;
        this.lastValue = Long.MIN_VALUE;
        this.samples = new X3.l_2();
    }

    public final void reset() {
        this.active = false;
        this.firstTimeMs = 0L;
        this.lastPosition = Long.MIN_VALUE;
        this.lastValue = Long.MIN_VALUE;
        this.pendingStartMs = 0L;
        this.stable = false;
        this.samples.clear();
    }

    public static boolean update(InactivityTimer inactivityTimer, long nowMs, int state, boolean enabled, long position, long value, boolean checkRate, int mask) {
        boolean paused;
        // Bit 32 forces checkRate on; only with bit 64 does PlayerRegistry.suspended pause
        // tracking.
        if ((mask & 32) != 0) {
            checkRate = true;
        }
        if ((mask & 64) != 0) {
            Set allPlayers = PlayerRegistry.all;
            paused = PlayerRegistry.suspended;
        } else {
            paused = false;
        }
        long previousPosition = inactivityTimer.lastPosition;
        boolean stalled = false;
        if (enabled && !paused) {
            long windowMs = inactivityTimer.windowMs;
            // Once active, state 2 forgets the last sample so that the next state 3 call starts
            // fresh, then runs the stretch timer below, returning true once windowMs has passed
            // since firstTimeMs.
            if (state == 2) {
                if (!inactivityTimer.active) {
                    return false;
                }
                inactivityTimer.lastPosition = Long.MIN_VALUE;
                inactivityTimer.lastValue = Long.MIN_VALUE;
                inactivityTimer.pendingStartMs = 0L;
            } else if (state == 3) {
                inactivityTimer.active = true;
                boolean positionChanged = position != previousPosition;
                boolean hasValue = (value <= 0 && inactivityTimer.lastValue <= 0) ? false : true;
                boolean valueChanged = hasValue && value != inactivityTimer.lastValue;
                boolean firstSample = previousPosition == Long.MIN_VALUE;
                inactivityTimer.lastPosition = position;
                inactivityTimer.lastValue = value;
                X3.l_2 samples = inactivityTimer.samples;
                if (firstSample) {
                    inactivityTimer.firstTimeMs = 0L;
                    inactivityTimer.pendingStartMs = 0L;
                    if (hasValue) {
                        W3.g pair = new W3.g(Long.valueOf(nowMs), Long.valueOf(value));
                        samples.addLast(pair);
                    }
                    return false;
                }
                if (valueChanged) {
                    inactivityTimer.pendingStartMs = 0L;
                    W3.g pair2 = new W3.g(Long.valueOf(nowMs), Long.valueOf(value));
                    samples.addLast(pair2);
                    // keep only the samples of the last 12 seconds
                    while (samples.l > 1 && nowMs - ((Number) ((W3.g) samples.first()).j).longValue() > 12000L) {
                        samples.removeFirst();
                    }
                } else if (hasValue && checkRate && inactivityTimer.pendingStartMs == 0) {
                    inactivityTimer.pendingStartMs = nowMs;
                    W3.g oldest = (W3.g) (samples.isEmpty() ? null : samples.first());
                    long elapsed = oldest != null ? nowMs - ((Number) oldest.j).longValue() : 0L;
                    // Checked once per unchanged stretch: stable needs the oldest sample to be at
                    // least 5000 ms old and a rise of at least 10 per second, e.g. oldest (0,
                    // 1000) and value 1120 at 6000 give 120 * 1000 / 6000 = 20.
                    inactivityTimer.stable = oldest != null && elapsed >= 5000 && (value - ((Number) oldest.k).longValue()) * 1000.0d / elapsed >= 10.0d;
                }
                if (!valueChanged && hasValue && checkRate && inactivityTimer.stable) {
                    long pendingStart = inactivityTimer.pendingStartMs;
                    if (pendingStart > 0 && nowMs - pendingStart >= windowMs) {
                        stalled = true;
                    }
                }
                // Because stalled requires an unchanged value, it reaches the caller only when the
                // position moved; with neither changed, the stretch timer decides instead.
                if (positionChanged || valueChanged) {
                    inactivityTimer.firstTimeMs = 0L;
                    return stalled;
                }
            } else {
                inactivityTimer.firstTimeMs = 0L;
                return false;
            }
            // Example: unchanged since 20000, a call at 30000 reaches 10000 and returns true.
            if (inactivityTimer.firstTimeMs == 0) {
                inactivityTimer.firstTimeMs = nowMs;
            }
            if (nowMs - inactivityTimer.firstTimeMs >= windowMs) {
                return true;
            }
            return false;
        }
        boolean wasActive = inactivityTimer.active;
        inactivityTimer.reset();
        inactivityTimer.active = wasActive;
        return false;
    }
}
