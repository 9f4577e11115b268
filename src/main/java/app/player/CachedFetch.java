/*
 * Coroutine body in which invoke builds a fresh copy through create and runs invokeSuspend.
 * invokeSuspend builds a key from the provider and series id and looks it up in the shared LruMap
 * held by Defaults. A fresh enough hit is returned as is; otherwise the info is fetched through
 * CatalogSync and may be stored. The lookup, fetch and store all happen while the Defaults lock is
 * held.
 */
package app.player;

import app.guide.CatalogSync;
import app.guide.Provider;
import app.guide.SeriesInfo;
import app.guide.Xtream;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads series info for a provider, reusing a cached non-empty result for up to ten minutes.
 */
public final class CachedFetch extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super SeriesInfo>, Object> {
    public final Xtream $api;
    public final String $id;
    public final Provider $pl;

    public CachedFetch(Provider $pl, String $id, Xtream $api, Continuation $completion) {
        super(2, $completion);
        this.$pl = $pl;
        this.$id = $id;
        this.$api = $api;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation<?> completion) {
        return new CachedFetch(this.$pl, this.$id, this.$api, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope value, Continuation<? super SeriesInfo> continuation) {
        return ((CachedFetch) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        Defaults defaults = Defaults.INSTANCE;
        long providerId = this.$pl.id;
        String id = this.$id;
        Xtream api = this.$api;
        // Holding the Defaults monitor around the read, fetch and put keeps concurrent callers
        // from interleaving on the LinkedHashMap-based cache. A second caller for the same key
        // waits here and can then find the entry the first one stored.
        synchronized (defaults) {
            Intrinsics.checkNotNullParameter(id, "id");
            // The key joins the numeric provider id and the series id, so provider 5 with id "123"
            // gives "5|123", and equal series ids under different providers keep separate entries.
            String cacheKey = providerId + "|" + id;
            long now = System.currentTimeMillis();
            LruMap cache = Defaults.defaultConfig;
            Pair cached = (Pair) cache.get(cacheKey);
            if (cached != null) {
                long storedAt = ((Number) cached.getFirst()).longValue();
                SeriesInfo cachedInfo = (SeriesInfo) cached.getSecond();
                // Entries count as fresh for under 600000 ms. One stored at time 1000 is returned
                // until now reaches 600999; from 601000 the code falls through and refetches, and
                // a non-empty result then overwrites the stale pair.
                if (now - storedAt < 10 * 60000) {
                    return cachedInfo;
                }
            }
            // The fetched value may be null, and a null is returned to the caller without touching
            // the cache.
            SeriesInfo fetched = new CatalogSync(null, null, 7).fetchSeriesInfo(api, id);
            if (fetched != null) {
                // Only results with at least one season are cached, so an empty answer is fetched
                // again on the next call instead of being served for ten minutes.
                if (!fetched.seasons.isEmpty()) {
                    Long storedAt = now;
                    cache.put(cacheKey, new Pair(storedAt, fetched));
                }
            }
            return fetched;
        }
    }
}
