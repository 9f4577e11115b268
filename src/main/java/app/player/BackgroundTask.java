package app.player;

import app.guide.MetadataLookup;

/**
 * Background work by kind. Kind 3 is the movie-info prefetch worker: it runs the queued
 * PrefetchQueue jobs one after another until the queue is empty, and stops early (dropping the
 * rest) once a lookup fails or the lookups are paused.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;

    // Kind 4: opens source with spec on this thread, keeps a failure in error, then counts latch down.
    public final androidx.media3.datasource.DataSource source;
    public final androidx.media3.datasource.DataSpec spec;
    public final java.util.concurrent.CountDownLatch latch;
    public final k4.r_2 error;

    public BackgroundTask(int kind) {
        this.kind = kind;
        this.source = null;
        this.spec = null;
        this.latch = null;
        this.error = null;
    }

    public BackgroundTask(androidx.media3.datasource.DataSource source, androidx.media3.datasource.DataSpec spec,
            java.util.concurrent.CountDownLatch latch, k4.r_2 error, int kind) {
        this.kind = kind;
        this.source = source;
        this.spec = spec;
        this.latch = latch;
        this.error = error;
    }

    @Override
    public void run() {
        if (kind == 4) {
            try {
                source.open(spec);
            } catch (Throwable failure) {
                error.j = failure;
            } finally {
                latch.countDown();
            }
            return;
        }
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
