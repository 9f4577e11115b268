/*
 * Adds 250 ms for each held, uncancelled accumulate call and returns true exactly once, when the
 * total reaches 5000 ms on the twentieth call; nothing resets elapsedMs.
 */
package app.player;

public final class LongPressDetector {
    public final long thresholdMs = 5000;
    public long elapsedMs;
    public boolean fired;

    public final boolean accumulate(boolean held, boolean cancelled) {
        if (this.fired || !held || cancelled) {
            return false;
        }
        long elapsed = this.elapsedMs + 250;
        this.elapsedMs = elapsed;
        if (elapsed < this.thresholdMs) {
            return false;
        }
        this.fired = true;
        return true;
    }
}
