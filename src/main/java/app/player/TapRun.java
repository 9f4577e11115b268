package app.player;

/**
 * A run of double-tap skips on one side of the picture: each further tap on the same side within
 * 800 ms of the last one adds a step; a tap on the other side ends the run.
 */
public final class TapRun {
    public static final long WINDOW_MS = 800L;

    public int taps;
    /** 1 forward, -1 back, 0 when no run is going. */
    public int direction;
    public long lastTapMs;

    public void start(long timeMs, int dir) {
        this.taps = 1;
        this.direction = dir;
        this.lastTapMs = timeMs;
    }

    /** Adds a tap at timeMs on side dir; false (and the run ends if it was the other side) when it doesn't add. */
    public boolean tap(long timeMs, int dir) {
        if (this.direction == 0 || timeMs - this.lastTapMs > WINDOW_MS) {
            return false;
        }
        if (dir != this.direction) {
            this.direction = 0;
            this.taps = 0;
            return false;
        }
        this.taps++;
        this.lastTapMs = timeMs;
        return true;
    }
}
