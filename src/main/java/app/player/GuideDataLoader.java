/*
 * Runs as a coroutine body that fetches account details for one provider and returns them, or
 * null. Credentials come from an Xtream source directly, or are parsed from an M3u source's url.
 * Any other source returns null without touching the cache. Results are kept in the shared
 * AccountParser.cache, keyed by provider id, as a W3.g pair of check time and AccountInfo. An
 * authorized account also has its line facts saved through FlexLineStore.
 */
package app.player;

import android.content.Context;

import app.guide.ContentSource;
import app.guide.LineFacts;
import app.guide.M3u;
import app.guide.PortalClient;
import app.guide.Provider;
import app.guide.ServerStatusException;
import app.guide.Xtream;

import java.io.BufferedReader;
import java.util.concurrent.ConcurrentHashMap;

public final class GuideDataLoader extends c4.i_2 implements j4.e {
    public final Provider $p;
    public final Context $context;

    public GuideDataLoader(Provider provider, Context context, a4.d_2 continuation) {
        super(2, continuation);
        this.$p = provider;
        this.$context = context;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        // Creates a fresh instance for the given continuation, carrying over the provider and
        // context.
        return new GuideDataLoader(this.$p, this.$context, continuation);
    }

    @Override
    public final Object i(Object obj, Object continuation) {
        t4.v coroutineScope = (t4.v) obj;
        return ((GuideDataLoader) b((a4.d_2) continuation, coroutineScope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        ConcurrentHashMap cache = AccountParser.cache;
        long nowMillis = System.currentTimeMillis();
        Provider provider = this.$p;
        k4.h_2.e(provider, "p");
        ContentSource source = provider.source;
        AccountInfo result = null;
        Xtream xtream = source instanceof Xtream ? (Xtream) source : null;
        long providerId = provider.id;
        AccountInfo accountInfo;
        // The labeled block lets both early exits, no credentials and a fresh cache entry, skip
        // the network call and the cache write.
        lookup:
        {
            if (xtream == null) {
                M3u m3u = source instanceof M3u ? (M3u) source : null;
                xtream = m3u != null ? SearchScreenKt.parseCredentialsFromUrl(m3u.url) : null;
                if (xtream == null) {
                    accountInfo = null;
                    break lookup;
                }
            }
            W3.g cached = (W3.g) cache.get(providerId);
            if (cached != null) {
                // Example: an entry checked at 10,000 ms is reused at 65,000 (55,000 < 60,000) but
                // refetched at 70,001. A cached null is reused in the same way.
                long checkedAt = ((Number) cached.j).longValue();
                accountInfo = (AccountInfo) cached.k;
                // A cached answer is reused for one minute.
                if (nowMillis - checkedAt < 60000L) {
                    break lookup;
                }
            }
            PortalClient client = PortalClient.defaultInstance;
            try {
                BufferedReader reader = client.openReader(8000, PortalClient.buildApiUrl(xtream));
                String body;
                try {
                    body = Q2.a_2.z(reader);
                } catch (Throwable e) {
                    z1.c_2.n(reader, e);
                    throw e;
                }
                z1.c_2.n(reader, null);
                accountInfo = AccountParser.parseAccount(body);
            } catch (Exception e) {
                // An unauthorized answer is remembered as a line without access.
                if (e instanceof ServerStatusException && ((ServerStatusException) e).statusCode == 401) {
                    accountInfo = new AccountInfo(false, null, 0L, 0, 0, 62);
                } else {
                    // Any other failure leaves accountInfo null. That null is still cached, so the
                    // next request within the minute returns null without contacting the server.
                    accountInfo = null;
                }
            }
            Long idKey = providerId;
            Long checkedAtValue = nowMillis;
            // The entry is overwritten with the current time even when accountInfo is null.
            cache.put(idKey, new W3.g(checkedAtValue, accountInfo));
        }
        if (accountInfo != null) {
            // Only authorized accounts are saved, tagged "provider" and stamped with the time of
            // saving, which can be later than nowMillis.
            if (accountInfo.auth) {
                J.i0_2 lineFactsState = FlexLineStore.refreshTrigger;
                long savedAt = System.currentTimeMillis();
                String status = accountInfo.status;
                int max = accountInfo.max;
                long expires = accountInfo.expires;
                boolean trial = accountInfo.trial;
                LineFacts lineFacts = new LineFacts(expires, trial, status, max, "provider", savedAt);
                FlexLineStore.saveFlexLine(this.$context, providerId, lineFacts);
            }
            result = accountInfo;
        }
        return result;
    }
}
