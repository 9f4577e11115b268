package app.player;

import android.net.Uri;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Wraps a `D1.i_2` source in one of two modes, fixed by the constructor used. Mode 0 sits in front
 * of an upstream source and keeps a `UriCache` of redirect targets. On open it tries a fresh
 * remembered target first, falls back to the requested URI, and remembers any new target that the
 * upstream reports. Mode 1 builds a new source on each open through a `ProviderFactory`, with a
 * timeout chosen by the spec's marker, and attaches every listener registered so far. Every other
 * override either forwards to the current upstream or, in mode 1, handles the case where nothing
 * is open yet.
 */
public final class FallbackDataSource implements D1.i_2 {

    /**
     * Every override switches on this value: 0 comes from the cache constructor and 1 from the
     * factory constructor.
     */
    public final int kind;
    /**
     * A `UriCache` in mode 0 and a `ProviderFactory` in mode 1; each branch casts it on that
     * basis.
     */
    public final Object owner;
    /**
     * Fixed at construction in mode 0. In mode 1 it starts null and is replaced on each open,
     * which is why the mode 1 branches check it for null.
     */
    public D1.i_2 upstream;
    /**
     * In mode 0, the URI of the last open, so a failed read can evict it. In mode 1, the list of
     * listeners to attach to each new source.
     */
    public Object pending;

    public FallbackDataSource(UriCache uriCache, D1.i_2 i2) {
        this.kind = 0;
        this.owner = uriCache;
        this.upstream = i2;
    }

    public FallbackDataSource(ProviderFactory providerFactory) {
        this.kind = 1;
        this.owner = providerFactory;
        this.pending = new ArrayList();
    }

    @Override
    public final long a(D1.m_2 dataSpec) throws IOException {
        switch (this.kind) {
            case 0: {
                k4.h_2.e(dataSpec, "spec");
                Uri uri = dataSpec.a;
                // Remembered before any attempt, so `o` can evict this URI whichever path opened
                // it.
                this.pending = uri;
                UriCache uriCache = (UriCache) this.owner;
                W3.g pair = (W3.g) uriCache.entries.get(uri);
                ConcurrentHashMap concurrentHashMap = uriCache.entries;
                j4.a_2 callback = uriCache.loader;
                W3.g pair2 = null;
                // reuse a remembered redirect target only while it is still fresh
                if (pair == null) {
                    concurrentHashMap.remove(uri);
                } else if ((((Number) callback.d()).longValue() - ((Number) pair.k).longValue() >= uriCache.ttlMs ? null : pair) != null) {
                    pair2 = pair;
                } else {
                    concurrentHashMap.remove(uri);
                }
                D1.i_2 upstream = this.upstream;
                if (pair2 != null) {
                    try {
                        ConcurrentHashMap concurrentHashMap2 = uriCache.pending;
                        concurrentHashMap2.put(uri, Boolean.TRUE);
                        D1.l_2 builder = dataSpec.a();
                        builder.e = (Uri) pair2.j;
                        // Tags the spec with `UriCache.LOCK`. A mode 1 source reads this tag to
                        // pick its 5000 ms timeout.
                        builder.h = UriCache.LOCK;
                        long recordError = upstream.a(builder.d());
                        // The hit is counted only after the redirected open has succeeded.
                        uriCache.getHits.incrementAndGet();
                        return recordError;
                    } catch (IOException unused) {
                        try {
                            // The upstream is closed before the direct retry below. A throwable
                            // from closing is caught here and handed to `n_2.s`.
                            upstream.close();
                        } catch (Throwable th) {
                            com.google.android.gms.internal.cast.n_2.s(th);
                        }
                        // Evicts the stale target, so the next open of this URI goes direct
                        // straight away.
                        uriCache.removeUris(uri);
                    }
                }
                uriCache.pending.put(uri, Boolean.FALSE);
                long recordError2 = upstream.a(dataSpec);
                // After a direct open, only a non-null resolved URI that differs from the request
                // is cached, stamped with the loader's current value.
                Uri uri2 = upstream.h();
                if (uri2 != null && !uri2.equals(uri)) {
                    Object oValueOf = callback.d();
                    concurrentHashMap.put(uri, new W3.g(uri2, oValueOf));
                }
                return recordError2;
            }
            default: {
                k4.h_2.e(dataSpec, "spec");
                ProviderFactory providerFactory = (ProviderFactory) this.owner;
                // requests to a remembered redirect target get the shorter timeout
                int timeoutMs = dataSpec.h == UriCache.LOCK ? 5000 : 12000;
                // The delegate receives the chosen timeout and the context callback's value, and
                // returns a new source for this open only.
                D1.i_2 source = (D1.i_2) ((j4.e) providerFactory.delegate).i(timeoutMs, ((j4.a_2) providerFactory.context).d());
                // Replays every listener registered before this open, so the new source reports
                // this transfer as well.
                Iterator<D1.C_2> it = ((ArrayList<D1.C_2>) this.pending).iterator();
                while (it.hasNext()) {
                    source.e(it.next());
                }
                this.upstream = source;
                return source.a(dataSpec);
            }
        }
    }

