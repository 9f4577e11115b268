/*
 * Wraps an upstream D1.i_2 in one of two modes fixed by the constructor and forwards a, o, close,
 * h, d and e. In kind 0, a picks a TimeshiftDataSource for timeshift URIs and the upstream
 * otherwise, and rewrites stalker URIs with a fixed User-Agent header. A counted upstream open
 * calls Timeshift.INSTANCE.recordStart(false), and close lowers Timeshift.startingCount. In kind 1
 * the upstream is always used while LoadStats counters track opens, their peak, bytes, read time
 * and socket timeouts. The opened flag lets close lower a counter only after a counted open, and
 * only once.
 */
package app.player;

import android.net.Uri;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.guide.StalkerPortal;

public final class WrappingDataSource implements D1.i_2 {
    public boolean opened;
    public final int kind;
    /**
     * In kind 0, this is the source chosen by the latest a, or null before that and after close;
     * in kind 1 it is the LoadStats given to the constructor.
     */
    public Object state;
    public final D1.i_2 upstream;

    /**
     * Kind 0 constructor; state stays null until a picks a source.
     */
    public WrappingDataSource(D1.i_2 upstream) {
        this.kind = 0;
        this.upstream = upstream;
    }

    @Override
    public final long a(D1.m_2 dataSpec) throws IOException {
        switch (this.kind) {
            case 0:
                k4.h_2.e(dataSpec, "spec");
                Uri uri = dataSpec.a;
                // The two scheme checks are independent: a timeshift URI gets a new
                // TimeshiftDataSource, while any other scheme, stalker included, uses upstream.
                if (k4.h_2.a(uri.getScheme(), "timeshift")) {
                    this.state = new TimeshiftDataSource();
                } else {
                    this.state = this.upstream;
                }
                if (k4.h_2.a(uri.getScheme(), "stalker")) {
                    ConcurrentHashMap concurrentHashMap = StalkerPortal.sessions;
                    String string = uri.toString();
                    k4.h_2.d(string, "toString(...)");
                    // The URI string goes through StalkerPortal.resolveStream, and a copy of
                    // dataSpec is built with the resolved URI and every other field unchanged.
                    Uri uri2 = Uri.parse(StalkerPortal.resolveStream(string));
                    Object obj = dataSpec.h;
                    int i = dataSpec.b;
                    byte[] bArr = dataSpec.c;
                    Map map = dataSpec.d;
                    long j = dataSpec.e;
                    long j2 = dataSpec.f;
                    int i2 = dataSpec.g;
                    dataSpec = new D1.m_2(uri2, i, bArr, map, j, j2, i2, obj);
                    Map userAgentHeader = X3.C_2.e0(new W3.g("User-Agent", "Mozilla/5.0 (QtEmbedded; U; Linux; C) AppleWebKit/533.3 (KHTML, like Gecko) MAG200 stbapp ver: 2 rev: 250 Safari/533.3"));
                    Map map2 = dataSpec.d;
                    // The headers are copied into a new HashMap before the User-Agent entry is
                    // added. The caller's map is left as it was, and an existing User-Agent key is
                    // overwritten by the fixed value.
                    HashMap map3 = new HashMap(map2);
                    map3.putAll(userAgentHeader);
                    Object obj2 = dataSpec.h;
                    byte[] bArr2 = dataSpec.c;
                    int i3 = dataSpec.g;
                    Uri uri3 = dataSpec.a;
                    int i4 = dataSpec.b;
                    long j3 = dataSpec.e;
                    long j4 = dataSpec.f;
                    dataSpec = new D1.m_2(uri3, i4, bArr2, map3, j3, j4, i3, obj2);
                }
                D1.i_2 source = (D1.i_2) this.state;
                long length = source.a(dataSpec);
                // Only a successful upstream open is counted, and only once per open and close
                // pair. If a throws, opened stays false and recordStart is not called, and a
                // TimeshiftDataSource open is never counted.
                if (source == this.upstream && !this.opened) {
                    this.opened = true;
                    Timeshift timeshift = Timeshift.INSTANCE;
                    timeshift.recordStart(false);
                }
                return length;
            default:
                k4.h_2.e(dataSpec, "spec");
                LoadStats loadStats = (LoadStats) this.state;
                // totalBytes takes the current backoff reading only while it is still 0, so later
                // opens do not change it here.
                loadStats.totalBytes.compareAndSet(0L, ((Number) loadStats.backoff.invoke()).longValue());
                loadStats.requests.incrementAndGet();
                // opened is set before the upstream call so that the catch below knows errors was
                // raised and lowers it again.
                this.opened = true;
                int iIncrementAndGet = loadStats.errors.incrementAndGet();
                // activeCount keeps the highest errors value seen: if errors goes 1, 2, 1, 3, it
                // ends at 3.
                if (iIncrementAndGet > loadStats.activeCount) {
                    loadStats.activeCount = iIncrementAndGet;
                }
                try {
                    long upstreamLength = this.upstream.a(dataSpec);
                    // lastTimestamp is set only when dataSpec.e is 0 and the upstream reports a
                    // positive length; for example 5000000 is stored, while -1 or a nonzero e
                    // leaves it unchanged.
                    if (dataSpec.e == 0 && upstreamLength > 0 && upstreamLength != -1) {
                        loadStats.lastTimestamp = upstreamLength;
                    }
                    return upstreamLength;
                } catch (IOException e) {
                    // On failure, timeouts judged by LoadStats.isSocketTimeout add to retryCount
                    // and errors is lowered again before the rethrow. A later close then finds
                    // opened false and does not lower it twice.
                    if (LoadStats.isSocketTimeout((LoadStats) this.state, e)) {
                        LoadStats loadStats2 = (LoadStats) this.state;
                        loadStats2.retryCount++;
                    }
                    if (this.opened) {
                        this.opened = false;
                        ((LoadStats) this.state).errors.decrementAndGet();
                    }
                    throw e;
                }
        }
    }

