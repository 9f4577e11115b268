/*
 * Runnable that lowers a shared CountDownLatch by one per run, so a thread waiting on the latch is
 * released once enough runs have happened; every kind value takes the same path.
 */
package app.player;

import java.util.concurrent.CountDownLatch;

public final class CountDownRunnable implements Runnable {
    public final int kind;
    public final CountDownLatch latch;

    public CountDownRunnable(CountDownLatch countDownLatch, int i) {
        this.kind = i;
        this.latch = countDownLatch;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.latch.countDown();
                return;
            default:
                this.latch.countDown();
                return;
        }
    }
}
