/*
 * Keeps an in-memory view of per-provider favorites over a PlayerDatabase, so a toggle shows at
 * once while its database write runs on one background thread. A toggle records its new state with
 * a rising sequence number in statusByKey and queues the write. Readers check pending toggles
 * first, then a cached set per provider, and only then the database. getFavorites rebuilds a set
 * from the database, replays the change log and pending toggles over it, and caches the set only
 * when version and minVersion show nothing was lost meanwhile. Shared state is guarded by the
 * INSTANCE monitor.
 */
package app.player;

import app.guide.PlayerDatabase;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FavoritesRepository {
    public static long sequence;
    public static PlayerDatabase currentStore;
    public static final FavoritesRepository INSTANCE = new FavoritesRepository();
    /**
     * One thread runs write tasks one at a time, in the order they were queued.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(ChannelHits.buildOption("flex-fav", 0, 6));
    public static final Lazy favoritesLazy = a.a_2.J(new DefaultValueProvider(8));
    /**
     * Maps a cacheKey string to a Pair of the toggled state and its sequence number.
     */
    public static final HashMap statusByKey = new HashMap();
    public static final HashMap favoriteSetsByChannel = new HashMap();
    /**
     * Entries are Triples of a number, a cacheKey string and a state. getFavorites replays those
     * whose number exceeds the minVersion it read.
     */
    public static final ArrayDeque changeLog = new ArrayDeque();
    public static long version = 0;
    public static long minVersion = 0;

    public static boolean waitForIdle() {
        try {
            CountDownLatch latch = new CountDownLatch(1);
            CountDownRunnable runnable = new CountDownRunnable(latch, 0);
            // The executor has one thread, so this task runs only after every write queued
            // earlier. A true result means that point was reached within 5 seconds, and false
            // means the wait timed out.
            executor.execute(runnable);
            return latch.await(5000L, TimeUnit.MILLISECONDS);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static String cacheKey(long channelId, String channelKey) {
        // For example, provider 42 and chid "abc" give "42|abc". The prefix filters below include
        // the bar, so provider 4 never matches that key.
        return channelId + "|" + channelKey;
    }

    public static void checkStore(PlayerDatabase store) {
        // Compared by identity. On a new instance the cached sets and log are dropped, while
        // pending toggles in statusByKey stay. Callers hold the lock.
        if (currentStore != store) {
            currentStore = store;
            favoriteSetsByChannel.clear();
            changeLog.clear();
        }
    }

    public static boolean toggleFavorite(PlayerDatabase store, long channelId, String chid, Boolean desired, Function0 onDone, int i) {
        FavoritesRepository favoritesRepository = INSTANCE;
        Boolean stored = null;
        Boolean value;
        // Bit 8 drops the supplied state, bit 0x10 turns on usage counting and bit 0x20 drops the
        // callback.
        if ((i & 8) != 0) {
            value = null;
        } else {
            value = desired;
        }
        boolean zBooleanValue = false;
        boolean z2 = (i & 0x10) != 0;
        Function0 onDone2 = (i & 0x20) != 0 ? null : onDone;
        Intrinsics.checkNotNullParameter(chid, "chid");
        String key = cacheKey(channelId, chid);
        // The database is read before the lock is taken, and only when no state was supplied and
        // nothing is cached, so the lock is not held during that read.
        if (value == null && favoritesRepository.cachedFavorite(store, channelId, chid) == null) {
            stored = Boolean.valueOf(store.isFavorite(channelId, chid));
        }
        long seq;
        boolean z3;
        synchronized (favoritesRepository) {
            checkStore(store);
            HashMap map = statusByKey;
            Pair pair = (Pair) map.get(key);
            // The current state comes from the pending toggle first, then the cached set, then the
            // supplied value, then the database read. For example, with nothing cached and true
            // supplied, the new state is false.
            if (pair != null) {
                value = (Boolean) pair.getFirst();
                zBooleanValue = value.booleanValue();
            } else {
                HashSet hashSet = (HashSet) favoriteSetsByChannel.get(Long.valueOf(channelId));
                if (hashSet != null) {
                    zBooleanValue = hashSet.contains(chid);
                } else if (value == null) {
                    if (stored != null) {
                        zBooleanValue = stored.booleanValue();
                    }
                } else {
                    zBooleanValue = value.booleanValue();
                }
            }
            seq = 1L + sequence;
            sequence = seq;
            z3 = !zBooleanValue;
            // The entry replaces any earlier pending one for this key, so readers see the new
            // state before the write runs.
            map.put(key, new Pair(Boolean.valueOf(z3), Long.valueOf(seq)));
        }
        if (z2) {
            UsageTracker.INSTANCE.count(!zBooleanValue ? "fav.on" : "fav.off");
        }
        executor.execute(new FavoriteWriteTask(z3, store, channelId, chid, onDone2, key, seq));
        return z3;
    }

    public final HashSet getFavorites(long pid, PlayerDatabase store) {
        Intrinsics.checkNotNullParameter(store, "store");
        Number min;
        Number ver;
        synchronized (this) {
            checkStore(store);
            min = minVersion;
            ver = version;
        }
        long minValue = min.longValue();
        long versionValue = ver.longValue();
        // This read happens outside the lock. The snapshot taken just before it shows whether the
        // caches changed meanwhile.
        HashSet hashSet = new HashSet(store.getFavoriteIds(pid));
        synchronized (this) {
            // If the database instance changed during the read, the plain database set is returned
            // without replay or caching.
            if (currentStore == store) {
                // Replay logged writes newer than the snapshot
                AbstractList abstractList = changeLog;
                ArrayList arrayList = new ArrayList();
                for (Object obj : abstractList) {
                    Triple triple = (Triple) obj;
                    if (((Number) triple.getFirst()).longValue() > minValue && StringsKt.startsWith((String) triple.getSecond(), pid + "|", false)) {
                        arrayList.add(obj);
                    }
                }
                for (Triple triple2 : (ArrayList<Triple>) arrayList) {
                    String str = (String) triple2.getSecond();
                    if ((Boolean) triple2.getThird()) {
                        // Keys split at the first bar, so "42|a|b" adds chid "a|b".
                        hashSet.add(StringsKt.substringAfter(str, '|', str));
                        continue;
                    }
                    hashSet.remove(StringsKt.substringAfter(str, '|', str));
                }
                // Cache only if nothing was invalidated and the log still covers the snapshot
                cache: {
                    if (version == versionValue) {
                        if (minVersion != minValue) {
                            Triple first = (Triple) (changeLog.isEmpty() ? null : changeLog.first());
                            // Example: the snapshot minVersion is 5 and minVersion has since
                            // moved. An oldest log entry of 9 means entries 6 to 8 may be gone, so
                            // caching is skipped, while an oldest entry of 6 still allows it. An
                            // empty log counts as not covering.
                            if ((first != null ? ((Number) first.getFirst()).longValue() : Long.MAX_VALUE) > minValue + 1L) {
                                break cache;
                            }
                        }
                        // A copy is stored, so the set handed back and later overlaid stays
                        // separate from the cache.
                        favoriteSetsByChannel.put(Long.valueOf(pid), new HashSet(hashSet));
                    }
                }
                HashMap map = statusByKey;
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (StringsKt.startsWith((String) entry.getKey(), pid + "|", false)) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                ArrayList arrayList3 = new ArrayList(linkedHashMap.size());
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    String str2 = (String) entry.getKey();
                    Pair pair = (Pair) entry.getValue();
                    String strT02 = StringsKt.substringAfter(str2, '|', str2);
                    arrayList3.add(new Pair(strT02, pair.getFirst()));
                }
                // Pending toggles win over stored state
                if (!arrayList3.isEmpty()) {
                    hashSet = new HashSet(hashSet);
                    for (Pair pair2 : (ArrayList<Pair>) arrayList3) {
                        String str3 = (String) pair2.getFirst();
                        if ((Boolean) pair2.getSecond()) {
                            hashSet.add(str3);
                            continue;
                        }
                        hashSet.remove(str3);
                    }
                }
                return hashSet;
            }
        }
        return hashSet;
    }

    public final void invalidate(long pid) {
        synchronized (this) {
            favoriteSetsByChannel.remove(Long.valueOf(pid));
            // Bumping version makes a getFavorites read already in progress skip caching its
            // result.
            version++;
        }
    }

    public final boolean isFavorite(PlayerDatabase store, long channelId, String chid) {
        Intrinsics.checkNotNullParameter(chid, "chid");
        Boolean bool = cachedFavorite(store, channelId, chid);
        // Falls back to a database read when neither a pending toggle nor a cached set knows the
        // chid.
        return bool != null ? bool.booleanValue() : store.isFavorite(channelId, chid);
    }

    public final Boolean cachedFavorite(PlayerDatabase store, long channelId, String chid) {
        Boolean bool;
        synchronized (this) {
            checkStore(store);
            Pair pair = (Pair) statusByKey.get(cacheKey(channelId, chid));
            if (pair != null) {
                bool = (Boolean) pair.getFirst();
            } else {
                HashSet hashSet = (HashSet) favoriteSetsByChannel.get(Long.valueOf(channelId));
                // Null means unknown: there is no pending toggle and no cached set for this
                // provider.
                bool = hashSet != null ? Boolean.valueOf(hashSet.contains(chid)) : null;
            }
        }
        return bool;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
