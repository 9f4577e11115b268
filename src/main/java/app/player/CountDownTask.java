package app.player;

import java.util.concurrent.CountDownLatch;

/**
 * Queued on WatchNextManager.executor by ReceiverTaskRunnable's TV rows path: when the executor
 * reaches it, the refresh queued before it has run, so it releases the latch the broadcast waits on.
 * Only kind 1 is used.
 */
public final class CountDownTask implements Runnable {
    public final CountDownLatch latch;
    public final int kind;

    public CountDownTask(CountDownLatch latch, int kind) {
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.latch.countDown();
    }
}
