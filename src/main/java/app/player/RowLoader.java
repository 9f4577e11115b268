/*
 * Loads the tiles for one browse row of a provider, for kind "m" or another kind, and queues
 * metadata prefetch jobs for them. The row key chooses the source: "*resume" uses stored playback
 * entries, "*fav" uses favorites, and any other key is a category read with a limit of 20. Every
 * entry becomes a tile and passes through CategoryStore.updateItemFlags with the favorites,
 * watched keys and lock status fetched once up front. It runs as a coroutine body: b makes a copy
 * bound to a continuation, and i runs m on it, which returns the list.
 */
package app.player;

import android.content.SharedPreferences;

import app.guide.MetadataLookup;
import app.guide.Movie;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.ResumeRow;
import app.guide.Show;
import app.guide.ValueMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RowLoader extends c4.i_2 implements j4.e {
    /**
     * Captured arguments, passed unchanged into each new instance that b creates.
     */
    public final PlayerDatabase $db;
    public final Provider $source;
    public final String $kind;
    public final GroupItem $item;

    public RowLoader(PlayerDatabase playerDatabase, Provider provider, String kind, GroupItem item, a4.d_2 continuation) {
        super(2, continuation);
        this.$db = playerDatabase;
        this.$source = provider;
        this.$kind = kind;
        this.$item = item;
    }

    /**
     * Creates a fresh instance with the same captured values, so each run has its own
     * continuation.
     */
    @Override // c4.i_2
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        return new RowLoader(this.$db, this.$source, this.$kind, this.$item, continuation);
    }

    /**
     * The scope is cast, but m never reads it; the body depends only on the captured fields.
     */
    @Override // j4.e
    public final Object i(Object scope, Object completion) {
        t4.v coroutineScope = (t4.v) scope;
        return ((RowLoader) b((a4.d_2) completion, coroutineScope)).m(W3.n_2.a);
    }

    @Override // c4.i_2
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        PlayerDatabase playerDatabase = this.$db;
        Provider provider = this.$source;
        String kind = this.$kind;
        String key = this.$item.key;
        List emptyItems = PlaybackUtils.emptyItems;
        k4.h_2.e(kind, "kind");
        k4.h_2.e(key, "key");
        HashSet vodFavoriteIds = playerDatabase.getVodFavoriteIds(provider.id, kind);
        // Watched keys are read only for kind "m"; other kinds use X3.y_2.j instead.
        Set watchedKeys = kind.equals("m") ? playerDatabase.getWatchedKeys(provider.id) : X3.y_2.j;
        ParentalLockStore parentalLockStore = ParentalLockStore.instance;
        // True when the parental lock store lists any key for this provider and kind;
        // updateItemFlags receives the same value for every tile.
        boolean hasLockedKeys = !((Collection) ParentalLockStore.getKindKeys(provider.id, kind)).isEmpty();
        ArrayList items;
        if (key.equals("*resume")) {
            // Resume entries come from filterEntries and are converted with toRecordItem before
            // the shared flag update.
            Iterable resumeRows = X3.n_2.F0(CategoryStore.filterEntries(playerDatabase, provider.id, kind), 20);
            items = new ArrayList(X3.p_2.d0(resumeRows, 10));
            Iterator it = resumeRows.iterator();
            while (it.hasNext()) {
                items.add(CategoryStore.updateItemFlags(vodFavoriteIds, watchedKeys, hasLockedKeys, playerDatabase, provider.id, CategoryStore.toRecordItem((ResumeRow) it.next())));
            }
        } else if (key.equals("*fav")) {
            // Movie favorites come straight from listVodFavorites, while other kinds query series
            // through SQL.
            if (kind.equals("m")) {
                Iterable favoriteMovies = X3.n_2.F0(playerDatabase.listVodFavorites(provider.id), 20);
                items = new ArrayList(X3.p_2.d0(favoriteMovies, 10));
                Iterator it2 = favoriteMovies.iterator();
                while (it2.hasNext()) {
                    items.add(CategoryStore.updateItemFlags(vodFavoriteIds, watchedKeys, hasLockedKeys, playerDatabase, provider.id, CategoryStore.buildMovieItem((Movie) it2.next())));
                }
            } else {
                Object sortPattern = SortKeys.DIACRITICS;
                // The query binds the provider id twice, once for the series rows and once inside
                // the vfav subquery limited to kind 's', keeps vfav's ord order, and then passes
                // the rows through SortKeys.sortByKey.
                Iterable favoriteShows = X3.n_2.F0(SortKeys.sortByKey(playerDatabase.querySeries("pid=? AND id IN (SELECT id FROM vfav WHERE pid=? AND kind='s') ORDER BY ord", new String[]{String.valueOf(provider.id), String.valueOf(provider.id)}), false, new ValueMapper(3)), 20);
                items = new ArrayList(X3.p_2.d0(favoriteShows, 10));
                Iterator it3 = favoriteShows.iterator();
                while (it3.hasNext()) {
                    items.add(CategoryStore.updateItemFlags(vodFavoriteIds, watchedKeys, hasLockedKeys, playerDatabase, provider.id, CategoryStore.buildSeriesItem((Show) it3.next())));
                }
            }
        } else if (kind.equals("m")) {
            Iterable movies = playerDatabase.listVodLimited(key, provider.id, 20);
            items = new ArrayList(X3.p_2.d0(movies, 10));
            Iterator it4 = movies.iterator();
            while (it4.hasNext()) {
                items.add(CategoryStore.updateItemFlags(vodFavoriteIds, watchedKeys, hasLockedKeys, playerDatabase, provider.id, CategoryStore.buildMovieItem((Movie) it4.next())));
            }
        } else {
            Iterable shows = playerDatabase.listSeriesLimited(key, provider.id, 20);
            items = new ArrayList(X3.p_2.d0(shows, 10));
            Iterator it5 = shows.iterator();
            while (it5.hasNext()) {
                items.add(CategoryStore.updateItemFlags(vodFavoriteIds, watchedKeys, hasLockedKeys, playerDatabase, provider.id, CategoryStore.buildSeriesItem((Show) it5.next())));
            }
        }
        LinkedHashMap pendingJobs = PrefetchQueue.pending;
        long providerId = provider.id;
        ArrayList matchingTiles = new ArrayList();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Tile tile = (Tile) next;
            // Only unlocked tiles of the requested kind become prefetch candidates, so locked
            // titles are never queued.
            if (k4.h_2.a(tile.kind, kind) && !tile.locked) {
                matchingTiles.add(next);
            }
        }
        ArrayList ids = new ArrayList(X3.p_2.d0(matchingTiles, 10));
        for (Tile tile : (ArrayList<Tile>) matchingTiles) {
            ids.add(tile.id);
        }
        k4.h_2.e(kind, "kind");
        SharedPreferences prefs = AppSettings.prefs;
        // Prefetching runs only when AppSettings.isTmdbOn is on, MetadataLookup is available and
        // not paused, and PrefetchQueue.isRestricted reports no restriction.
        if (AppSettings.isTmdbOn()) {
            MetadataLookup lookup = MetadataLookup.instance;
            if (MetadataLookup.isAvailable() && !MetadataLookup.isPaused(lookup) && !PrefetchQueue.isRestricted(playerDatabase.context)) {
                boolean startWorker;
                // Queue the first item ids of this kind, keeping at most 40 pending jobs
                synchronized (PrefetchQueue.pending) {
                    for (String id : (List<String>) X3.n_2.F0(ids, 8)) {
                        // Jobs are keyed as provider|kind|id, for example "7|m|123". An existing
                        // key is left in place, so loading the same row again adds no duplicate
                        // jobs.
                        String jobKey = providerId + "|" + kind + "|" + id;
                        Map pending = PrefetchQueue.pending;
                        if (!pending.containsKey(jobKey)) {
                            pending.put(jobKey, new PrefetchJob(playerDatabase, providerId, kind, id));
                        }
                    }
                    LinkedHashMap pending;
                    while (true) {
                        pending = PrefetchQueue.pending;
                        if (pending.size() <= 40) {
                            break;
                        }
                        // Entries are removed one key per pass until the map is back at the cap.
                        Set keys = pending.keySet();
                        k4.h_2.d(keys, "<get-keys>(...)");
                        pending.remove(X3.n_2.p0((Iterable) keys));
                    }
                    // The running flag is tested and set inside the lock, so concurrent loaders
                    // start at most one worker; the worker is launched after the lock is released.
                    if (!PrefetchQueue.running && !pending.isEmpty()) {
                        PrefetchQueue.running = true;
                        startWorker = true;
                    } else {
                        startWorker = false;
                    }
                }
                if (startWorker) {
                    PrefetchQueue.executor.execute(new BackgroundTask(3));
                }
            }
        }
        // The returned list still holds locked tiles and tiles of other kinds; the filtering above
        // affects only the prefetch.
        return items;
    }
}
