/*
 * Writes a freshly fetched provider catalogue into the player database and carries existing user
 * references over to renamed ids. For live channels, syncProvider works in one transaction: it
 * gets id rename maps from PlayerDatabase, rewrites stored references, replaces the grp and live
 * rows, prunes stale history and stamps the provider row. Only after commit does it update
 * preferences and reapply adult locks. VOD and series take two steps: syncVodLocked or
 * syncSeriesLocked stages rows into vod_new or ser_new under the database's statsLock, then
 * writeVod or writeSeries copies them into place in a transaction, and the staging table is always
 * cleared. The Priority variants wrap those calls in a temporary priority raise.
 */
package app.guide;

import app.player.FlexLineStore;
import app.player.GuideState;
import app.player.ParentalLockStore;
import app.player.PrefsStore;
import util.Helpers;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ProviderSync {
    public final PlayerDatabase store;

    /**
     * Provider id used to scope the rows and preference keys this class touches.
     */
    public final long pid;

    public ProviderSync(long pid, PlayerDatabase store) {
        this.pid = pid;
        this.store = store;
    }

    /**
     * Same as the other constructor with the arguments in the other order.
     */
    public ProviderSync(PlayerDatabase store, long pid) {
        this.store = store;
        this.pid = pid;
    }

    /**
     * Replaces all group rows of one kind for this provider: it deletes them, then inserts each
     * SubtitleGroup in list order. It opens no transaction itself; writeVod and writeSeries call
     * it inside theirs, so the delete and inserts commit or roll back together.
     */
    public final void replaceGroups(SQLiteDatabase db, String kind, List groups) {
        db.delete("vgrp", "pid=? AND kind=?", new String[]{String.valueOf(this.pid), kind});
        SQLiteStatement st = db.compileStatement("INSERT OR REPLACE INTO vgrp(pid,kind,id,name,ord) VALUES(?,?,?,?,?)");
        try {
            for (Object item : groups) {
                SubtitleGroup g = (SubtitleGroup) item;
                st.clearBindings();
                st.bindLong(1, this.pid);
                st.bindString(2, kind);
                st.bindString(3, g.id);
                st.bindString(4, g.name);
                st.bindLong(5, g.order);
                st.executeInsert();
            }
        } catch (Throwable e) {
            z1.c_2.n(st, e);
            throw e;
        }
        z1.c_2.n(st, null);
    }

    /**
     * Replaces this provider's live channels and groups. An exception inside the transaction
     * propagates after rollback, so the preference updates, adult locks and counter below run only
     * after a commit. An empty channel list still clears live and grp but leaves the history
     * tables alone.
     */
    public void syncProvider(ArrayList channels, List groups) {
        PlayerDatabase db = this.store;
        long pid = this.pid;
        SQLiteDatabase sd = db.getWritableDatabase();
        sd.beginTransaction();
        W3.g resolvedMaps;
        try {
            // A non-null result means some ids were renamed; its first map (j) is applied to chid
            // columns and locked channels, its second (k) to grpmeta and the 'l' shared prefs.
            resolvedMaps = PlayerDatabase.computeLiveGroups(db, sd, pid, channels);
            if (resolvedMaps != null) {
                // Point stored references at the renamed ids
                long pid2 = this.pid;
                Map<String, String> resolvedGroups = (Map) resolvedMaps.j;
                Map<String, String> resolvedChannels = (Map) resolvedMaps.k;
                // Called with true here, inside the transaction, and again with false after
                // commit.
                PlayerDatabase.renameSharedPrefs(db, pid2, "l", resolvedChannels, true);
                ParentalLockStore.instance.renameLockedChannels(pid2, resolvedGroups, true);
                // Each listed table's chid column is passed through the first map.
                for (String table : (List<String>) X3.o_2.X(new String[]{"fav", "recent", "remind", "hist", "chguide", "hidech", "chstar", "chstaru"})) {
                    PlayerDatabase.renameValuesWithDefaults(sd, pid2, table, "chid", resolvedGroups, null, 96);
                }
                PlayerDatabase.renameValuesWithDefaults(sd, pid2, "grpmeta", "gid", resolvedChannels, null, 96);
            }
            // This is a full replace, not a merge: all of the provider's old channel and group
            // rows go before the new lists are inserted.
            sd.delete("live", "pid=?", new String[]{String.valueOf(this.pid)});
            sd.delete("grp", "pid=?", new String[]{String.valueOf(this.pid)});
            SQLiteStatement st = sd.compileStatement("INSERT OR REPLACE INTO grp(pid,id,name,ord) VALUES(?,?,?,?)");
            try {
                for (Object item : groups) {
                    SubtitleGroup group = (SubtitleGroup) item;
                    st.clearBindings();
                    st.bindLong(1, pid);
                    st.bindString(2, group.id);
                    st.bindString(3, group.name);
                    st.bindLong(4, group.order);
                    st.executeInsert();
                }
            } catch (Throwable e) {
                z1.c_2.n(st, e);
                throw e;
            }
            z1.c_2.n(st, null);
            // Twelve parameters; nm holds TitleNormalizer.buildLabel of the name, not a Channel
            // field.
            SQLiteStatement st2 = sd.compileStatement("INSERT OR REPLACE INTO live(pid,id,name,grp,ord,num,icon,epg,arch,url,cu,nm) VALUES(?,?,?,?,?,?,?,?,?,?,?,?)");
            try {
                for (Object item : channels) {
                    Channel ch = (Channel) item;
                    st2.clearBindings();
                    st2.bindLong(1, pid);
                    st2.bindString(2, ch.id);
                    st2.bindString(3, ch.name);
                    st2.bindString(4, ch.group);
                    st2.bindLong(5, ch.order);
                    st2.bindLong(6, ch.num);
                    st2.bindString(7, ch.icon);
                    st2.bindString(8, ch.epg);
                    st2.bindLong(9, ch.archiveDays);
                    st2.bindString(10, ch.url);
                    st2.bindString(11, ch.catchup);
                    st2.bindString(12, TitleNormalizer.buildLabel(ch.name));
                    st2.executeInsert();
                }
            } catch (Throwable e) {
                z1.c_2.n(st2, e);
                throw e;
            }
            z1.c_2.n(st2, null);
            // Skipped for an empty list because the NOT IN subquery would then match every row and
            // wipe all recent, hist and remind entries for the provider.
            if (!channels.isEmpty()) {
                // Drop history entries for channels that no longer exist
                for (String table2 : (List<String>) X3.o_2.X(new String[]{"recent", "hist", "remind"})) {
                    // Runs after the live inserts so the subquery sees the new channel ids; any
                    // entry whose chid is not in the new list is deleted.
                    sd.execSQL("DELETE FROM " + table2 + " WHERE pid=? AND chid NOT IN (SELECT id FROM live WHERE pid=?)", new Object[]{this.pid, this.pid});
                }
            }
            ContentValues cv = new ContentValues();
            // Records sync time plus channel and group counts on the provider row.
            cv.put("synced", Long.valueOf(System.currentTimeMillis()));
            cv.put("live", Integer.valueOf(channels.size()));
            cv.put("groups_n", Integer.valueOf(groups.size()));
            sd.update("provider", cv, "id=?", new String[]{String.valueOf(this.pid)});
            // Without this, endTransaction rolls back every delete and insert above.
            sd.setTransactionSuccessful();
        } finally {
            sd.endTransaction();
        }
        // Preferences change only after commit, so a rolled-back sync never leaves them pointing
        // at ids that were not stored.
        if (resolvedMaps != null) {
            Map<String, String> resolvedGroups = (Map) resolvedMaps.j;
            Map<String, String> resolvedChannels = (Map) resolvedMaps.k;
            long pid3 = this.pid;
            PlayerDatabase.renameSharedPrefs(db, pid3, "l", resolvedChannels, false);
            ParentalLockStore.instance.renameLockedChannels(pid3, resolvedGroups, false);
            Context context = db.context;
            PrefsStore prefsStore = new PrefsStore(context);
            SharedPreferences p = prefsStore.prefs;
            android.content.SharedPreferences.Editor e = p.edit();
            String[] strings = new String[3];
            // Per-provider keys built from pid; a stored value found in the first map is replaced,
            // and any other value is left as it is.
            strings[0] = Helpers.concatLong(pid3, "lastCh_");
            strings[1] = Helpers.concatLong(pid3, "played_");
            strings[2] = Helpers.concatLong(pid3, "played0_");
            for (String string : (List<String>) X3.o_2.X(strings)) {
                String v = p.getString(string, null);
                if (v != null) {
                    String n = (String) resolvedGroups.get(v);
                    if (n != null) {
                        e.putString(string, n);
                    }
                }
            }
            // The last-group key goes through the second map instead.
            String last = Helpers.concatLong(pid3, "lastGroup_");
            String lastG = p.getString(last, null);
            if (lastG != null) {
                String n2 = (String) resolvedChannels.get(lastG);
                if (n2 != null) {
                    e.putString(last, n2);
                }
            }
            // commit writes these changes synchronously.
            e.commit();
            // Global keys are rewritten only when this provider is the one stored as lastPid; if
            // lastPid is unset, the -1 default is compared instead.
            if (pid3 == p.getLong("lastPid", -1L)) {
                android.content.SharedPreferences.Editor editor = p.edit();
                // Pairs each global key with its map: lastCh with the first map, lastGroup with
                // the second.
                for (Object item : (List) X3.o_2.X(new W3.g[]{new W3.g("lastCh", resolvedGroups), new W3.g("lastGroup", resolvedChannels)})) {
                    W3.g pair = (W3.g) item;
                    String str = (String) pair.j;
                    Map map = (Map) pair.k;
                    String v2 = p.getString(str, null);
                    if (v2 != null) {
                        String n3 = (String) map.get(v2);
                        if (n3 != null) {
                            editor.putString(str, n3);
                        }
                    }
                }
                editor.commit();
                ArrayList phoneGroups = prefsStore.getPhoneGroups();
                // Rebuilds the phone group list with the same order and length, replacing only
                // entries found in the second map; e.g. [A, B] with B renamed to C becomes [A, C].
                ArrayList renamedGroups = new ArrayList(X3.p_2.d0(phoneGroups, 10));
                for (Object item : phoneGroups) {
                    String group = (String) item;
                    String renamed = (String) resolvedChannels.get(group);
                    if (renamed != null) {
                        group = renamed;
                    }
                    renamedGroups.add(group);
                }
                prefsStore.setPhoneGroups(renamedGroups);
            }
        }
        // Adult locks and the change counter are updated after every completed sync, whether or
        // not any ids were renamed.
        ParentalLockStore.instance.applyAdultLocks(pid, db);
        Helpers.add(GuideState.changeCounter, 1);
    }

    /**
     * Stages all VOD rows into vod_new with StatementBinder kind 1, then writeVod moves them into
     * vod. Holding statsLock keeps other holders of that lock off the staging table, and the
     * finally clears vod_new even when writing fails.
     */
    public final void syncVodLocked(ArrayList vod, List vodGroups) {
        PlayerDatabase db = this.store;
        synchronized (db.statsLock) {
            try {
                // The thirteen columns listed here must match the parameter order bound by
                // StatementBinder kind 1.
                PlayerDatabase.bulkInsert(db, "vod_new", "pid,id,name,grp,ord,icon,rating,added,ext,year,url,rel,nm", vod, new StatementBinder(this.pid, 1));
                writeVod(vod, vodGroups);
            } finally {
                PlayerDatabase.clearTable(db, "vod_new");
            }
        }
    }

    /**
     * Reads vod_new, so the staged rows must already be present, as syncVodLocked arranges.
     */
    public final void writeVod(ArrayList vod, List vodGroups) {
        long pid = this.pid;
        PlayerDatabase db = this.store;
        SQLiteDatabase sd = db.getWritableDatabase();
        sd.beginTransaction();
        W3.g resolvedMaps;
        try {
            // When non-null, its first map (j) renames 'm' favourites and 'm:' resume and watched
            // keys, and its second (k) renames the 'm' shared prefs before and after commit.
            resolvedMaps = PlayerDatabase.computeVodGroups(db, sd, pid, vod);
            if (resolvedMaps != null) {
                long pid2 = this.pid;
                Map<String, String> resolvedChannels = (Map) resolvedMaps.j;
                PlayerDatabase.renameSharedPrefs(db, pid2, "m", (Map) resolvedMaps.k, true);
                PlayerDatabase.renameValuesWithDefaults(sd, pid2, "vfav", "id", resolvedChannels, " AND kind='m'", 64);
                for (String table : (List<String>) X3.o_2.X(new String[]{"resume", "watched"})) {
                    PlayerDatabase.renameValues(sd, pid2, table, "key", resolvedChannels, " AND key LIKE 'm:%'", new ValueMapper(10));
                }
            }
            replaceGroups(sd, "m", vodGroups);
            String pid3 = String.valueOf(this.pid);
            sd.delete("vod", "pid=?", new String[]{pid3});
            // ORDER BY rowid keeps the staged insertion order in the copied rows.
            sd.execSQL("INSERT OR REPLACE INTO vod(pid,id,name,grp,ord,icon,rating,added,ext,year,url,rel,nm) SELECT pid,id,name,grp,ord,icon,rating,added,ext,year,url,rel,nm FROM vod_new ORDER BY rowid");
            // Skipped for an empty list so the NOT IN subquery cannot delete every movie resume
            // entry.
            if (!vod.isEmpty()) {
                Object[] objArr = new Object[2];
                objArr[0] = this.pid;
                objArr[1] = this.pid;
                // Keys look like 'm:<id>'; SQLite substr is 1-based, so substr('m:123', 3) gives
                // '123' for the comparison.
                sd.execSQL("DELETE FROM resume WHERE pid=? AND key LIKE 'm:%' AND substr(key, 3) NOT IN (SELECT id FROM vod WHERE pid=?)", objArr);
            }
            ContentValues cv = new ContentValues();
            cv.put("vod_n", Integer.valueOf(vod.size()));
            cv.put("vod_at", Long.valueOf(System.currentTimeMillis()));
            sd.update("provider", cv, "id=?", new String[]{String.valueOf(this.pid)});
            sd.setTransactionSuccessful();
        } finally {
            sd.endTransaction();
        }
        if (resolvedMaps != null) {
            Map<String, String> resolvedGroups = (Map) resolvedMaps.k;
            PlayerDatabase.renameSharedPrefs(db, this.pid, "m", resolvedGroups, false);
        }
        ParentalLockStore.instance.applyAdultLocks(pid, db);
    }

    public final void syncSeriesLocked(List groups, List series) {
        PlayerDatabase store = this.store;
        synchronized (store.statsLock) {
            try {
                PlayerDatabase.bulkInsert(store, "ser_new", "pid,id,name,grp,ord,cover,rating,year,plot,genre,rel,nm", series, new StatementBinder(this.pid, 0));
                writeSeries(groups, series);
            } finally {
                PlayerDatabase.clearTable(store, "ser_new");
            }
        }
    }

    /**
     * Series counterpart of writeVod, with no id renaming or resume pruning; it reads ser_new, so
     * it is meant to run through syncSeriesLocked.
     */
    public final void writeSeries(List groups, List series) {
        long pid = this.pid;
        PlayerDatabase db = this.store;
        SQLiteDatabase sd = db.getWritableDatabase();
        sd.beginTransaction();
        try {
            replaceGroups(sd, "s", groups);
            sd.delete("ser", "pid=?", new String[]{String.valueOf(this.pid)});
            sd.execSQL("INSERT OR REPLACE INTO ser(pid,id,name,grp,ord,cover,rating,year,plot,genre,rel,nm) SELECT pid,id,name,grp,ord,cover,rating,year,plot,genre,rel,nm FROM ser_new ORDER BY rowid");
            ContentValues cv = new ContentValues();
            cv.put("ser_n", Integer.valueOf(series.size()));
            // Series reuse the vod_at column, so it holds the time of whichever VOD or series
            // write ran last.
            cv.put("vod_at", Long.valueOf(System.currentTimeMillis()));
            sd.update("provider", cv, "id=?", new String[]{String.valueOf(this.pid)});
            sd.setTransactionSuccessful();
        } finally {
            sd.endTransaction();
        }
        ParentalLockStore.instance.applyAdultLocks(pid, db);
    }

    public final void syncVodPriority(ArrayList vod, List vodGroups) {
        // Run at normal priority if the current thread was lowered, then restore it
        Object priority;
        try {
            priority = Process.getThreadPriority(Process.myTid());
        } catch (Throwable th) {
            priority = com.google.android.gms.internal.cast.n_2.s(th);
        }
        boolean boosted = false;
        // A result that is a W3.i_2 rather than an Integer leaves saved null, and the priority is
        // then never changed.
        Integer saved = (Integer) (priority instanceof W3.i_2 ? null : priority);
        if (saved != null) {
            int tid = saved.intValue();
            // Android priorities grow lower as the number rises: a background thread at 10 runs at
            // 0 during the sync and goes back to 10 afterwards, while a thread at 0 or below is
            // left unchanged.
            if (tid > 0) {
                boosted = true;
            }
        }
        if (boosted) {
            try {
                Process.setThreadPriority(0);
            } catch (Throwable th) {
                com.google.android.gms.internal.cast.n_2.s(th);
            }
        }
        try {
            syncVodLocked(vod, vodGroups);
        } finally {
            // The restore sits in finally, so the thread returns to its saved priority even when
            // the sync throws.
            if (boosted && saved != null) {
                try {
                    Process.setThreadPriority(saved.intValue());
                } catch (Throwable th) {
                    com.google.android.gms.internal.cast.n_2.s(th);
                }
            }
        }
    }

    /**
     * Same priority handling as syncVodPriority, wrapped around syncSeriesLocked.
     */
    public final void syncSeriesPriority(List groups, List series) {
        // Run at normal priority if the current thread was lowered, then restore it
        Object priority;
        try {
            priority = Process.getThreadPriority(Process.myTid());
        } catch (Throwable th) {
            priority = com.google.android.gms.internal.cast.n_2.s(th);
        }
        boolean boosted = false;
        Integer saved = (Integer) (priority instanceof W3.i_2 ? null : priority);
        if (saved != null) {
            int tid = saved.intValue();
            if (tid > 0) {
                boosted = true;
            }
        }
        if (boosted) {
            try {
                Process.setThreadPriority(0);
            } catch (Throwable th) {
                com.google.android.gms.internal.cast.n_2.s(th);
            }
        }
        try {
            syncSeriesLocked(groups, series);
        } finally {
            if (boosted && saved != null) {
                try {
                    Process.setThreadPriority(saved.intValue());
                } catch (Throwable th) {
                    com.google.android.gms.internal.cast.n_2.s(th);
                }
            }
        }
    }

    /**
     * Saves the line stats under this provider id through FlexLineStore, using the database's
     * context.
     */
    public final void publish(LineFacts stats) {
        FlexLineStore.saveFlexLine(this.store.context, this.pid, stats);
    }
}
