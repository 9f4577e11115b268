package app.player;

import app.guide.MetadataLookup;

/**
 * Background work by kind. Kind 3 is the movie-info prefetch worker: it runs the queued
 * PrefetchQueue jobs one after another until the queue is empty, and stops early (dropping the
 * rest) once a lookup fails or the lookups are paused.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;

    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            PrefetchJob job;
            while ((job = PrefetchQueue.next()) != null) {
                if (MetadataLookup.isPaused(MetadataLookup.instance)) {
                    synchronized (PrefetchQueue.pending) {
                        PrefetchQueue.pending.clear();
                        PrefetchQueue.running = false;
                    }
                    return;
                }
                try {
                    job.run();
                } catch (Throwable failure) {
                    MetadataLookup.instance.pauseAfterFailure();
                }
            }
        }
    }
}
