package app.player;

import androidx.media3.exoplayer.video.o_2;

/**
 * Posted on the video graph wrapper's handler when its input sink flushes: by the time it runs, the flush has
 * gone through, so one pending flush fewer is counted.
 */
public final class FlushRunnable implements Runnable {
    public final o_2 owner;

    public FlushRunnable(o_2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.pendingFlushCount--;
    }
}