    @Override
    public final void e(D1.C_2 listener) {
        switch (this.kind) {
            case 0:
                k4.h_2.e(listener, "l");
                // The listener always goes to upstream, even when a chose a TimeshiftDataSource.
                this.upstream.e(listener);
                return;
            default:
                k4.h_2.e(listener, "l");
                this.upstream.e(listener);
                return;
        }
    }

    @Override
    public final void close() throws D1.a_2, D1.e, D1.s_2, D1.v, D1.z_2, java.io.IOException {
        switch (this.kind) {
            case 0:
                // state is cleared before closing, so a second close finds null. startingCount is
                // lowered whenever opened is set, whether source.close succeeds or throws.
                D1.i_2 source = (D1.i_2) this.state;
                this.state = null;
                if (source != null) {
                    try {
                        source.close();
                        if (this.opened) {
                            this.opened = false;
                            Timeshift.startingCount.decrementAndGet();
                            return;
                        }
                        return;
                    } catch (Throwable th) {
                        if (this.opened) {
                            this.opened = false;
                            Timeshift.startingCount.decrementAndGet();
                        }
                        throw th;
                    }
                }
                if (this.opened) {
                    this.opened = false;
                    Timeshift.startingCount.decrementAndGet();
                    return;
                }
                return;
            default:
                LoadStats loadStats = (LoadStats) this.state;
                try {
                    // errors is lowered after upstream.close whether it succeeds or throws, once
                    // per counted open.
                    this.upstream.close();
                    if (this.opened) {
                        this.opened = false;
                        loadStats.errors.decrementAndGet();
                        return;
                    }
                    return;
                } catch (Throwable th2) {
                    if (this.opened) {
                        this.opened = false;
                        loadStats.errors.decrementAndGet();
                    }
                    throw th2;
                }
        }
    }

    @Override
    public final Map d() {
        Map headers;
        switch (this.kind) {
            case 0:
                D1.i_2 source = (D1.i_2) this.state;
                // Falls back to X3.x_2.j when no source is current or the source returns null.
                return (source == null || (headers = source.d()) == null) ? X3.x_2.j : headers;
            default:
                Map upstreamHeaders = this.upstream.d();
                k4.h_2.d(upstreamHeaders, "getResponseHeaders(...)");
                return upstreamHeaders;
        }
    }

    @Override
    public final Uri h() {
        switch (this.kind) {
            case 0:
                D1.i_2 source = (D1.i_2) this.state;
                if (source != null) {
                    return source.h();
                }
                break;
            default:
                return this.upstream.h();
        }
        return null;
    }

    @Override
    public final int o(byte[] bArr, int i, int i2) throws D1.D_2, D1.a_2, D1.e, D1.s_2, D1.v, D1.z_2, InterruptedIOException {
        try {
            switch (this.kind) {
                case 0:
                    k4.h_2.e(bArr, "b");
                    D1.i_2 source = (D1.i_2) this.state;
                    if (source != null) {
                        return source.o(bArr, i, i2);
                    }
                    // Reading before a, or after close, ends here because state is null then.
                    throw new IOException("not open");
                default:
                    k4.h_2.e(bArr, "buffer");
                    // Reads backoff.invoke() before and after the read. The difference is added in
                    // finally, so failed reads are timed too.
                    long startTime = ((Number) ((LoadStats) this.state).backoff.invoke()).longValue();
                    try {
                        int read = this.upstream.o(bArr, i, i2);
                        // Only positive counts are added, so a return of -1 or 0 leaves bytes
                        // unchanged, while a read of 4096 adds 4096.
                        if (read > 0) {
                            ((LoadStats) this.state).bytes.addAndGet(read);
                        }
                        return read;
                    } catch (IOException e) {
                        if (LoadStats.isSocketTimeout((LoadStats) this.state, e)) {
                            LoadStats loadStats = (LoadStats) this.state;
                            loadStats.retryCount++;
                        }
                        throw e;
                    } finally {
                        LoadStats loadStats2 = (LoadStats) this.state;
                        loadStats2.elapsedUs.addAndGet(((Number) loadStats2.backoff.invoke()).longValue() - startTime);
                    }
            }
        } catch (Throwable th) {
            // Every Throwable from either branch leaves through sneakyThrow, which rethrows the
            // same object, so checked exceptions pass through unwrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * Kind 1 constructor; a and o dereference state in this mode, so loadStats must not be null.
     */
    public WrappingDataSource(LoadStats loadStats, D1.i_2 upstream) {
        this.kind = 1;
        this.state = loadStats;
        this.upstream = upstream;
    }

    // Rethrows checked exceptions that the declared throws clause does not list
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
