package app.player;

import java.util.List;

/**
 * The queue PlayerEffect loads into the player: the entries in play order, the index to start at
 * and the position (ms) to start from. Each entry is a W3.g pair whose first component (j) is the
 * item recorded as last played and whose second component (k) is the stream URL.
 */
public final class PlaybackQueue {
    public final List entries;
    public final int index;
    public final long positionMs;

    public PlaybackQueue(List entries, int index, long positionMs) {
        this.entries = entries;
        this.index = index;
        this.positionMs = positionMs;
    }
}
