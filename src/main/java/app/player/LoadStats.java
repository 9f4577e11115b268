/*
 * Shared counters for loading traffic, kept in atomics and volatile fields so separate threads can
 * update them. averageBitrate derives a rate from the byte and elapsed-time totals, and
 * isSocketTimeout tests an IOException for a socket timeout.
 */
package app.player;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.jvm.functions.Function0;

public final class LoadStats {
    public volatile int activeCount;
    public final Function0 backoff;
    public final AtomicLong bytes;
    public final AtomicLong elapsedUs;
    public final AtomicLong totalBytes;
    public final AtomicInteger requests;
    public final AtomicInteger errors;
    public volatile int retryCount;
    public volatile long lastTimestamp;

    public LoadStats() {
        NoArgCallback backoffCallback = new NoArgCallback(15);
        this.backoff = backoffCallback;
        this.bytes = new AtomicLong();
        this.elapsedUs = new AtomicLong();
        this.totalBytes = new AtomicLong(0L);
        this.requests = new AtomicInteger();
        this.errors = new AtomicInteger();
        this.lastTimestamp = -1L;
    }

    /**
     * getClass() throws NullPointerException for a null loadStats; the loop returns true at the
     * first SocketTimeoutException in the sequence r4.k_2.q0 builds from the exception, and false
     * once it runs out.
     */
    public static final boolean isSocketTimeout(LoadStats loadStats, IOException iOException) {
        loadStats.getClass();
        Iterator it = r4.k_2.q0(iOException, new ValueMapper(22)).iterator();
        do {
            if (it.hasNext()) {
            } else {
                return false;
            }
        } while (!((Throwable) it.next() instanceof SocketTimeoutException));
        return true;
    }

    /**
     * Bits per second from bytes over microseconds: 1,000,000 bytes in 2,000,000 µs gives
     * 8,000,000,000,000 / 2,000,000 = 4,000,000; zero or negative elapsed time returns 0 instead
     * of dividing.
     */
    public final long averageBitrate() {
        long jGet = this.elapsedUs.get();
        if (jGet <= 0) {
            return 0L;
        }
        return this.bytes.get() * 8000000L / jGet;
    }
}
