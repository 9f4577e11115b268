package app.guide;

import app.player.AppSettings;
import app.player.ColumnTermMapper;
import app.player.DataQueryFunction;
import app.player.GuideChannelsLoader;
import app.player.GuideManager;
import app.player.MultiCaseLambda;
import app.player.ParentalLockStore;
import app.player.PredicateMapper;
import app.player.SortKeys;
import app.player.TaskRunnable;
import app.player.TimeSelector;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

/**
 * SQLite store for providers, channels, VOD, the programme guide and per-user state
 * (favourites, recents, history, reminders, watched flags, resume positions).
 */
public final class PlayerDatabase extends SQLiteOpenHelper {

    public static volatile PlayerDatabase instance;
    public static final PortalClient guard = new PortalClient();
    /** Exclusive upper bound of the starred gid range, which starts at "\u2605|". */
    public static final String favGroupLimit = s4.j.c0(1, "\u2605|").concat("}");
    public static final Object columnWhitelist = X3.C_2.f0(new W3.g("pid", "INTEGER"), new W3.g("ord", "INTEGER"),
            new W3.g("rating", "REAL"), new W3.g("added", "INTEGER"));
    public static final ScheduledExecutorService FILL_EXEC =
            Executors.newSingleThreadScheduledExecutor(GuideManager.buildOption("flex-db-fill", 1, 2));
    public static final ExecutorService WRITE_EXEC =
            Executors.newSingleThreadExecutor(GuideManager.buildOption("flex-db-writes", 0, 6));
    public volatile boolean keepOpen;
    public volatile boolean ready;
    public final Context context;
    public final int version;
    public final AtomicInteger writeCounter;
    /** Per provider: whether programme rows without a normalised title still exist. */
    public final ConcurrentHashMap titleCache;
    public final ReentrantLock lock;
    public final Object readLock;
    public final Object statsLock;
    public final String titleLowerBound;
    public final String titleUpperBound;
    public final s4.g digitsRe;

    public PlayerDatabase(Context context) {
        super(context, "player.db", null, 11);
        this.context = context;
        version = 11;
        setWriteAheadLoggingEnabled(true);
        writeCounter = new AtomicInteger(0);
        titleCache = new ConcurrentHashMap<>();
        lock = new ReentrantLock();
        readLock = new Object();
        statsLock = new Object();
        titleLowerBound = "p:";
        titleUpperBound = "p;";
        digitsRe = new s4.g("\\d+");
    }

    public static final void collectTitles(SQLiteDatabase db, long pid, CancellationSignal signal, LinkedHashSet acc,
            String where, ArrayList args, String order) {
        // The inner LIMIT bounds the scan, the outer one the number of matches.
        try (Cursor c = db.rawQuery("SELECT nt FROM (SELECT nt FROM ptitle WHERE pid=? LIMIT 200000) WHERE " + where
                + order + " LIMIT 400", (String[]) X3.m_2.k0(args, new String[]{String.valueOf(pid)}), signal)) {
            while (c.moveToNext()) {
                String t = c.getString(0);
                if (t != null) acc.add(t);
            }
        }
    }

    /**
     * Appends up to {@code limit} rows ranked by {@code order} into {@code acc}.
     * Keyed by id so the search tiers can feed one accumulator.
     */
    public static final void appendTitleMatches(PlayerDatabase self, String cols, String table, long pid,
            CancellationSignal signal, LinkedHashMap acc, String where, List args, String order, int limit) {
        SQLiteDatabase db = self.getReadableDatabase();
        String sql = "SELECT id, COALESCE(nm, ' ' || lower(name) || ' '), " + cols + " FROM " + table
                + " WHERE pid=? AND " + where + " ORDER BY " + order + " LIMIT " + limit;
        try (Cursor c = db.rawQuery(sql, (String[]) X3.m_2.k0(args, new String[]{String.valueOf(pid)}), signal)) {
            while (c.moveToNext()) {
                String id = c.getString(0);
                if (!acc.containsKey(id)) {
                    Objects.requireNonNull(id);
                    String name = c.getString(1);
                    if (name == null) name = "";
                    acc.put(id, new NameHit(c.getLong(2), c.getLong(3), id, name));
                }
            }
        }
    }

    /** @return the first column of the first row, or "" if none. */
    public static String queryFirstString(SQLiteDatabase db, String sql, long pid) {
        try (Cursor c = db.rawQuery(sql, new String[]{String.valueOf(pid)})) {
            String out = "";
            if (c.moveToFirst()) {
                String value = c.getString(0);
                if (value != null) out = value;
            }
            return out;
        }
    }

    public static W3.g searchVodAndSeries(PlayerDatabase db, long pid, String q) {
        List movies = db.searchVod(pid, q, null);
        List shows = db.searchSeries(pid, q, null);
        return new W3.g(movies, shows);
    }

    /**
     * Fuzzy fallback: splits tokens of four or more characters into character pairs and matches
     * any of them. Returns the WHERE clause, its arguments and the ranking expression with its
     * arguments, or null when no token yields a pair.
     */
    public static W3.l_2 buildBigramQuery(String column, List tokens) {
        ArrayList longTokens = new ArrayList<>();
        for (Object t : tokens) {
            if (((String) t).length() >= 4) longTokens.add(t);
        }
        ArrayList pairs = new ArrayList<>();
        for (String token : (ArrayList<String>) longTokens) {
            for (int at = 0; at <= token.length() - 2; at++) {
                pairs.add(token.substring(at, at + 2));
            }
        }
        List grams = X3.n_2.F0(X3.n_2.m0(pairs), 24);
        if (grams.isEmpty()) return null;
        ArrayList shortTokens = new ArrayList<>();
        for (Object t : tokens) {
            if (((String) t).length() < 4) shortTokens.add(t);
        }
        String where = "(" + X3.n_2.v0(grams, " OR ", null, null, new ColumnTermMapper(8, column), 30) + ")"
                + X3.n_2.v0(shortTokens, "", null, null, new ColumnTermMapper(9, column), 30);
        ArrayList gramArgs = new ArrayList<>(X3.p_2.d0(grams, 10));
        for (Object g : grams) gramArgs.add("%" + (String) g + "%");
        ArrayList shortArgs = new ArrayList<>(X3.p_2.d0(shortTokens, 10));
        for (Object t : shortTokens) shortArgs.add("%" + (String) t + "%");
        ArrayList args = X3.n_2.A0(gramArgs, shortArgs);
        String rank = "(" + X3.n_2.v0(grams, "+", null, null, new ColumnTermMapper(10, column), 30) + ")";
        ArrayList rankArgs = new ArrayList<>(X3.p_2.d0(grams, 10));
        for (Object g : grams) rankArgs.add("%" + (String) g + "%");
        return new W3.l_2(where, args, new W3.g(rank, rankArgs));
    }

    public static void setGroupFlags(PlayerDatabase db, long pid, String gid, Boolean hidden, Boolean top, int flags) {
        if ((flags & 4) != 0) hidden = null;
        if ((flags & 8) != 0) top = null;
        db.getWritableDatabase().execSQL("INSERT OR IGNORE INTO grpmeta(pid,gid) VALUES(?,?)", new Object[]{pid, gid});
        if (hidden != null) db.getWritableDatabase().execSQL("UPDATE grpmeta SET hidden=? WHERE pid=? AND gid=?",
                new Object[]{(hidden ? 1 : 0), pid, gid});
        // top>0 pins the group; a timestamp orders pins by recency.
        if (top != null) db.getWritableDatabase().execSQL("UPDATE grpmeta SET top=? WHERE pid=? AND gid=?",
                new Object[]{(top ? System.currentTimeMillis() : 0L), pid, gid});
    }

    public static void updateProviderEpg(PlayerDatabase db, long pid, String tz, String epg, String info, int flags) {
        if ((flags & 2) != 0) tz = null;
        if ((flags & 4) != 0) epg = null;
        if ((flags & 8) != 0) info = null;
        ContentValues cv = new ContentValues();
        if (tz != null) cv.put("tz", tz);
        if (epg != null) cv.put("epg", epg);
        if (info != null) { cv.put("epg_info", info); cv.put("epg_at", System.currentTimeMillis()); }
        if (cv.size() > 0) db.getWritableDatabase().update("provider", cv, "id=?", new String[]{String.valueOf(pid)});
    }

    /** Fills the temp table with the titles of starred programmes. True if anything was found. */
    public static boolean fillSoldTitles(SQLiteDatabase db, long pid) {
        db.execSQL("CREATE TEMP TABLE IF NOT EXISTS sold(nt TEXT PRIMARY KEY)");
        db.execSQL("DELETE FROM sold");
        db.execSQL("INSERT OR IGNORE INTO sold(nt) SELECT DISTINCT nt FROM prog WHERE pid=? AND gid>=? AND gid<? AND nt IS NOT NULL",
                new Object[]{pid, "\u2605|", favGroupLimit});
        try (Cursor c = db.rawQuery("SELECT 1 FROM sold LIMIT 1", null)) {
            return c.moveToFirst();
        }
    }

