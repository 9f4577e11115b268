package app.player;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Watches one playback item for the stats report. started is set once the current item's start
 * has been counted; moving to another episode (or a retry) clears it so the next start is counted
 * again.
 */
public final class PlaybackStatsListener {
    public final AtomicBoolean started = new AtomicBoolean(false);
}
