package app.player;

import android.net.Uri;

// Load error policy that forgets the failed load's URIs; retryable errors back off from 500 ms up to 5 s,
// and a first failure on a pending URI that was cached gets one retry after 500 ms.
public final class RetryTimeoutPolicy extends A4.i_2 {
    public final /* synthetic */ UriCache uriCache;

    public RetryTimeoutPolicy(UriCache uriCache) {
        super(6);
        this.uriCache = uriCache;
    }

    @Override
    public final long c(androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
        Uri[] uriArr = new Uri[2];
        P1.s_2 loadEventInfo = P1.s_2.of(loadErrorInfo.loadEventInfo);
        Uri uri = loadEventInfo.a.a;
        uriArr[0] = uri;
        UriCache uriCache = this.uriCache;
        // The pending flag is read before removeUris runs, so it reflects the state before the
        // URIs are dropped.
        boolean wasPending = k4.h_2.a(uriCache.pending.get(uri), Boolean.TRUE);
        uriArr[1] = loadEventInfo.b;
        boolean removed = uriCache.removeUris(uriArr);
        long delay = super.c(loadErrorInfo);
        if (delay != -9223372036854775807L) {
            return a.a_2.p(500L << a.a_2.s(loadErrorInfo.errorCount - 1, 0, 4), 5000L);
        }
        // The one-time 500 ms retry needs all three conditions: the URIs were removed, the URI was
        // pending, and errorCount equals 1.
        if (!removed || !wasPending || loadErrorInfo.errorCount != 1) {
            return delay;
        }
        return 500L;
    }
}