    public static void ensureTitleIndex(SQLiteDatabase db) {
        for (String t : Arrays.asList("live", "vod", "ser")) addColumnIfMissing(db, t, "nm");
        addColumnIfMissing(db, "prog", "nt");
        addColumnIfMissing(db, "prog_new", "nt");
        db.execSQL("CREATE TABLE IF NOT EXISTS ptitle(pid INTEGER, nt TEXT, PRIMARY KEY(pid, nt))");
        // Capped probe instead of a full COUNT(*).
        int progRows;
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM (SELECT 1 FROM prog LIMIT 50000)", null)) {
            c.moveToFirst();
            progRows = c.getInt(0);
        }
        if (progRows < 50000) {
            db.execSQL("CREATE INDEX IF NOT EXISTS prog_nt ON prog(pid, nt)");
        }
    }

    /** Any failure, such as a missing table, counts as zero. */
    public static final int queryCount(SQLiteDatabase db, String sql) {
        try (Cursor c = db.rawQuery(sql, null)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        } catch (Throwable ignored) {
            return 0;
        }
    }

    public static final void addColumnIfMissing(SQLiteDatabase d, String table, String col) {
        boolean exists;
        try (Cursor t = d.rawQuery("SELECT 1 FROM sqlite_master WHERE type='table' AND name=?", new String[]{table})) {
            exists = t.moveToFirst();
        }
        if (!exists) return;
        boolean present = false;
        try (Cursor c = d.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (c.moveToNext()) if (col.equals(c.getString(1))) present = true;
        }
        if (!present) d.execSQL("ALTER TABLE " + table + " ADD COLUMN " + col + " TEXT");
    }

    public static void migrateToV2(SQLiteDatabase d) {
        d.execSQL("ALTER TABLE provider ADD COLUMN tz TEXT DEFAULT ''");
        d.execSQL("ALTER TABLE provider ADD COLUMN epg_at INTEGER DEFAULT 0");
        d.execSQL("ALTER TABLE provider ADD COLUMN epg_info TEXT DEFAULT ''");
        d.execSQL("CREATE TABLE prog(pid INTEGER, gid TEXT, s INTEGER, e INTEGER, t TEXT, d TEXT)");
        d.execSQL("CREATE INDEX prog_g ON prog(pid, gid, s)");
        d.execSQL("CREATE TABLE chguide(pid INTEGER, chid TEXT, gid TEXT, PRIMARY KEY(pid, chid))");
    }

    /**
     * Builds stable keys for channels and groups whose ids are still plain numbers.
     * Returns (channel id -> key, group id -> key), or null when nothing is to be done.
     */
    public static final W3.g computeLiveGroups(PlayerDatabase db, SQLiteDatabase r, long pid, ArrayList channels) {
        if (!channels.isEmpty()) {
            for (Object ch : channels) {
                if (!s4.q_2.T(((Channel) ch).id, "c", false)) return null;
            }
        }
        String probe = queryFirstString(r, "SELECT id FROM grp WHERE pid=? LIMIT 1", pid);
        Pattern pattern = Pattern.compile("g\\d+");
        if (!pattern.matcher(probe).matches()) return null;
        ArrayList groups = queryIdNamePairs(r, "SELECT id, name FROM grp WHERE pid=?", new String[]{String.valueOf(pid)});
        ArrayList members = queryIdNamePairs(r, "SELECT id, grp FROM live WHERE pid=? ORDER BY ord",
                new String[]{String.valueOf(pid)});
        if (members.isEmpty() || groups.isEmpty()) return null;
        for (W3.g g : (ArrayList<W3.g>) groups) {
            Pattern groupRe = Pattern.compile("g\\d+");
            if (!groupRe.matcher((CharSequence) g.j).matches()) return null;
        }
        for (W3.g g : (ArrayList<W3.g>) members) {
            if (!db.digitsRe.e((CharSequence) g.j)) return null;
        }
        Map groupNames = X3.C_2.i0(groups);
        Map channelNames = X3.C_2.i0(queryIdNamePairs(r, "SELECT id, name FROM live WHERE pid=? ORDER BY ord",
                new String[]{String.valueOf(pid)}));
        int cap = X3.C_2.d0(X3.p_2.d0(groups, 10));
        if (cap < 16) cap = 16;
        Map groupKeys = new LinkedHashMap<>(cap);
        for (W3.g g : (ArrayList<W3.g>) groups) {
            groupKeys.put((String) g.j, "g".concat(Q2.a_2.G((String) g.k)));
        }
        ArrayList signatures = new ArrayList<>();
        for (W3.g g : (ArrayList<W3.g>) members) {
            String id = (String) g.j;
            String groupName = (String) groupNames.get((String) g.k);
            if (groupName != null) {
                String name = (String) channelNames.get(id);
                if (name == null) name = "";
                signatures.add(new W3.g(id, groupName + "\u0001" + name));
            }
        }
        LinkedHashMap channelKeys = uniqueGroupKeys("c", signatures);
        return new W3.g(channelKeys, groupKeys);
    }

    public static void migrateToV5(SQLiteDatabase d) {
        d.execSQL("ALTER TABLE provider ADD COLUMN vod_n INTEGER DEFAULT 0");
        d.execSQL("ALTER TABLE provider ADD COLUMN ser_n INTEGER DEFAULT 0");
        d.execSQL("ALTER TABLE provider ADD COLUMN vod_at INTEGER DEFAULT 0");
        d.execSQL("CREATE TABLE vgrp(pid INTEGER, kind TEXT, id TEXT, name TEXT, ord INTEGER, PRIMARY KEY(pid, kind, id))");
        d.execSQL("CREATE TABLE vod(pid INTEGER, id TEXT, name TEXT, grp TEXT, ord INTEGER, icon TEXT, rating REAL, added INTEGER, ext TEXT, year TEXT, url TEXT, PRIMARY KEY(pid, id))");
        d.execSQL("CREATE INDEX vod_grp ON vod(pid, grp, ord)");
        d.execSQL("CREATE TABLE ser(pid INTEGER, id TEXT, name TEXT, grp TEXT, ord INTEGER, cover TEXT, rating REAL, year TEXT, plot TEXT, genre TEXT, PRIMARY KEY(pid, id))");
        d.execSQL("CREATE INDEX ser_grp ON ser(pid, grp, ord)");
        d.execSQL("CREATE TABLE resume(pid INTEGER, key TEXT, pos INTEGER, dur INTEGER, at INTEGER, title TEXT, icon TEXT, ref TEXT, ext TEXT, PRIMARY KEY(pid, key))");
    }

    /** Rewrites "kind:old" entries of the locked and seen key sets to "kind:new". */
    public static final void renameSharedPrefs(PlayerDatabase self, long pid, String kind, Map old2new, boolean keepOld) {
        ParentalLockStore store = ParentalLockStore.instance;
        ParentalLockStore.init(self.context);
        Iterable entries = (Iterable) old2new.entrySet();
        int cap = X3.C_2.d0(X3.p_2.d0(entries, 10));
        if (cap < 16) cap = 16;
        LinkedHashMap keyMap = new LinkedHashMap<>(cap);
        for (Map.Entry matches : (Iterable<Map.Entry>) entries) {
            keyMap.put(kind + ":" + matches.getKey(), kind + ":" + matches.getValue());
        }
        synchronized (store) {
            SharedPreferences prefs = ParentalLockStore.prefs;
            if (prefs != null && !keyMap.isEmpty()) {
                SharedPreferences.Editor ed = prefs.edit();
                for (String key : Arrays.asList(ParentalLockStore.lockedKeysKey(pid), "seen_" + pid)) {
                    Set<String> set = prefs.getStringSet(key, null);
                    if (set == null) continue;
                    HashSet<String> next = new HashSet<>();
                    for (String value : set) {
                        String replacement = (String) keyMap.get(value);
                        if (replacement != null) {
                            next.add(replacement);
                            if (!keepOld) continue;
                        }
                        next.add(value);
                    }
                    ed.putStringSet(key, next);
                }
                ed.commit();
                ParentalLockStore.bumpRevision(ParentalLockStore.revision.e() + 1);
            }
        }
    }

    /** Colliding keys get "#2", "#3", ... appended in order of appearance. */
    public static LinkedHashMap uniqueGroupKeys(String prefix, ArrayList pairs) {
        HashMap counts = new HashMap<>();
        int cap = X3.C_2.d0(X3.p_2.d0(pairs, 10));
        if (cap < 16) cap = 16;
        LinkedHashMap out = new LinkedHashMap<>(cap);
        for (W3.g p : (ArrayList<W3.g>) pairs) {
            String id = (String) p.j;
            String base = prefix.concat(Q2.a_2.G((String) p.k));
            Integer used = (Integer) counts.get(base);
            int n = (used != null ? used : 0) + 1;
            counts.put(base, n);
            if (n != 1) base = base + "#" + n;
            out.put(id, base);
        }
        return out;
    }

    /** Recreates {@code table} and fills it in transactions of 2000 rows. */
    public static final void bulkInsert(PlayerDatabase self, String table, String columns, List rows, j4.e bind) {
        SQLiteDatabase db = self.getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS " + table);
        db.execSQL("CREATE TABLE " + table + "(" + X3.n_2.v0(s4.j.s0(columns, new char[]{','}, 0, 6), ",", null, null,
                new PredicateMapper(23), 30) + ")");
        int batch = 2000;
        String qs = X3.n_2.v0(s4.j.s0(columns, new char[]{','}, 0, 6), ",", null, null, new ValueMapper(2), 30);
        for (int i = 0; i < rows.size(); i += batch) {
            List slice = rows.subList(i, Math.min(rows.size(), i + batch));
            db.beginTransaction();
            try {
                try (SQLiteStatement st = db.compileStatement("INSERT INTO " + table + "(" + columns + ") VALUES(" + qs + ")")) {
                    for (Object o : slice) {
                        st.clearBindings();
                        bind.i(st, o);
                        st.executeInsert();
                    }
                }
                db.setTransactionSuccessful();
            } finally { db.endTransaction(); }
        }
    }

    public static final void clearTable(PlayerDatabase self, String table) {
        try {
            self.getWritableDatabase().execSQL("DELETE FROM " + table);
        } catch (Throwable ignored) {
        }
    }

    public static HashMap currentProgramsNow(long pid, PlayerDatabase db) {
        return db.currentPrograms(pid, System.currentTimeMillis());
    }

    /** VOD counterpart of {@link #computeLiveGroups}: (movie id -> key, group id -> key), or null. */
    public static final W3.g computeVodGroups(PlayerDatabase db, SQLiteDatabase r, long pid, ArrayList movies) {
        if (!movies.isEmpty()) {
            for (Object movie : movies) {
                if (!s4.q_2.T(((Movie) movie).id, "v", false)) return null;
            }
        }
        String probe = queryFirstString(r, "SELECT id FROM vgrp WHERE pid=? AND kind='m' LIMIT 1", pid);
        Pattern pattern = Pattern.compile("m\\d+");
        if (!pattern.matcher(probe).matches()) return null;
        ArrayList groups = queryIdNamePairs(r, "SELECT id, name FROM vgrp WHERE pid=? AND kind='m'",
                new String[]{String.valueOf(pid)});
        ArrayList members = queryIdNamePairs(r, "SELECT id, grp FROM vod WHERE pid=? ORDER BY ord",
                new String[]{String.valueOf(pid)});
        if (members.isEmpty() || groups.isEmpty()) return null;
        for (W3.g g : (ArrayList<W3.g>) groups) {
            Pattern groupRe = Pattern.compile("m\\d+");
            if (!groupRe.matcher((CharSequence) g.j).matches()) return null;
        }
        for (W3.g g : (ArrayList<W3.g>) members) {
            if (!db.digitsRe.e((CharSequence) g.j)) return null;
        }
        Map groupNames = X3.C_2.i0(groups);
        Map movieNames = X3.C_2.i0(queryIdNamePairs(r, "SELECT id, name FROM vod WHERE pid=? ORDER BY ord",
                new String[]{String.valueOf(pid)}));
        ArrayList signatures = new ArrayList<>();
        for (W3.g g : (ArrayList<W3.g>) members) {
            String id = (String) g.j;
            String groupName = (String) groupNames.get((String) g.k);
            if (groupName != null) {
                String name = (String) movieNames.get(id);
                if (name == null) name = "";
                signatures.add(new W3.g(id, groupName + "\u0001" + name));
            }
        }
        LinkedHashMap movieKeys = uniqueGroupKeys("v", signatures);
        int cap = X3.C_2.d0(X3.p_2.d0(groups, 10));
        if (cap < 16) cap = 16;
        Map groupKeys = new LinkedHashMap<>(cap);
        for (W3.g g : (ArrayList<W3.g>) groups) {
            groupKeys.put((String) g.j, "m".concat(Q2.a_2.G((String) g.k)));
        }
        return new W3.g(movieKeys, groupKeys);
    }

    /** Programmes running now for the given guide ids, queried in chunks of 500. */
    public static Map currentProgramsFor(PlayerDatabase db, long pid, ArrayList gids, CancellationSignal signal, int flags) {
        long now = System.currentTimeMillis();
        CancellationSignal sig = (flags & 8) != 0 ? null : signal;
        ArrayList nonEmpty = new ArrayList<>();
        for (Object gid : gids) {
            if (((String) gid).length() > 0) nonEmpty.add(gid);
        }
        List distinct = X3.n_2.m0(nonEmpty);
        if (distinct.isEmpty()) return X3.x_2.j;
        HashMap out = new HashMap<>(distinct.size());
        for (List chunk : (ArrayList<List>) X3.n_2.k0(distinct, 500)) {
            String sql = "SELECT gid,s,e,t FROM prog WHERE pid=? AND gid IN ("
                    + X3.n_2.v0(chunk, ",", null, null, new PredicateMapper(21), 30) + ") AND s<=? AND e>?";
            String[] args = (String[]) X3.m_2.l0(X3.m_2.k0(chunk, new String[]{String.valueOf(pid)}),
                    new String[]{String.valueOf(now), String.valueOf(now)});
            try (Cursor c = db.getReadableDatabase().rawQuery(sql, args, sig)) {
                while (c.moveToNext()) {
                    out.put(c.getString(0), new Programme(c.getString(0), c.getLong(1), c.getLong(2), c.getString(3), ""));
                }
            }
        }
        return out;
    }

    public static ArrayList queryIdNamePairs(SQLiteDatabase d, String sql, String[] args) {
        try (Cursor c = d.rawQuery(sql, args)) {
            ArrayList out = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                String id = c.getString(0);
                if (id == null) id = "";
                String name = c.getString(1);
                out.add(new W3.g(id, name != null ? name : ""));
            }
            return out;
        }
    }

    /** Loads the rows for {@code ids} and returns them in the order of {@code ids}. */
    public static List fetchByIds(List ids, j4.e query, j4.c_2 idOf, long pid) {
        if (ids.isEmpty()) return X3.w_2.j;
        Iterable rows = (Iterable) query.i("pid=? AND id IN (" + X3.n_2.v0(ids, ",", null, null, new PredicateMapper(26), 30) + ")",
                X3.m_2.k0(ids, new String[]{String.valueOf(pid)}));
        int cap = X3.C_2.d0(X3.p_2.d0(rows, 10));
        if (cap < 16) cap = 16;
        LinkedHashMap byId = new LinkedHashMap<>(cap);
        for (Object row : rows) byId.put(idOf.c(row), row);
        ArrayList out = new ArrayList<>();
        for (Object id : ids) {
            Object row = byId.get((String) id);
            if (row != null) out.add(row);
        }
        return out;
    }

    public static void renameValues(SQLiteDatabase d, long pid, String table, String col, Map old2new, String extra, j4.c_2 enc) {
        Iterable entries = (Iterable) old2new.entrySet();
        int cap = X3.C_2.d0(X3.p_2.d0(entries, 10));
        if (cap < 16) cap = 16;
        LinkedHashMap map = new LinkedHashMap<>(cap);
        for (Map.Entry e : (Iterable<Map.Entry>) entries) map.put(enc.c(e.getKey()), enc.c(e.getValue()));
        Y3.b_2 seen;
        try (Cursor c = d.rawQuery("SELECT DISTINCT " + col + " FROM " + table + " WHERE pid=?" + extra,
                new String[]{String.valueOf(pid)})) {
            Y3.b_2 list = A3.f_2.t();
            while (c.moveToNext()) {
                String value = c.getString(0);
                if (value == null) value = "";
                list.add(value);
            }
            seen = A3.f_2.k(list);
        }
        ListIterator it = seen.listIterator(0);
        while (it.hasNext()) {
            String cur = (String) it.next();
            String target = (String) map.get(cur);
            if (target != null) {
                d.execSQL("UPDATE OR IGNORE " + table + " SET " + col + "=? WHERE pid=? AND " + col + "=?" + extra,
                        new Object[]{target, pid, cur});
            }
        }
    }

    public static void renameValuesWithDefaults(SQLiteDatabase d, long pid, String table, String col, Map old2new,
            String extra, int flags) {
        renameValues(d, pid, table, col, old2new, (flags & 0x20) != 0 ? "" : extra, new ValueMapper(4));
    }

    /** Drops finished programmes in the [titleLowerBound, titleUpperBound) gid range. */
    public static void purgeExpiredPrograms(long pid, PlayerDatabase self) {
        long now = System.currentTimeMillis();
        ConcurrentHashMap cache = self.titleCache;
        String upper = self.titleUpperBound;
        String lower = self.titleLowerBound;
        SQLiteDatabase db = self.getWritableDatabase();
        db.beginTransaction();
        try {
            db.execSQL("CREATE TEMP TABLE IF NOT EXISTS sold(nt TEXT PRIMARY KEY)");
            db.execSQL("DELETE FROM sold");
            db.execSQL("INSERT OR IGNORE INTO sold(nt) SELECT DISTINCT nt FROM prog WHERE pid=? AND nt IS NOT NULL AND gid>=? AND gid<? AND e<?",
                    new Object[]{pid, lower, upper, now});
            db.delete("prog", "pid=? AND gid>=? AND gid<? AND e<?",
                    new String[]{String.valueOf(pid), lower, upper, String.valueOf(now)});
            purgeTitles(db, pid);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            cache.remove(Long.valueOf(pid));
        }
    }

    /** Removes titles listed in {@code sold} that no programme of the provider uses any more. */
    public static void purgeTitles(SQLiteDatabase db, long pid) {
        db.execSQL("DELETE FROM ptitle WHERE pid=? AND nt IN (SELECT nt FROM sold) AND NOT EXISTS (SELECT 1 FROM prog p WHERE p.pid=? AND p.nt=ptitle.nt)",
                new Object[]{pid, pid});
        db.execSQL("DELETE FROM sold");
    }

    public static List searchLive(PlayerDatabase self, long pid, String q, CancellationSignal sig, int flags) {
        if ((flags & 8) != 0) sig = null;
        return fetchByIds(self.searchTable("live", pid, q, false, 80, sig), new DataQueryFunction(self, 2),
                new PredicateMapper(25), pid);
    }

    /**
     * Programme search. Uses the {@code ptitle} table and the {@code prog_nt} index when every row
     * has a normalised title, otherwise scans {@code prog} with LIKE.
     * Returns (channel id, programme) pairs, best first.
     */
    public static List searchPrograms(PlayerDatabase db, long pid, String q, CancellationSignal signal, int flags) {
        long now = System.currentTimeMillis();
        CancellationSignal sig = (flags & 0x10) != 0 ? null : signal;
        List tokens = X3.n_2.F0(TitleNormalizer.tokenize(q), 6);
        if (tokens.isEmpty()) return X3.w_2.j;
        SQLiteDatabase r = db.getReadableDatabase();
        // From three days back to two days ahead.
        String[] range = {String.valueOf(now - 259200000L), String.valueOf(172800000L + now)};
        HashMap found = new HashMap<>();
        W3.k_2 channelsByGuide = a.a_2.J(new GuideChannelsLoader(db, pid, 4));
        ConcurrentHashMap cache = db.titleCache;
        Long key = pid;
        Object legacy = cache.get(key);
        if (legacy == null) {
            SQLiteDatabase probe = db.getReadableDatabase();
            boolean untitled;
            try (Cursor c = probe.rawQuery("SELECT 1 FROM prog WHERE pid=? AND nt IS NULL LIMIT 1",
                    new String[]{String.valueOf(pid)})) {
                untitled = c.moveToFirst();
            }
            boolean hasLegacy;
            if (!untitled) {
                boolean titled;
                try (Cursor c = probe.rawQuery("SELECT 1 FROM ptitle WHERE pid=? LIMIT 1", new String[]{String.valueOf(pid)})) {
                    titled = c.moveToFirst();
                }
                if (!titled) {
                    try (Cursor c = probe.rawQuery("SELECT 1 FROM prog WHERE pid=? LIMIT 1", new String[]{String.valueOf(pid)})) {
                        hasLegacy = c.moveToFirst();
                    }
                } else {
                    hasLegacy = false;
                }
            } else {
                hasLegacy = true;
            }
            Boolean b = hasLegacy;
            legacy = cache.putIfAbsent(key, b);
            if (legacy == null) legacy = b;
        }
        indexed: {
            if (!(Boolean) legacy) {
                boolean hasIndex;
                try (Cursor c = r.rawQuery("SELECT 1 FROM sqlite_master WHERE type='index' AND name='prog_nt'", null, sig)) {
                    hasIndex = c.moveToFirst();
                }
                if (hasIndex) {
                    LinkedHashSet titles = new LinkedHashSet<>();
                    String where = X3.n_2.v0(tokens, " AND ", null, null, new ValueMapper(6), 30);
                    ArrayList likes = new ArrayList<>(X3.p_2.d0(tokens, 10));
                    for (Object t : tokens) likes.add("%" + (String) t + "%");
                    collectTitles(r, pid, sig, titles, where, likes, "");
                    if (sig != null) sig.throwIfCanceled();
                    if (titles.size() < 60) {
                        W3.l_2 fuzzy = buildBigramQuery("nt", tokens);
                        if (fuzzy != null) {
                            W3.g rank = (W3.g) fuzzy.l;
                            collectTitles(r, pid, sig, titles, (String) fuzzy.j, X3.n_2.A0((List) fuzzy.k, (Iterable) rank.k),
                                    " ORDER BY " + rank.j + " DESC");
                        }
                    }
                    ArrayList scored = new ArrayList<>();
                    for (String t : (LinkedHashSet<String>) titles) {
                        MatchRank score = TitleNormalizer.matchScore(t, tokens);
                        if (score != null) scored.add(new W3.g(t, score));
                    }
                    Iterable best = X3.n_2.F0(X3.n_2.E0(scored,
                            com.google.android.gms.internal.cast.n_2.m(new ValueMapper(7), new ValueMapper(8))), 150);
                    ArrayList bestTitles = new ArrayList<>(X3.p_2.d0(best, 10));
                    for (W3.g g : (Iterable<W3.g>) best) bestTitles.add((String) g.j);
                    if (!bestTitles.isEmpty()) {
                        if (sig != null) sig.throwIfCanceled();
                        collectPrograms(db, r, sig, found, channelsByGuide,
                                "SELECT p.gid,p.s,p.e,p.t,p.d,p.nt FROM prog p WHERE p.pid=? AND p.nt IN ("
                                        + X3.n_2.v0(bestTitles, ",", null, null, new ValueMapper(9), 30)
                                        + ") AND p.e>? AND p.s<? ORDER BY ABS(p.s-" + now + ") LIMIT 3000",
                                (String[]) X3.m_2.l0(X3.m_2.k0(bestTitles, new String[]{String.valueOf(pid)}), range));
                    }
                    break indexed;
                }
            }
            String sql = "SELECT p.gid,p.s,p.e,p.t,p.d,COALESCE(p.nt, ' ' || lower(p.t) || ' ') FROM prog p WHERE p.pid=? AND p.e>? AND p.s<? AND "
                    + X3.n_2.v0(tokens, " AND ", null, null, new ValueMapper(5), 30) + " ORDER BY ABS(p.s-"
                    + now + ") LIMIT 300";
            Object[] head = X3.m_2.l0(new String[]{String.valueOf(pid)}, range);
            ArrayList likes = new ArrayList<>(X3.p_2.d0(tokens, 10));
            for (Object t : tokens) likes.add("%" + (String) t + "%");
            collectPrograms(db, r, sig, found, channelsByGuide, sql, (String[]) X3.m_2.k0(likes, head));
            int rows;
            try (Cursor c = r.rawQuery("SELECT COUNT(*) FROM (SELECT 1 FROM prog WHERE pid=? LIMIT 50001)",
                    new String[]{String.valueOf(pid)}, sig)) {
                c.moveToFirst();
                rows = c.getInt(0);
            }
            // Fuzzy pass only with few hits and at most 50000 programmes.
            if (found.size() < 60 && rows <= 50000) {
                W3.l_2 fuzzy = buildBigramQuery("COALESCE(p.nt, ' ' || lower(p.t) || ' ')", tokens);
                if (fuzzy != null) {
                    W3.g rank = (W3.g) fuzzy.l;
                    String fuzzySql = "SELECT p.gid,p.s,p.e,p.t,p.d,COALESCE(p.nt, ' ' || lower(p.t) || ' ') FROM prog p WHERE p.pid=? AND p.e>? AND p.s<? AND "
                            + fuzzy.j + " ORDER BY " + rank.j + " DESC, ABS(p.s-" + now + ") LIMIT 600";
                    Object[] args = X3.m_2.k0((List) fuzzy.k, X3.m_2.l0(new String[]{String.valueOf(pid)}, range));
                    collectPrograms(db, r, sig, found, channelsByGuide, fuzzySql, (String[]) X3.m_2.k0((Collection) rank.k, args));
                }
            }
        }
        ArrayList scored = new ArrayList<>();
        for (SearchHit hit : (Collection<SearchHit>) found.values()) {
            MatchRank score = TitleNormalizer.matchScore(hit.name, tokens);
            if (score != null) scored.add(new W3.g(hit, score));
        }
        Iterable best = X3.n_2.F0(X3.n_2.E0(scored,
                com.google.android.gms.internal.cast.n_2.m(new PredicateMapper(18), new PredicateMapper(19), new TimeSelector(now, 3))),
                60);
        ArrayList out = new ArrayList<>(X3.p_2.d0(best, 10));
        for (W3.g g : (Iterable<W3.g>) best) {
            SearchHit hit = (SearchHit) g.j;
            out.add(new W3.g(hit.channelId, hit.program));
        }
        return out;
    }

    /** Adds one hit per channel showing each programme row, keyed "chid|start". */
    public static final void collectPrograms(PlayerDatabase db, SQLiteDatabase r, CancellationSignal sig, HashMap found,
            W3.k_2 channelsByGuide, String sql, String[] args) {
        try (Cursor c = r.rawQuery(sql, args, sig)) {
            while (c.moveToNext()) {
                String gid = c.getString(0);
                if (gid == null) gid = "";
                List chids = (List) ((HashMap) channelsByGuide.getValue()).get(gid);
                if (chids == null) chids = X3.w_2.j;
                for (String chid : (List<String>) chids) {
                    String key = chid + "|" + c.getLong(1);
                    if (!found.containsKey(key)) {
                        String desc = c.getString(4);
                        Programme p = new Programme(gid, c.getLong(1), c.getLong(2), c.getString(3), desc == null ? "" : desc);
                        String nt = c.getString(5);
                        if (nt == null) nt = "";
                        found.put(key, new SearchHit(chid, p, nt));
                    }
                }
            }
        }
    }

    public final ArrayList listFavoriteTimes(long pid) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT chid,at FROM fav WHERE pid=?", new String[]{String.valueOf(pid)})) {
            ArrayList out = new ArrayList<>();
            while (c.moveToNext()) out.add(new W3.g(c.getString(0), c.getLong(1)));
            return out;
        }
    }

    /** Name search over live/vod/ser: prefix match, then contains, then the fuzzy pass. Returns ids. */
    public final List searchTable(String table, long pid, String q, boolean newest, int limit, CancellationSignal sig) {
        List tokens = X3.n_2.F0(TitleNormalizer.tokenize(q), 6);
        if (tokens.isEmpty()) return X3.w_2.j;
        String order = newest ? "added DESC, ord" : "ord";
        String cols = newest ? "-added, ord" : "ord, 0";
        LinkedHashMap hits = new LinkedHashMap<>();
        appendTitleMatches(this, cols, table, pid, sig, hits, "COALESCE(nm, ' ' || lower(name) || ' ') LIKE ?",
                A3.f_2.E(" " + X3.n_2.v0(tokens, " ", null, null, null, 62) + "%"), order, 200);
        String where = X3.n_2.v0(tokens, " AND ", null, null, new PredicateMapper(27), 30);
        ArrayList likes = new ArrayList<>(X3.p_2.d0(tokens, 10));
        for (Object t : tokens) likes.add("%" + (String) t + "%");
        appendTitleMatches(this, cols, table, pid, sig, hits, where, likes, order, 400);
        if (sig != null) sig.throwIfCanceled();
        if (hits.size() < 3) {
            W3.l_2 fuzzy = buildBigramQuery("COALESCE(nm, ' ' || lower(name) || ' ')", tokens);
            if (fuzzy != null) {
                W3.g rank = (W3.g) fuzzy.l;
                appendTitleMatches(this, cols, table, pid, sig, hits, (String) fuzzy.j,
                        X3.n_2.A0((List) fuzzy.k, (Iterable) rank.k), rank.j + " DESC, " + order, 600);
            }
        }
        ArrayList scored = new ArrayList<>();
        for (NameHit hit : (Collection<NameHit>) hits.values()) {
            MatchRank score = TitleNormalizer.matchScore(hit.name, tokens);
            if (score != null) scored.add(new W3.g(hit, score));
        }
        Iterable best = X3.n_2.F0(X3.n_2.E0(scored, com.google.android.gms.internal.cast.n_2.m(new PredicateMapper(28),
                new PredicateMapper(29), new ValueMapper(0), new ValueMapper(1))), limit);
        ArrayList ids = new ArrayList<>(X3.p_2.d0(best, 10));
        for (W3.g g : (Iterable<W3.g>) best) ids.add(((NameHit) g.j).id);
        return ids;
    }

    /** (id, name, group) of up to {@code limit} items whose name has at least 6 characters. */
    public final ArrayList sampleNames(String kind, long pid, int limit) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT id, name, grp FROM "
                + (kind.equals("l") ? "live" : kind.equals("m") ? "vod" : "ser")
                + " WHERE pid=? AND length(name) >= 6 ORDER BY ord LIMIT " + limit, new String[]{String.valueOf(pid)})) {
            ArrayList out = new ArrayList<>();
            while (c.moveToNext()) {
                String name = c.getString(1);
                String grp = c.getString(2);
                out.add(new W3.l_2(c.getString(0), name == null ? "" : name, grp != null ? grp : ""));
            }
            return out;
        }
    }

    public final List searchSeries(long pid, String q, CancellationSignal signal) {
        return fetchByIds(searchTable("ser", pid, q, false, 120, signal),
                new DbQueryFunction(2, this, PlayerDatabase.class, "showQuery",
                        "showQuery(Ljava/lang/String;[Ljava/lang/String;)Ljava/util/ArrayList;", 0, 1),
                new PredicateMapper(20), pid);
    }

    public final void setChannelHidden(long pid, String chid, boolean hidden) {
        if (hidden) {
            SQLiteDatabase d = getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put("pid", pid); cv.put("chid", chid); cv.put("at", System.currentTimeMillis());
            d.insertWithOnConflict("hidech", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
        } else {
            getWritableDatabase().delete("hidech", "pid=? AND chid=?", new String[]{String.valueOf(pid), chid});
        }
    }

    public final Context getContext() {
        return context;
    }

    /** Live groups that contain channels, with their channel count. */
    public final Y3.b_2 listLiveGroups(long pid) {
        try (Cursor c = getReadableDatabase().rawQuery(
                "SELECT g.id, g.name, g.ord, (SELECT COUNT(*) FROM live l WHERE l.pid=g.pid AND l.grp=g.id) FROM grp g "
                        + "WHERE g.pid=? ORDER BY g.ord", new String[]{String.valueOf(pid)})) {
            Y3.b_2 list = A3.f_2.t();
            while (c.moveToNext()) {
                if (c.getInt(3) > 0) {
                    list.add(new W3.g(new SubtitleGroup(c.getString(0), c.getString(1), c.getInt(2)), c.getInt(3)));
                }
            }
            return A3.f_2.k(list);
        }
    }

    /** Live groups with channel count and hidden flag, pinned groups first. */
    public final Y3.b_2 listLiveGroupsWithHidden(long pid, boolean showAll) {
        try (Cursor c = getReadableDatabase().rawQuery(
                "SELECT g.id, g.name, g.ord, (SELECT COUNT(*) FROM live l WHERE l.pid=g.pid AND l.grp=g.id), "
                        + "COALESCE(m.hidden,0), COALESCE(m.top,0) FROM grp g "
                        + "LEFT JOIN grpmeta m ON m.pid=g.pid AND m.gid=g.id "
                        + "WHERE g.pid=? ORDER BY COALESCE(m.top,0) DESC, g.ord", new String[]{String.valueOf(pid)})) {
            Y3.b_2 out = A3.f_2.t();
            while (c.moveToNext()) {
                boolean hidden = c.getInt(4) == 1;
                if (c.getInt(3) > 0 && (showAll || !hidden)) {
                    out.add(new W3.l_2(new SubtitleGroup(c.getString(0), c.getString(1), c.getInt(2)), c.getInt(3), hidden));
                }
            }
            return A3.f_2.k(out);
        }
    }

    /** Past 96% the item counts as watched; under 30 seconds nothing is stored. */
    public final void saveResume(long pid, long pos, long dur, String key, String title, String icon, String ref, String ext) {
        if (dur > 0L && pos > dur * 0.96) {
            getWritableDatabase().delete("resume", "pid=? AND key=?", new String[]{String.valueOf(pid), key});
            markWatched(pid, key);
            return;
        }
        if (pos < 30000L) return;
        SQLiteDatabase d = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("pid", pid);
        cv.put("key", key);
        cv.put("pos", pos);
        cv.put("dur", dur);
        cv.put("at", System.currentTimeMillis());
        cv.put("title", title);
        cv.put("icon", icon);
        cv.put("ref", ref);
        cv.put("ext", ext);
        d.insertWithOnConflict("resume", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public final ArrayList listGroupMeta(long pid) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT gid,hidden,top FROM grpmeta WHERE pid=?",
                new String[]{String.valueOf(pid)})) {
            ArrayList out = new ArrayList<>();
            while (c.moveToNext()) out.add(new W3.l_2(c.getString(0), Integer.valueOf(c.getInt(1)), Long.valueOf(c.getLong(2))));
            return out;
        }
    }

    public final void setWatched(long pid, List keys, boolean on) {
        SQLiteDatabase d = getWritableDatabase();
        d.beginTransaction();
        try {
            for (String k : (List<String>) keys) {
                if (on) {
                    ContentValues cv = new ContentValues();
                    cv.put("pid", pid); cv.put("key", k); cv.put("at", System.currentTimeMillis());
                    d.insertWithOnConflict("watched", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
                    d.delete("resume", "pid=? AND key=?", new String[]{String.valueOf(pid), k});
                } else d.delete("watched", "pid=? AND key=?", new String[]{String.valueOf(pid), k});
            }
            d.setTransactionSuccessful();
        } finally { d.endTransaction(); }
    }

    /** (guide ids outside the starred range with a programme at {@code now}, all such guide ids). */
    public final W3.g countChannelsOutside(long pid, long now) {
        SQLiteDatabase db = getReadableDatabase();
        int onAir;
        try (Cursor c = db.rawQuery("SELECT COUNT(DISTINCT gid) FROM prog WHERE pid=? AND (gid<? OR gid>=?) AND s<=? AND e>?",
                new String[]{String.valueOf(pid), "\u2605|", favGroupLimit, String.valueOf(now), String.valueOf(now)})) {
            onAir = c.moveToFirst() ? c.getInt(0) : 0;
        }
        int total;
        try (Cursor c = db.rawQuery("SELECT COUNT(DISTINCT gid) FROM prog WHERE pid=? AND (gid<? OR gid>=?)",
                new String[]{String.valueOf(pid), "\u2605|", favGroupLimit})) {
            total = c.moveToFirst() ? c.getInt(0) : 0;
        }
        return new W3.g(onAir, total);
    }

    public final Show getSeries(long pid, String id) {
        return (Show) X3.n_2.s0(querySeries("pid=? AND id=?", new String[]{String.valueOf(pid), id}));
    }

    /** Channel id to guide id, with starred mappings added when enabled for the provider. */
    public final HashMap getChannelGuideIds(long pid) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT chid,gid FROM chguide WHERE pid=?",
                new String[]{String.valueOf(pid)})) {
            HashMap map = new HashMap<>(c.getCount());
            while (c.moveToNext()) map.put(c.getString(0), c.getString(1));
            if (AppSettings.isStarOn(pid)) {
                try (Cursor star = getReadableDatabase().rawQuery("SELECT chid,gid FROM chstar WHERE pid=?",
                        new String[]{String.valueOf(pid)})) {
                    while (star.moveToNext()) map.put(star.getString(0), star.getString(1));
                }
            }
            return map;
        }
    }

    public final ArrayList querySeries(String match, String[] args) {
        try (Cursor c = getReadableDatabase().rawQuery(
                "SELECT id,name,grp,ord,cover,rating,year,plot,genre,rel FROM ser WHERE " + match, args)) {
            ArrayList list = new ArrayList<>(c.getCount());
            while (c.moveToNext()) list.add(new Show(
                    c.getString(0), c.getString(1), c.getString(2), c.getInt(3),
                    c.getString(4) != null ? c.getString(4) : "", c.getDouble(5),
                    c.getString(6) != null ? c.getString(6) : "", c.getString(7) != null ? c.getString(7) : "",
                    c.getString(8) != null ? c.getString(8) : "", c.getString(9) != null ? c.getString(9) : ""));
            return list;
        }
    }

    public final HashSet getHiddenChannels(long pid) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT chid FROM hidech WHERE pid=?", new String[]{String.valueOf(pid)})) {
            HashSet out = new HashSet<>();
            while (c.moveToNext()) out.add(c.getString(0));
            return out;
        }
    }

    /** Empty {@code grp} = newest first, capped at 300. */
    public final ArrayList listSeriesByGroup(long pid, String grp) {
        if (grp.length() == 0) return querySeries("pid=? ORDER BY ord DESC LIMIT 300", new String[]{String.valueOf(pid)});
        return querySeries("pid=? AND grp=? ORDER BY ord", new String[]{String.valueOf(pid), grp});
    }

    public final ArrayList listHiddenLive(long pid) {
        return queryLive(
                "SELECT l.id,l.name,l.grp,l.ord,l.num,l.icon,l.epg,l.arch,l.url,l.cu FROM live l "
                        + "JOIN hidech h ON h.pid=l.pid AND h.chid=l.id WHERE l.pid=? ORDER BY h.at DESC",
                new String[]{String.valueOf(pid)});
    }

    public final ArrayList listSeriesLimited(String grp, long pid, int n) {
        if (grp.length() == 0) return querySeries("pid=? ORDER BY ord DESC LIMIT " + n, new String[]{String.valueOf(pid)});
        return querySeries("pid=? AND grp=? ORDER BY ord LIMIT " + n, new String[]{String.valueOf(pid), grp});
    }

    public final ArrayList getHiddenChannelTimes(long pid) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT chid,at FROM hidech WHERE pid=?", new String[]{String.valueOf(pid)})) {
            ArrayList out = new ArrayList<>();
            while (c.moveToNext()) out.add(new W3.g(c.getString(0), c.getLong(1)));
            return out;
        }
    }

    public final HashMap getStarredChannels(long pid) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT chid,gid FROM chstar WHERE pid=?", new String[]{String.valueOf(pid)})) {
            HashMap out = new HashMap<>(c.getCount());
            while (c.moveToNext()) out.put(c.getString(0), c.getString(1));
            return out;
        }
    }

    public final ArrayList listHistory(long pid) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT chid,ch,s,e,t,at FROM hist WHERE pid=? ORDER BY at DESC LIMIT 200",
                new String[]{String.valueOf(pid)})) {
            ArrayList out = new ArrayList<>();
            while (c.moveToNext()) {
                String ch = c.getString(1);
                String t = c.getString(4);
                out.add(new HistoryRow(pid, c.getString(0), ch == null ? "" : ch, c.getLong(2), c.getLong(3),
                        t == null ? "" : t, c.getLong(5)));
            }
            return out;
        }
    }

    public final boolean isFavorite(long pid, String chid) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT 1 FROM fav WHERE pid=? AND chid=?",
                new String[]{String.valueOf(pid), chid})) {
            return c.moveToFirst();
        }
    }

    /** Every 200th write also drops entries older than 31 days. */
    public final void putTmdbJson(long now, String k, String js) {
        SQLiteDatabase d = getWritableDatabase();
        ContentValues cv = new ContentValues(); cv.put("k", k); cv.put("at", now); if (js == null) cv.putNull("js"); else cv.put("js", js);
        d.insertWithOnConflict("tmdb", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
        if ((writeCounter.getAndIncrement() % 200) == 0)
            getWritableDatabase().delete("tmdb", "at<?", new String[]{String.valueOf(now - 31 * 86_400_000L)});
    }

    /** Runs on the single write thread, so writes stay in order. */
    public final void runAsync(j4.a_2 task, j4.c_2 callback) {
        TaskRunnable runnable = new TaskRunnable(this, task, callback, 1);
        WRITE_EXEC.execute(runnable);
    }

    /** Removes the reminder if set, otherwise adds it. True when it was added. */
    public final boolean toggleReminder(long pid, String chid, Programme p) {
        long start = p.start;
        if (getWritableDatabase().delete("remind", "pid=? AND chid=? AND s=?",
                new String[]{String.valueOf(pid), chid, String.valueOf(start)}) > 0) return false;
        SQLiteDatabase d = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("pid", pid); cv.put("chid", chid); cv.put("s", start); cv.put("e", p.end); cv.put("t", p.title);
        d.insertWithOnConflict("remind", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
        return true;
    }

    /** Clears vod_at and epg_at so both are fetched again. */
    public final void markProvider(long providerId) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues v = new ContentValues();
        v.put("vod_at", 0L);
        v.put("epg_at", 0L);
        db.update("provider", v, "id=?", new String[]{String.valueOf(providerId)});
    }

    public final boolean toggleVodFavorite(long pid, String kind, String id) {
        if (getWritableDatabase().delete("vfav", "pid=? AND kind=? AND id=?",
                new String[]{String.valueOf(pid), kind, id}) > 0) return false;
        SQLiteDatabase d = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("pid", pid); cv.put("kind", kind); cv.put("id", id); cv.put("at", System.currentTimeMillis());
        d.insertWithOnConflict("vfav", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
        return true;
    }

    public final void markWatched(long pid, String key) {
        SQLiteDatabase d = getWritableDatabase();
        ContentValues cv = new ContentValues(); cv.put("pid", pid); cv.put("key", key); cv.put("at", System.currentTimeMillis());
        d.insertWithOnConflict("watched", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Keeps only the 20 latest recents. */
    public final void pushRecent(long pid, String chid) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("pid", pid); cv.put("chid", chid); cv.put("at", System.currentTimeMillis());
        db.insertWithOnConflict("recent", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
        getWritableDatabase().execSQL("DELETE FROM recent WHERE pid=? AND chid NOT IN " +
                "(SELECT chid FROM recent WHERE pid=? ORDER BY at DESC LIMIT 20)", new Object[]{pid, pid});
    }

    /** Swaps a favourite with the one {@code dir} places away. Returns the new index or -1. */
    public final int moveFavorite(String chid, long pid, int dir) {
        ArrayList favs = getFavoriteChannels(pid);
        ArrayList ids = new ArrayList<>(X3.p_2.d0(favs, 10));
        for (Channel item : (ArrayList<Channel>) favs) ids.add(item.id);
        ArrayList ids2 = X3.n_2.L0(ids);
        int i = ids2.indexOf(chid); int j = i + dir;
        if (i < 0 || j < 0 || j >= ids2.size()) return -1;
        Collections.swap(ids2, i, j);
        SQLiteDatabase db = getWritableDatabase(); db.beginTransaction();
        try {
            int rank = 0;
            for (String id : (ArrayList<String>) ids2) db.execSQL("UPDATE fav SET at=? WHERE pid=? AND chid=?", new Object[]{++rank, pid, id});
            db.setTransactionSuccessful();
        } finally { db.endTransaction(); }
        AppSettings.setFavManual(pid, true);
        return j;
    }

    /** Applies a pending "pid|at|chid" hide removal from the preferences, then clears it. */
    public final void applyPendingSelftestHide() {
        Context ctx = context;
        SharedPreferences p = ctx.getSharedPreferences("flex", Context.MODE_PRIVATE);
        W3.l_2 spec = null;
        String raw = p.getString("selftestHide", null);
        if (raw != null) {
            List parts = s4.j.s0(raw, new char[]{'|'}, 3, 2);
            if (parts.size() != 3) parts = null;
            if (parts != null) {
                Long pid = s4.q_2.X((String) parts.get(0));
                Long at = s4.q_2.X((String) parts.get(1));
                if (pid != null && at != null) spec = new W3.l_2(pid, at, (String) parts.get(2));
            }
        }
        if (spec == null) {
            if (ctx.getSharedPreferences("flex", Context.MODE_PRIVATE).contains("selftestHide")) clearSelftestHide();
            return;
        }
        try {
            removeHidden(((Number) spec.j).longValue(), ((Number) spec.k).longValue(), (String) spec.l);
        } finally { clearSelftestHide(); }
    }

    /** Swaps a group with the one {@code dir} places away and rewrites the pin order of all groups. */
    public final boolean reorderGroup(String gid, long pid, int dir) {
        Y3.b_2 all = listLiveGroupsWithHidden(pid, true);
        ArrayList ids = new ArrayList<>(X3.p_2.d0(all, 10));
        ListIterator it = all.listIterator(0);
        while (it.hasNext()) ids.add(((SubtitleGroup) ((W3.l_2) it.next()).j).id);
        ArrayList ids2 = X3.n_2.L0(ids);
        int i = ids2.indexOf(gid);
        int j = i + dir;
        if (i < 0 || j < 0 || j >= ids2.size()) return false;
        Collections.swap(ids2, i, j);
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            int rank = 0;
            for (String id : (ArrayList<String>) ids2) {
                rank++;
                db.execSQL("INSERT OR IGNORE INTO grpmeta(pid,gid) VALUES(?,?)", new Object[]{pid, id});
                db.execSQL("UPDATE grpmeta SET top=? WHERE pid=? AND gid=?", new Object[]{ids2.size() + 1 - rank, pid, id});
            }
            db.setTransactionSuccessful();
        } finally { db.endTransaction(); }
        return true;
    }

    public final void removeHidden(long pid, long at, String chid) {
        getWritableDatabase().delete("hidech", "pid=? AND chid=? AND at=?", new String[]{String.valueOf(pid), chid, String.valueOf(at)});
    }

    public final Movie getVod(long pid, String id) {
        return (Movie) X3.n_2.s0(queryVod("pid=? AND id=?", new String[]{String.valueOf(pid), id}));
    }

    public final void unmarkWatched(long pid, String key) {
        getWritableDatabase().delete("watched", "pid=? AND key=?", new String[]{String.valueOf(pid), key});
    }

    public final ArrayList queryVod(String match, String[] args) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT id,name,grp,ord,icon,rating,added,ext,year,url,rel FROM vod WHERE " + match, args)) {
            ArrayList list = new ArrayList<>(c.getCount());
            while (c.moveToNext()) list.add(new Movie(
                    c.getString(0), c.getString(1),
                    c.getString(2), c.getInt(3), c.getString(4) != null ? c.getString(4) : "",
                    c.getDouble(5), c.getLong(6), c.getString(7) != null ? c.getString(7) : "mp4",
                    c.getString(8) != null ? c.getString(8) : "", c.getString(9) != null ? c.getString(9) : "",
                    c.getString(10) != null ? c.getString(10) : ""));
            return list;
        }
    }

    public final void renameProvider(long pid, String name, ContentSource newSrc) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("name", name);
        if (newSrc instanceof Xtream) {
            Xtream x = (Xtream) newSrc;
            cv.put("kind", "xtream");
            cv.put("base", x.base); cv.put("user", x.user); cv.put("pass", x.pass);
            cv.putNull("url");
        } else if (newSrc instanceof M3u) {
            cv.put("kind", "m3u");
            cv.put("url", ((M3u) newSrc).url);
            cv.putNull("base"); cv.putNull("user"); cv.putNull("pass");
        } else {
            if (!(newSrc instanceof Portal)) throw new F1.K_2(0);
            cv.put("kind", "portal");
            Portal portal = (Portal) newSrc;
            cv.put("base", portal.base); cv.put("user", portal.mac);
            cv.put("pass", ""); cv.putNull("url");
        }
        db.update("provider", cv, "id=?", new String[]{String.valueOf(pid)});
    }

    /** After a sync: the server's time zone and the guide link the source gave ("" when none). */
    public final void updateProvider(long pid, String tz, String epg) {
        ContentValues cv = new ContentValues();
        cv.put("tz", tz);
        cv.put("epg", epg);
        getWritableDatabase().update("provider", cv, "id=?", new String[]{String.valueOf(pid)});
    }

    /** [pending new vod+series rows, movie count, stored vod_n, series count, stored ser_n]. */
    public final int[] getProviderCounts(long pid) {
        int[] out;
        synchronized (statsLock) {
            out = new int[5];
            SQLiteDatabase db = getReadableDatabase();
            W3.l_2 stats = getProviderStats(pid);
            int vodCount = ((Number) stats.k).intValue();
            int seriesCount = ((Number) stats.l).intValue();
            out[0] = queryCount(db, "SELECT COUNT(*) FROM vod_new") + queryCount(db, "SELECT COUNT(*) FROM ser_new");
            out[1] = countVodOrSeries(pid, "m");
            out[2] = vodCount;
            out[3] = countVodOrSeries(pid, "s");
            out[4] = seriesCount;
        }
        return out;
    }

    /** Empty {@code grp} = flat newest-first. */
    public final ArrayList listVodByGroup(long pid, String grp) {
        if (grp.length() == 0) return queryVod("pid=? ORDER BY added DESC, ord LIMIT 300", new String[]{String.valueOf(pid)});
        return queryVod("pid=? AND grp=? ORDER BY ord", new String[]{String.valueOf(pid), grp});
    }

    public final ArrayList listVodLimited(String grp, long pid, int n) {
        if (grp.length() == 0) return queryVod("pid=? ORDER BY added DESC, ord LIMIT " + n, new String[]{String.valueOf(pid)});
        return queryVod("pid=? AND grp=? ORDER BY ord LIMIT " + n, new String[]{String.valueOf(pid), grp});
    }

    public final HashSet getVodFavoriteIds(long pid, String kind) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT id FROM vfav WHERE pid=? AND kind=?",
                new String[]{String.valueOf(pid), kind})) {
            HashSet out = new HashSet<>();
            while (c.moveToNext()) out.add(c.getString(0));
            return out;
        }
    }

    /** Guide id to the programme running at {@code at}. */
    public final HashMap currentPrograms(long pid, long at) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT gid,s,e,t FROM prog WHERE pid=? AND s<=? AND e>?",
                new String[]{String.valueOf(pid), String.valueOf(at), String.valueOf(at)})) {
            HashMap out = new HashMap<>(c.getCount());
            while (c.moveToNext()) {
                out.put(c.getString(0), new Programme(c.getString(0), c.getLong(1), c.getLong(2), c.getString(3), ""));
            }
            return out;
        }
    }

    public final String getVodGroupName(long pid, String kind, String gid) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT name FROM vgrp WHERE pid=? AND kind=? AND id=?",
                new String[]{String.valueOf(pid), kind, gid})) {
            String out = "";
            if (c.moveToFirst()) {
                String name = c.getString(0);
                if (name != null) out = name;
            }
            return out;
        }
    }

    @Override
    public final void close() {
        if (!keepOpen) {
            super.close();
        }
    }

    public final Y3.b_2 listVodGroups(long pid, String kind) {
        String table = kind.equals("m") ? "vod" : "ser";
        try (Cursor c = getReadableDatabase().rawQuery("SELECT g.id, g.name, g.ord, (SELECT COUNT(*) FROM " + table
                + " v WHERE v.pid=g.pid AND v.grp=g.id) n FROM vgrp g WHERE g.pid=? AND g.kind=? ORDER BY g.ord",
                new String[]{String.valueOf(pid), kind})) {
            Y3.b_2 list = A3.f_2.t();
            while (c.moveToNext()) {
                if (c.getInt(3) > 0) {
                    list.add(new W3.g(new SubtitleGroup(c.getString(0), c.getString(1), c.getInt(2)), c.getInt(3)));
                }
            }
            return A3.f_2.k(list);
        }
    }

    /** (vod_at, vod_n, ser_n), zeros when the provider is missing. */
    public final W3.l_2 getProviderStats(long pid) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT vod_at, vod_n, ser_n FROM provider WHERE id=?",
                new String[]{String.valueOf(pid)})) {
            return c.moveToFirst()
                    ? new W3.l_2(Long.valueOf(c.getLong(0)), Integer.valueOf(c.getInt(1)), Integer.valueOf(c.getInt(2)))
                    : new W3.l_2(Long.valueOf(0L), Integer.valueOf(0), Integer.valueOf(0));
        }
    }

    public final void addFavorite(long pid, String chid) {
        SQLiteDatabase d = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("pid", pid); cv.put("chid", chid); cv.put("at", System.currentTimeMillis());
        d.insertWithOnConflict("fav", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public final HashSet getWatchedKeys(long pid) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT key FROM watched WHERE pid=?", new String[]{String.valueOf(pid)})) {
            HashSet out = new HashSet<>();
            while (c.moveToNext()) out.add(c.getString(0));
            return out;
        }
    }

    public final void addFavoriteAt(long pid, long at, String chid) {
        SQLiteDatabase d = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("pid", pid); cv.put("chid", chid); cv.put("at", at);
        d.insertWithOnConflict("fav", null, cv, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public final ArrayList programsInRange(long pid, long from, long to, String gid) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT s,e,t,d FROM prog WHERE pid=? AND gid=? AND e>? AND s<? ORDER BY s",
                new String[]{String.valueOf(pid), gid, String.valueOf(from), String.valueOf(to)})) {
            ArrayList out = new ArrayList<>(c.getCount());
            while (c.moveToNext()) { String d = c.getString(3); out.add(new Programme(gid, c.getLong(0), c.getLong(1), c.getString(2), d != null ? d : "")); }
            return out;
        }
    }

    /** Also drops history older than a week. */
    public final void addHistory(long pid, long start, long end, String chid, String channel, String title) {
        SQLiteDatabase d = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("pid", pid); cv.put("chid", chid); cv.put("ch", channel);
        cv.put("s", start); cv.put("e", end); cv.put("t", title);
        cv.put("at", System.currentTimeMillis());
        d.insertWithOnConflict("hist", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
        getWritableDatabase().delete("hist", "at<?", new String[]{String.valueOf(System.currentTimeMillis() - 7 * 86_400_000L)});
    }

    public final Y3.b_2 listProviders() {
        try (Cursor c = getReadableDatabase().rawQuery(
                "SELECT id,name,kind,base,user,pass,url,synced,live,groups_n,tz,epg,epg_at,epg_info FROM provider ORDER BY id", null)) {
            Y3.b_2 list = A3.f_2.t();
            while (c.moveToNext()) {
                long id = c.getLong(0);
                String name = c.getString(1);
                String kind = c.getString(2);
                ContentSource src;
                if ("xtream".equals(kind)) {
                    src = new Xtream(c.getString(3), c.getString(4), c.getString(5));
                } else if ("portal".equals(kind)) {
                    src = new Portal(c.getString(3), c.getString(4));
                } else {
                    src = new M3u(c.getString(6));
                }
                long synced = c.getLong(7);
                int live = c.getInt(8);
                int groups = c.getInt(9);
                String tz = c.getString(10);
                String epg = c.getString(11);
                long epgAt = c.getLong(12);
                String epgInfo = c.getString(13);
                list.add(new Provider(id, name, src, synced, live, groups, tz == null ? "" : tz, epg == null ? "" : epg,
                        epgAt, epgInfo == null ? "" : epgInfo));
            }
            return A3.f_2.k(list);
        }
    }

    public final long addProvider(String name, ContentSource src) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("name", name);
        if (src instanceof Xtream) {
            Xtream x = (Xtream) src;
            cv.put("kind", "xtream");
            cv.put("base", x.base); cv.put("user", x.user); cv.put("pass", x.pass);
        } else if (src instanceof M3u) {
            cv.put("kind", "m3u");
            cv.put("url", ((M3u) src).url);
        } else {
            if (!(src instanceof Portal)) throw new F1.K_2(0);
            cv.put("kind", "portal");
            Portal portal = (Portal) src;
            cv.put("base", portal.base); cv.put("user", portal.mac);
            cv.put("pass", "");
        }
        return db.insert("provider", null, cv);
    }

    public final void insertHistory(HistoryRow h) {
        SQLiteDatabase d = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("pid", h.pid); cv.put("chid", h.chid); cv.put("ch", h.channel);
        cv.put("s", h.start); cv.put("e", h.end); cv.put("t", h.title);
        cv.put("at", h.at);
        d.insertWithOnConflict("hist", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public final void addRecentAt(long pid, long at, String chid) {
        SQLiteDatabase d = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("pid", pid); cv.put("chid", chid); cv.put("at", at);
        d.insertWithOnConflict("recent", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public final ArrayList queryLive(String sql, String[] args) {
        try (Cursor c = getReadableDatabase().rawQuery(sql, args)) {
            ArrayList list = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                String cu = c.getString(9);
                list.add(new Channel(
                        c.getString(0), c.getString(1), c.getString(2), c.getInt(3), c.getInt(4),
                        c.getString(5), c.getString(6), c.getInt(7), c.getString(8), cu != null ? cu : ""));
            }
            return list;
        }
    }

    public final ArrayList listRecentLive(long pid, int limit) {
        return queryLive("SELECT l.id,l.name,l.grp,l.ord,l.num,l.icon,l.epg,l.arch,l.url,l.cu FROM live l JOIN recent r ON r.pid=l.pid AND r.chid=l.id "
                + "WHERE l.pid=? ORDER BY r.at DESC LIMIT " + limit, new String[]{String.valueOf(pid)});
    }

    public final Channel getLive(long pid, String chid) {
        return (Channel) X3.n_2.s0(queryLive("SELECT id,name,grp,ord,num,icon,epg,arch,url,cu FROM live WHERE pid=? AND id=?",
                new String[]{String.valueOf(pid), chid}));
    }

    public final ArrayList getRecentTimes(long pid) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT chid,at FROM recent WHERE pid=?", new String[]{String.valueOf(pid)})) {
            ArrayList out = new ArrayList<>();
            while (c.moveToNext()) out.add(new W3.g(c.getString(0), c.getLong(1)));
            return out;
        }
    }

    public final int countLive(long pid) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM live WHERE pid=?", new String[]{String.valueOf(pid)})) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    /** {@code grp} null = all channels, "" = channels whose group does not exist. */
    public final ArrayList listLive(long pid, String grp) {
        W3.g filter;
        if (grp == null) {
            filter = new W3.g("pid=?", new String[]{String.valueOf(pid)});
        } else if (grp.equals("")) {
            filter = new W3.g("pid=? AND NOT EXISTS (SELECT 1 FROM grp g WHERE g.pid=live.pid AND g.id=live.grp)",
                    new String[]{String.valueOf(pid)});
        } else {
            filter = new W3.g("pid=? AND grp=?", new String[]{String.valueOf(pid), grp});
        }
        String where = (String) filter.j;
        String[] args = (String[]) filter.k;
        return queryLive("SELECT id,name,grp,ord,num,icon,epg,arch,url,cu FROM live WHERE " + where + " ORDER BY ord", args);
    }

    public final void clearSelftestHide() {
        context.getSharedPreferences("flex", Context.MODE_PRIVATE).edit().remove("selftestHide").commit();
    }

    /** "chid|start" for every reminder of the provider. */
    public final HashSet getRemindKeys(long pid) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT chid, s FROM remind WHERE pid=?", new String[]{String.valueOf(pid)})) {
            HashSet out = new HashSet<>();
            while (c.moveToNext()) out.add(c.getString(0) + "|" + c.getLong(1));
            return out;
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE provider(id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, kind TEXT, base TEXT, user TEXT, pass TEXT, url TEXT, synced INTEGER DEFAULT 0, live INTEGER DEFAULT 0, groups_n INTEGER DEFAULT 0, epg TEXT)");
        db.execSQL("CREATE TABLE grp(pid INTEGER, id TEXT, name TEXT, ord INTEGER, PRIMARY KEY(pid, id))");
        db.execSQL("CREATE TABLE live(pid INTEGER, id TEXT, name TEXT, grp TEXT, ord INTEGER, num INTEGER, icon TEXT, epg TEXT, arch INTEGER, url TEXT, PRIMARY KEY(pid, id))");
        db.execSQL("CREATE INDEX live_grp ON live(pid, grp, ord)");
        // Then every migration step up to the current version.
        for (Object step : X3.n_2.F0(X3.o_2.X(new k4.f_2[]{
                new MultiCaseLambda(1, this, PlayerDatabase.class, "v2", "v2(Landroid/database/sqlite/SQLiteDatabase;)V", 0, 3),
                new MultiCaseLambda(1, this, PlayerDatabase.class, "v3", "v3(Landroid/database/sqlite/SQLiteDatabase;)V", 0, 4),
                new MultiCaseLambda(1, this, PlayerDatabase.class, "v4", "v4(Landroid/database/sqlite/SQLiteDatabase;)V", 0, 5),
                new MultiCaseLambda(1, this, PlayerDatabase.class, "v5", "v5(Landroid/database/sqlite/SQLiteDatabase;)V", 0, 6),
                new MultiCaseLambda(1, this, PlayerDatabase.class, "v6", "v6(Landroid/database/sqlite/SQLiteDatabase;)V", 0, 7),
                new MultiCaseLambda(1, this, PlayerDatabase.class, "v7", "v7(Landroid/database/sqlite/SQLiteDatabase;)V", 0, 8),
                new MultiCaseLambda(1, this, PlayerDatabase.class, "v8", "v8(Landroid/database/sqlite/SQLiteDatabase;)V", 0, 9),
                new MultiCaseLambda(1, this, PlayerDatabase.class, "v9", "v9(Landroid/database/sqlite/SQLiteDatabase;)V", 0, 10),
                new MultiCaseLambda(1, this, PlayerDatabase.class, "v10", "v10(Landroid/database/sqlite/SQLiteDatabase;)V", 0, 11),
                new MultiCaseLambda(1, this, PlayerDatabase.class, "v11", "v11(Landroid/database/sqlite/SQLiteDatabase;)V", 0, 2)}),
                version - 1)) {
            ((j4.c_2) step).c(db);
        }
    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        if (version >= 11 && !db.isReadOnly()) {
            try {
                db.execSQL("CREATE TABLE IF NOT EXISTS ptitle(pid INTEGER, nt TEXT, PRIMARY KEY(pid, nt))");
            } catch (Throwable ignored) {
            }
        }
        if (!db.isReadOnly()) {
            try { db.execSQL("CREATE TABLE IF NOT EXISTS chstar(pid INTEGER, chid TEXT, gid TEXT, PRIMARY KEY(pid, chid))");
                db.execSQL("CREATE TABLE IF NOT EXISTS chstaru(pid INTEGER, chid TEXT, PRIMARY KEY(pid, chid))"); } catch (Throwable ignored) {}
        }
        if (!db.isReadOnly()) {
            try { db.execSQL("CREATE TABLE IF NOT EXISTS tmdb(k TEXT PRIMARY KEY, at INTEGER, js TEXT)"); } catch (Throwable ignored) {}
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int from, int to) {
        if (from < 2) migrateToV2(db);
        if (from < 3) {
            db.execSQL("CREATE TABLE fav(pid INTEGER, chid TEXT, at INTEGER, PRIMARY KEY(pid, chid))");
            db.execSQL("CREATE TABLE recent(pid INTEGER, chid TEXT, at INTEGER, PRIMARY KEY(pid, chid))");
            db.execSQL("CREATE TABLE grpmeta(pid INTEGER, gid TEXT, hidden INTEGER DEFAULT 0, top INTEGER DEFAULT 0, PRIMARY KEY(pid, gid))");
        }
        if (from < 4) {
            db.execSQL("CREATE TABLE remind(pid INTEGER, chid TEXT, s INTEGER, e INTEGER, t TEXT, PRIMARY KEY(pid, chid, s))");
        }
        if (from < 5) migrateToV5(db);
        if (from < 6) {
            db.execSQL("CREATE TABLE vfav(pid INTEGER, kind TEXT, id TEXT, at INTEGER, PRIMARY KEY(pid, kind, id))");
            db.execSQL("CREATE TABLE watched(pid INTEGER, key TEXT, at INTEGER, PRIMARY KEY(pid, key))");
        }
        if (from < 7) {
            db.execSQL("ALTER TABLE live ADD COLUMN cu TEXT DEFAULT ''");
        }
        if (from < 8) {
            db.execSQL("CREATE TABLE hist(pid INTEGER, chid TEXT, ch TEXT, s INTEGER, e INTEGER, t TEXT, at INTEGER, PRIMARY KEY(pid, chid, s))");
        }
        if (from < 9) {
            db.execSQL("ALTER TABLE vod ADD COLUMN rel TEXT DEFAULT ''");
            db.execSQL("ALTER TABLE ser ADD COLUMN rel TEXT DEFAULT ''");
        }
        if (from < 10) {
            db.execSQL("CREATE TABLE IF NOT EXISTS hidech(pid INTEGER, chid TEXT, at INTEGER, PRIMARY KEY(pid, chid))");
        }
        if (from < 11) ensureTitleIndex(db);
    }

    /** Drops the provider's starred programmes and starred channel mappings. */
    public final void purgeChannelState(long pid) {
        ConcurrentHashMap cache = titleCache;
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            boolean sold = fillSoldTitles(db, pid);
            db.delete("prog", "pid=? AND gid>=? AND gid<?", new String[]{String.valueOf(pid), "\u2605|", favGroupLimit});
            db.delete("chstar", "pid=?", new String[]{String.valueOf(pid)});
            db.delete("chstaru", "pid=?", new String[]{String.valueOf(pid)});
            if (sold) purgeTitles(db, pid);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            cache.remove(Long.valueOf(pid));
        }
    }

    /** All reminders across providers, soonest first. Expired ones are deleted first. */
    public final Y3.b_2 listReminders() {
        getWritableDatabase().delete("remind", "e < ?", new String[]{String.valueOf(System.currentTimeMillis())});
        try (Cursor c = getReadableDatabase().rawQuery("SELECT r.pid, r.chid, r.s, r.e, r.t, IFNULL(l.name, '') " +
                "FROM remind r LEFT JOIN live l ON l.pid=r.pid AND l.id=r.chid ORDER BY r.s", null)) {
            Y3.b_2 list = A3.f_2.t();
            while (c.moveToNext()) {
                list.add(new Reminder(c.getLong(0), c.getLong(2), c.getLong(3), c.getString(1), c.getString(4), c.getString(5)));
            }
            return A3.f_2.k(list);
        }
    }

    public final int countVodOrSeries(long pid, String kind) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + (kind.equals("m") ? "vod" : "ser") + " WHERE pid=?",
                new String[]{String.valueOf(pid)})) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    public final void replaceFavorites(long pid, ArrayList favorites) {
        SQLiteDatabase d = getWritableDatabase();
        d.beginTransaction();
        try {
            d.delete("fav", "pid=?", new String[]{String.valueOf(pid)});
            for (W3.g f : (ArrayList<W3.g>) favorites) {
                String chid = (String) f.j;
                long at = ((Number) f.k).longValue();
                ContentValues cv = new ContentValues();
                cv.put("pid", pid); cv.put("chid", chid); cv.put("at", at);
                d.insert("fav", null, cv);
            }
            d.setTransactionSuccessful();
        } finally { d.endTransaction(); }
    }

    public final void replaceGroupMeta(long pid, ArrayList meta) {
        SQLiteDatabase d = getWritableDatabase();
        d.beginTransaction();
        try {
            d.delete("grpmeta", "pid=?", new String[]{String.valueOf(pid)});
            for (W3.l_2 m : (ArrayList<W3.l_2>) meta) {
                String gid = (String) m.j;
                int hidden = ((Number) m.k).intValue();
                long top = ((Number) m.l).longValue();
                ContentValues cv = new ContentValues();
                cv.put("pid", pid); cv.put("gid", gid);
                cv.put("hidden", hidden); cv.put("top", top);
                d.insert("grpmeta", null, cv);
            }
            d.setTransactionSuccessful();
        } finally { d.endTransaction(); }
    }

    public final void replaceRecents(long pid, List items) {
        SQLiteDatabase d = getWritableDatabase();
        d.beginTransaction();
        try {
            d.delete("recent", "pid=?", new String[]{String.valueOf(pid)});
            for (W3.g r : (List<W3.g>) items) {
                String chid = (String) r.j;
                long at = ((Number) r.k).longValue();
                ContentValues cv = new ContentValues();
                cv.put("pid", pid); cv.put("chid", chid); cv.put("at", at);
                d.insert("recent", null, cv);
            }
            d.setTransactionSuccessful();
        } finally { d.endTransaction(); }
    }

    public final void deleteHistory(long pid, long start, String chid) {
        getWritableDatabase().delete("hist", "pid=? AND chid=? AND s=?", new String[]{String.valueOf(pid), chid, String.valueOf(start)});
    }

    public final long getResumePosition(long pid, String key) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT pos FROM resume WHERE pid=? AND key=?", new String[]{String.valueOf(pid), key})) {
            return c.moveToFirst() ? c.getLong(0) : 0L;
        }
    }

    /** Removes a recent and returns its timestamp, or 0. */
    public final long popRecent(long pid, String chid) {
        long at;
        try (Cursor c = getReadableDatabase().rawQuery("SELECT at FROM recent WHERE pid=? AND chid=?",
                new String[]{String.valueOf(pid), chid})) {
            at = c.moveToFirst() ? c.getLong(0) : 0L;
        }
        getWritableDatabase().delete("recent", "pid=? AND chid=?", new String[]{String.valueOf(pid), chid});
        return at;
    }

    public final Y3.b_2 listResume(long pid) {
        try (Cursor c = getReadableDatabase().rawQuery(
                "SELECT key,pos,dur,at,title,icon,ref,ext FROM resume WHERE pid=? ORDER BY at DESC LIMIT 30",
                new String[]{String.valueOf(pid)})) {
            Y3.b_2 out = A3.f_2.t();
            while (c.moveToNext()) {
                String title = c.getString(4);
                String icon = c.getString(5);
                String ref = c.getString(6);
                String ext = c.getString(7);
                if (ext == null) ext = "mp4";
                out.add(new ResumeRow(c.getLong(1), c.getLong(2), c.getLong(3), c.getString(0),
                        title == null ? "" : title, icon == null ? "" : icon, ref == null ? "" : ref, ext));
            }
            return A3.f_2.k(out);
        }
    }

    public final void removeReminder(Reminder r) {
        getWritableDatabase().delete("remind", "pid=? AND chid=? AND s=?",
                new String[]{String.valueOf(r.pid), r.chid, String.valueOf(r.start)});
    }

    /** Channels whose guide id has at least one programme. */
    public final HashSet getGuideChannelIds(long pid) {
        try (Cursor c = getReadableDatabase().rawQuery(
                "SELECT c.chid FROM chguide c WHERE c.pid=? AND EXISTS (SELECT 1 FROM prog p WHERE p.pid=c.pid AND p.gid=c.gid)",
                new String[]{String.valueOf(pid)})) {
            HashSet out = new HashSet<>(c.getCount());
            while (c.moveToNext()) out.add(c.getString(0));
            return out;
        }
    }

    public final void deleteResume(long pid, String key) {
        getWritableDatabase().delete("resume", "pid=? AND key=?", new String[]{String.valueOf(pid), key});
    }

    public final ArrayList getFavoriteChannels(long pid) {
        return queryLive("SELECT l.id,l.name,l.grp,l.ord,l.num,l.icon,l.epg,l.arch,l.url,l.cu FROM live l JOIN fav f ON f.pid=l.pid AND f.chid=l.id WHERE l.pid=? ORDER BY "
                .concat(AppSettings.isFavManual(pid) ? "f.at, l.ord" : "l.ord"), new String[]{String.valueOf(pid)});
    }

    public final List searchVod(long pid, String q, CancellationSignal signal) {
        return fetchByIds(searchTable("vod", pid, q, true, 120, signal),
                new DbQueryFunction(2, this, PlayerDatabase.class, "movieQuery",
                        "movieQuery(Ljava/lang/String;[Ljava/lang/String;)Ljava/util/ArrayList;", 0, 0),
                new PredicateMapper(24), pid);
    }

    public final HashSet getFavoriteIds(long pid) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT chid FROM fav WHERE pid=?", new String[]{String.valueOf(pid)})) {
            HashSet out = new HashSet<>();
            while (c.moveToNext()) out.add(c.getString(0));
            return out;
        }
    }

    public final ArrayList listVodFavorites(long pid) {
        return SortKeys.sortByKey(queryVod("pid=? AND id IN (SELECT id FROM vfav WHERE pid=? AND kind='m') ORDER BY ord",
                new String[]{String.valueOf(pid), String.valueOf(pid)}), false, new PredicateMapper(22));
    }
}
