/*
 * Counts repeated presses of one key that each come within 800 ms of the previous press.
 */
package app.player;

public final class TapTracker {
    public int count;
    public int lastKey;
    public long lastTime;
    public int pendingKey = -1;

    public final boolean isWithinWindow(long now) {
        // A lastKey of 0 means no sequence is running, so key 0 never extends one.
        return this.lastKey != 0 && now - this.lastTime <= 800;
    }

    public final int registerTap(long now, int key) {
        // Example: key 5 at 0 ms gives 1, at 500 ms gives 2, and at 1400 ms gives 1 again, since
        // 900 ms have passed.
        if (!isWithinWindow(now) || key != this.lastKey) {
            this.lastKey = key;
            this.count = 1;
        } else {
            this.count++;
        }
        this.lastTime = now;
        return this.count;
    }

    public final void reset() {
        this.lastKey = 0;
        this.count = 0;
        this.pendingKey = -1;
    }

    public final boolean continueSequence(long now, int key) {
        if (!isWithinWindow(now)) {
            reset();
            return false;
        }
        if (key != this.lastKey) {
            reset();
            return false;
        }
        this.count++;
        this.lastTime = now;
        return true;
    }
}
