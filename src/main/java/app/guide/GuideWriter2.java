/*
 * Hands guide batches to a single background writer thread through a queue of four slots and lets
 * the caller wait for that thread to finish. Both flush and close end the thread by queueing the
 * shared pending list as an end marker and then joining the thread. flush rethrows any error the
 * writer recorded, while close ignores failures.
 */
package app.guide;

import app.player.FileSink;
import app.player.GuideActions;

import com.google.android.gms.internal.cast.n_2;

import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class GuideWriter2 {
    /**
     * Read by flush after each failed offer and after join; it is volatile so a value set on
     * another thread is seen.
     */
    public volatile Throwable error;
    public final ArrayList pending;
    public final ArrayBlockingQueue queue;
    public final GuideLoader store;
    public volatile boolean stopped;
    public final Thread thread;
    public volatile long lastWriteMs;

    public GuideWriter2(GuideLoader store) {
        this.store = store;
        this.queue = new ArrayBlockingQueue(4);
        this.pending = new ArrayList(0);
        Thread writer = app.player.GuideKt.newThread("flex-guide-write", true, (kotlin.jvm.functions.Function0) new FileSink(17, this));
        writer.start();
        this.thread = writer;
    }

    /**
     * Waits while the queue is full, retrying every 200 ms, and stops waiting once an error is
     * recorded or the thread is no longer alive.
     */
    public final void flush() {
        try {
            // The pending list acts as the end marker for the writer thread
            while (!this.queue.offer(this.pending, 200L, TimeUnit.MILLISECONDS)) {
                Throwable error2 = this.error;
                if (error2 != null) {
                    throw error2;
                }
                if (!this.thread.isAlive()) {
                    throw new IllegalStateException("guide writer stopped");
                }
            }
            this.thread.join();
            Throwable error3 = this.error;
            if (error3 != null) {
                throw error3;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void close() {
        this.stopped = true;
        // Emptying the queue first leaves room, so the offer that does not wait can still place
        // the end marker.
        this.queue.clear();
        try {
            this.queue.offer(this.pending);
            this.thread.join();
        } catch (Throwable failure) {
            n_2.s(failure);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