    @Override
    public final Map d() {
        switch (this.kind) {
            case 0: {
                Map responseHeaders = this.upstream.d();
                // The upstream's headers are passed to `k4.h_2.d` with a label before being
                // returned.
                k4.h_2.d(responseHeaders, "getResponseHeaders(...)");
                return responseHeaders;
            }
            default: {
                D1.i_2 i2 = this.upstream;
                if (i2 != null) {
                    Map responseHeaders = i2.d();
                    if (responseHeaders != null) {
                        return responseHeaders;
                    }
                }
                // Used when nothing has been opened yet or the source reports no headers.
                return X3.x_2.j;
            }
        }
    }

    @Override
    public final void e(D1.C_2 l) {
        switch (this.kind) {
            case 0: {
                k4.h_2.e(l, "l");
                this.upstream.e(l);
                break;
            }
            default: {
                k4.h_2.e(l, "l");
                ((ArrayList) this.pending).add(l);
                D1.i_2 i2 = this.upstream;
                if (i2 != null) {
                    i2.e(l);
                }
                break;
            }
        }
    }

    @Override
    public final Uri h() {
        switch (this.kind) {
            case 0: {
                return this.upstream.h();
            }
            default: {
                D1.i_2 i2 = this.upstream;
                if (i2 != null) {
                    // Before the first open in mode 1 there is no resolved URI, so null is
                    // returned.
                    return i2.h();
                }
                return null;
            }
        }
    }

    @Override
    public final void close() throws D1.a_2, D1.e, D1.s_2, D1.v, D1.z_2, java.io.IOException {
        D1.i_2 i2;
        switch (this.kind) {
            case 0: {
                i2 = this.upstream;
                i2.close();
                break;
            }
            default: {
                i2 = this.upstream;
                if (i2 != null) {
                    i2.close();
                }
                break;
            }
        }
    }

    @Override
    public final int o(byte[] bArr, int i, int i2) throws D1.D_2, D1.a_2, D1.e, D1.s_2, D1.v, D1.z_2, InterruptedIOException {
        int iO;
        try {
            switch (this.kind) {
                case 0: {
                    k4.h_2.e(bArr, "buffer");
                    try {
                        // On a read failure, the URI recorded at open is evicted from the cache
                        // and the same exception is rethrown.
                        iO = this.upstream.o(bArr, i, i2);
                    } catch (IOException e) {
                        Uri[] uris = {(Uri) this.pending};
                        ((UriCache) this.owner).removeUris(uris);
                        throw e;
                    }
                    break;
                }
                default: {
                    k4.h_2.e(bArr, "buffer");
                    D1.i_2 source = this.upstream;
                    if (source == null) {
                        // A read before any open fails rather than dereferencing null.
                        throw new IOException("not open");
                    }
                    iO = source.o(bArr, i, i2);
                    break;
                }
            }
        } catch (Throwable th) {
            // Every throwable, including the undeclared IOExceptions, leaves through the helper,
            // which always throws, so this `throw` never runs with a returned value.
            throw rethrowUnchecked(th);
        }
        return iO;
    }

    // lets checked exceptions pass through a method that does not declare them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
