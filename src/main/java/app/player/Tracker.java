/*
 * Mutable per-index record of timing, count and position between fixed start and end times.
 */
package app.player;

public final class Tracker {
    public final int index;
    public final long startTime;
    public long firstTime;
    public volatile long lastTime;
    public final long endTime;
    public int count;
    public boolean active;
    public long lastPosition;
    public long nextTime;

    public Tracker(int index, long startTime, long endTime) {
        this.index = index;
        this.startTime = startTime;
        this.endTime = endTime;
        // -1 marks lastTime, firstTime, nextTime and count as not yet set.
        this.lastTime = -1L;
        this.firstTime = -1L;
        this.nextTime = -1L;
        this.count = -1;
    }
}
