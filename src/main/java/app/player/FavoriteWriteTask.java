/*
 * Background job that adds or removes one favorite channel for a provider in the database. It then
 * mirrors the change into FavoritesRepository's shared in-memory state while holding the lock on
 * FavoritesRepository.INSTANCE, but only if the repository still points at this same database. The
 * finally block runs even when the write throws. It removes the pending entry for this key when
 * the versions match, posts the callback through the repository's handler when one was given, and
 * schedules a watch-next refresh 1.5 seconds out.
 */
package app.player;

import android.content.Context;
import android.os.Handler;

import app.guide.PlayerDatabase;
import kotlin.jvm.functions.Function0;
import k4.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.ArrayDeque;

import java.util.HashMap;
import java.util.HashSet;

public final class FavoriteWriteTask implements Runnable {

    public FavoriteWriteTask(boolean z, PlayerDatabase playerDatabase, long j, String str, Function0 callback, String str2, long j2) {
        this.add = z;
        this.database = playerDatabase;
        this.providerId = j;
        this.channelId = str;
        this.onDone = callback;
        this.key = str2;
        this.version = j2;
    }

    public final boolean add;
    public final PlayerDatabase database;
    public final long providerId;
    public final String channelId;
    public final Function0 onDone;
    public final String key;
    public final long version;

    @Override // java.lang.Runnable
    public final void run() {
        try {
            if (this.add) {
                // An add goes through addFavoriteAt with the current wall-clock time. A removal
                // deletes directly from the "fav" table by pid and chid.
                this.database.addFavoriteAt(this.providerId, System.currentTimeMillis(), this.channelId);
            } else {
                Intrinsics.e(this.channelId, "chid");
                this.database.getWritableDatabase().delete("fav", "pid=? AND chid=?", new String[]{String.valueOf(this.providerId), this.channelId});
            }
            synchronized (FavoritesRepository.INSTANCE) {
                // Reference check: if the repository has since switched to another database, the
                // cached set and the change log are left alone.
                if (FavoritesRepository.currentStore == this.database) {
                    HashSet hashSet = (HashSet) FavoritesRepository.favoriteSetsByChannel.get(this.providerId);
                    // A provider with no cached set is skipped here, but the change is still
                    // logged below.
                    if (hashSet != null) {
                        if (this.add) {
                            hashSet.add(this.channelId);
                        } else {
                            hashSet.remove(this.channelId);
                        }
                    }
                    // minVersion is incremented before the Triple is built, so if it was 5 the
                    // entry gets 6. Each entry holds that number, the key and whether this was an
                    // add.
                    FavoritesRepository.changeLog.addLast(new Triple(FavoritesRepository.minVersion += 1L, this.key, this.add));
                    Favorites.changed();
                    // keep only the latest 256 changes
                    while (true) {
                        ArrayDeque changes = FavoritesRepository.changeLog;
                        if (changes.size() <= 256) {
                            break;
                        }
                        changes.removeFirst();
                    }
                }
            }
        } finally {
            synchronized (FavoritesRepository.INSTANCE) {
                HashMap pending = FavoritesRepository.statusByKey;
                Pair pair = (Pair) pending.get(this.key);
                // The pending entry is removed only when its stored version equals this task's
                // version, so a newer request for the same key stays pending. For example, a
                // stored version of 8 with a task version of 7 leaves the entry in place.
                if (pair != null && ((Number) pair.getSecond()).longValue() == this.version) {
                    pending.remove(this.key);
                }
            }
            // The callback runs on the handler's thread, not on this worker thread, and is skipped
            // when null.
            Function0 callback = this.onDone;
            if (callback != null) {
                ((Handler) FavoritesRepository.favoritesLazy.getValue()).post(callback::invoke);
            }
            try {
                WatchNextManager watchNext = WatchNextManager.INSTANCE;
                Context context = this.database.context;
                watchNext.scheduleRefresh(context, 1500L);
            } catch (Throwable th) {
                com.google.android.gms.internal.cast.n_2.s(th);
            }
        }
    }
}
