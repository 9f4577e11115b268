package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Watches one playback item for the stats report. started is set once the current item's start
 * has been counted; moving to another episode (or a retry) clears it so the next start is counted
 * again. It belongs to one player and reports into that screen's counters and stats.
 */
public final class PlaybackStatsListener {
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final ExoPlayer player;
    public final PlaybackStats2 counters;
    public final PlaybackStats stats;

    public PlaybackStatsListener(ExoPlayer player, PlaybackStats2 counters, PlaybackStats stats) {
        this.player = player;
        this.counters = counters;
        this.stats = stats;
    }
}
