/*
 * Wraps an upstream media3 DataSource and holds back open() on a shared SignalWaiter. A reader for
 * one episode id may open only once the waiter's state equals that id, and once no other id still
 * has open readers within a timeoutMs grace period. Each successful pass adds one to this id's
 * count in the waiter's waiters map. release() takes one away and wakes threads that are waiting,
 * and close() calls release even when the upstream close throws. Every change to the map happens
 * while holding the waiter's lock.
 */
package app.player;

import android.net.Uri;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import kotlin.jvm.internal.Intrinsics;

/** Data source that lets one episode read at a time and counts the open readers per episode. */
public final class CountingDataSource implements DataSource {
    /**
     * Set when this instance has added to its episode's count. release only subtracts when the
     * flag is set, then clears it, so a second release leaves the count alone.
     */
    public boolean opened;
    public final SignalWaiter store;
    public final int episodeId;
    public final DataSource upstream;

    public CountingDataSource(SignalWaiter signalWaiter, int i, DataSource dataSource) {
        this.store = signalWaiter;
        this.episodeId = i;
        this.upstream = dataSource;
    }

    @Override // androidx.media3.datasource.DataSource
    public final void addTransferListener(TransferListener transferListener) {
        Intrinsics.checkNotNullParameter(transferListener, "l");
        this.upstream.addTransferListener(transferListener);
    }

    @Override // androidx.media3.datasource.DataSource
    public final void close() throws IOException {
        // The finally block gives back this reader's count even if the upstream close throws, so
        // openers for other episodes are not left waiting on it.
        try {
            this.upstream.close();
        } finally {
            release();
        }
    }

    @Override // androidx.media3.datasource.DataSource
    public final long open(DataSpec dataSpec) throws IOException {
        Intrinsics.checkNotNullParameter(dataSpec, "spec");
        try {
            SignalWaiter signalWaiter = this.store;
            int i = this.episodeId;
            synchronized (signalWaiter.lock) {
                // Waits in 250 ms steps and rechecks each time, so progress does not depend on a
                // notify arriving. The loop ends once the state selects this episode or the waiter
                // is closed.
                while (signalWaiter.state != i && !signalWaiter.closed) {
                    signalWaiter.lock.wait(250L);
                }
                if (signalWaiter.closed) {
                    throw new InterruptedIOException("player closed");
                }
                // Sets the end of the grace period. For example, a timeoutMs of 2000 gives other
                // episodes' readers up to two seconds to close before this open fails.
                long currentTimeMillis = System.currentTimeMillis() + signalWaiter.timeoutMs;
                while (true) {
                    // Give other episodes' readers until the deadline to close
                    try {
                        boolean otherOpen = false;
                        ConcurrentHashMap concurrentHashMap = signalWaiter.waiters;
                        if (!concurrentHashMap.isEmpty()) {
                            for (Map.Entry entry : (Set<Map.Entry>) concurrentHashMap.entrySet()) {
                                if (((Number) entry.getKey()).intValue() != i && ((Number) entry.getValue()).intValue() > 0) {
                                    otherOpen = true;
                                    break;
                                }
                            }
                        }
                        if (otherOpen && !signalWaiter.closed) {
                            long currentTimeMillis2 = currentTimeMillis - System.currentTimeMillis();
                            if (currentTimeMillis2 > 0L) {
                                // cancelled stays true while this thread waits out the grace
                                // period. It is cleared on both the normal path and the exception
                                // path below.
                                signalWaiter.cancelled = true;
                                // Each wait lasts at most 50 ms, so the deadline is checked often.
                                // A release on another thread calls notifyAll and ends the wait
                                // early.
                                signalWaiter.lock.wait(Math.min(currentTimeMillis2, 50L));
                                continue;
                            }
                        }
                    } catch (Throwable e) {
                        signalWaiter.cancelled = false;
                        throw e;
                    }
                    signalWaiter.cancelled = false;
                    if (signalWaiter.closed) {
                        throw new InterruptedIOException("player closed");
                    }
                    // Once the deadline has passed, any other episode that still holds a reader
                    // makes this open fail with DataException instead of going ahead.
                    ConcurrentHashMap concurrentHashMap2 = signalWaiter.waiters;
                    if (!concurrentHashMap2.isEmpty()) {
                        for (Map.Entry entry2 : (Set<Map.Entry>) concurrentHashMap2.entrySet()) {
                            if (((Number) entry2.getKey()).intValue() != i && ((Number) entry2.getValue()).intValue() > 0) {
                                throw new DataException("Waiting for the previous episode to close…");
                            }
                        }
                    }
                    // The reader is counted before upstream.open runs, so release can undo the
                    // count if that call fails.
                    this.opened = true;
                    Integer num = (Integer) signalWaiter.waiters.get(Integer.valueOf(i));
                    signalWaiter.waiters.put(Integer.valueOf(i), Integer.valueOf((num != null ? num.intValue() : 0) + 1));
                    // Counts the ids that have at least one open reader, and version keeps the
                    // highest count seen so far. For example, the counts {3:1, 4:0, 5:2} give a
                    // size of 2, which raises version only if version is below 2.
                    int size = 0;
                    ConcurrentHashMap concurrentHashMap3 = signalWaiter.waiters;
                    if (!concurrentHashMap3.isEmpty()) {
                        for (Map.Entry entry3 : (Set<Map.Entry>) concurrentHashMap3.entrySet()) {
                            if (((Number) entry3.getValue()).intValue() > 0) {
                                size++;
                            }
                        }
                    }
                    if (size > signalWaiter.version) {
                        signalWaiter.version = size;
                    }
                    break;
                }
            }
        } catch (InterruptedException unused) {
            // An interrupt during any wait sets the thread's interrupt flag again and is rethrown
            // as InterruptedIOException.
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("read dropped");
        }
        try {
            return this.upstream.open(dataSpec);
        } catch (Exception e) {
            // If the upstream open fails, the count added above is taken back before the exception
            // is rethrown.
            release();
            throw e;
        }
    }

    public final void release() {
        if (this.opened) {
            this.opened = false;
            SignalWaiter signalWaiter = this.store;
            int i = this.episodeId;
            synchronized (signalWaiter.lock) {
                ConcurrentHashMap concurrentHashMap = signalWaiter.waiters;
                Integer valueOf = Integer.valueOf(i);
                Integer num = (Integer) signalWaiter.waiters.get(Integer.valueOf(i));
                // A missing entry is treated as 1, so it becomes 0. A negative result is clamped
                // to 0, so a count of 0 stays at 0.
                int intValue = (num != null ? num.intValue() : 1) - 1;
                if (intValue < 0) {
                    intValue = 0;
                }
                concurrentHashMap.put(valueOf, Integer.valueOf(intValue));
                // Wakes openers waiting for other episodes so they see the lower count.
                signalWaiter.lock.notifyAll();
            }
        }
    }

    @Override // androidx.media3.datasource.DataSource
    public final Map getResponseHeaders() {
        Map responseHeaders = this.upstream.getResponseHeaders();
        Intrinsics.checkNotNullExpressionValue(responseHeaders, "getResponseHeaders(...)");
        return responseHeaders;
    }

    @Override // androidx.media3.datasource.DataSource
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override // androidx.media3.common.DataReader
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        Intrinsics.checkNotNullParameter(bArr, "buffer");
        return this.upstream.read(bArr, i, i2);
    }
}
