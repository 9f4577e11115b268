/*
 * Writes programme-guide rows into SQLite for one pending id when built over a PlayerDatabase, and
 * in a second role passes video-sink settings and resets to an o_2 owner. In the database role,
 * insertBatch stages programmes in sprog_new. syncChannels then decides which channels are
 * starred, rebuilds chstar, chstaru and the starred part of prog from the staged rows, and empties
 * sprog_new for the pid. The four untyped fields change meaning with the constructor used, and
 * each method casts them to its own role's types, so calling a method of the other role fails with
 * a ClassCastException.
 */
package app.guide;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Looper;
import android.util.Pair;
import android.view.Surface;

import androidx.media3.exoplayer.video.G_2;
import androidx.media3.exoplayer.video.d_2;
import androidx.media3.exoplayer.video.o_2;
import androidx.media3.exoplayer.video.s_2;
import androidx.media3.exoplayer.video.u_2;
import androidx.media3.exoplayer.video.x_2;
import androidx.media3.exoplayer.video.y_2;

import app.player.FlushRunnable;

import collections.EmptyMaps;
import kotlin.collections.MapsKt;

import com.google.android.gms.internal.cast.n_2;

import functions.Lambda0;

import kotlin.io.CloseableKt;

import lists.FixedList;
import lists.ListBuilder;
import lists.ListCursor;
import lists.WatchGroupList;

import mediaformat.ColorSpec;
import mediaformat.FrameProcessingException;
import mediaformat.PlayerState;
import mediaformat.StreamFormat;
import mediaformat.StreamFormatBuilder;

import mediautil.Dimensions;
import app.work.HelperHolder;
import mediautil.IndexQueue;
import app.work.Logger2;
import mediautil.TaskHandler;
import mediautil.TimedQueue;
import app.work.VersionInfo;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GuideDbWriter {
    /**
     * PlayerDatabase in the guide role and o_2 in the renderer role; methods cast it without
     * checking.
     */
    public final Object owner;
    /**
     * Pending id whose rows are written and synced. In the renderer role it starts at the sentinel
     * -9223372036854775807, which reset restores and render maps to key 0.
     */
    public long pid;
    /**
     * Writable SQLiteDatabase in the guide role; in the renderer role it is the current effect
     * list, starting as FixedList.EMPTY and replaced by setEffects.
     */
    public Object database;
    /**
     * Guide role: a cache from raw title to normalized title, shared across insertBatch calls.
     * Renderer role: read by setEffects as the input StreamFormat; the o_2 constructor never sets
     * it, so it stays null there.
     */
    public Object channelNames;

    /**
     * Gets the writable database once here and keeps it for every later call.
     */
    public GuideDbWriter(PlayerDatabase database, long initialPendingId) {
        this.owner = database;
        this.pid = initialPendingId;
        SQLiteDatabase db = database.getWritableDatabase();
        this.database = db;
        this.channelNames = new HashMap();
    }

    /**
     * Renderer-role setup: calls VersionInfo.prepare with the context, starts with an empty effect
     * list and sets pid to the unset sentinel.
     */
    public GuideDbWriter(o_2 renderer, Context context) {
        this.owner = renderer;
        VersionInfo.prepare(context);
        ListCursor watchGroups = WatchGroupList.emptyCursor;
        database = FixedList.EMPTY;
        pid = -9223372036854775807L;
    }

    /**
     * Inserts every Programme in one transaction through a single compiled statement, binding the
     * pid plus six programme columns per row. If any insert throws, the statement is closed and
     * the exception propagates before setTransactionSuccessful, so endTransaction rolls the whole
     * batch back.
     */
    public void insertBatch(ArrayList batch) {
        Intrinsics.checkNotNullParameter(batch, "batch");
        SQLiteDatabase db = (SQLiteDatabase) database;
        db.beginTransaction();
        try {
            SQLiteStatement stmt = db.compileStatement(
                "INSERT INTO sprog_new(pid,gid,s,e,t,d,nt) VALUES(?,?,?,?,?,?,?)");
            try {
                Iterator it = batch.iterator();
                HashMap namesCache = (HashMap) channelNames;
                while (it.hasNext()) {
                    Programme programme = (Programme) it.next();
                    stmt.clearBindings();
                    stmt.bindLong(1, pid);
                    stmt.bindString(2, programme.gid);
                    stmt.bindLong(3, programme.start);
                    stmt.bindLong(4, programme.end);
                    String title = programme.title;
                    stmt.bindString(5, title);
                    stmt.bindString(6, programme.desc);
                    // Normalized titles are cached by raw title, so a batch with the same title on
                    // 50 rows calls TitleNormalizer.buildLabel once and reuses the result 49
                    // times.
                    String normalizedTitle = (String) namesCache.get(title);
                    if (normalizedTitle == null) {
                        normalizedTitle = TitleNormalizer.buildLabel(title);
                        namesCache.put(title, normalizedTitle);
                    }
                    stmt.bindString(7, normalizedTitle);
                    stmt.executeInsert();
                }
                // The cache is bounded only between batches: it can grow past 20000 entries inside
                // one call and is then emptied wholesale, so the next batch recomputes every
                // title.
                if (namesCache.size() > 20000) {
                    namesCache.clear();
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(stmt, th);
                throw th;
            }
            CloseableKt.closeFinally(stmt, null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * When clear is false, only the staged sprog_new rows for the pid are removed and 0 is
     * returned. Otherwise, in one transaction, it either drops all starred data for the pid when
     * stillOn returns false, or rebuilds it from map plus carried-over stars and returns how many
     * chstar rows it wrote.
     */
    public int syncChannels(boolean clear, Map<String, String> map, Set<?> keep, j4.a_2 stillOn, Set<String> unclear, Set<String> blocked) {
        PlayerDatabase guideDb = (PlayerDatabase) owner;
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(keep, "keep");
        Intrinsics.checkNotNullParameter(stillOn, "stillOn");
        Intrinsics.checkNotNullParameter(unclear, "unclear");
        Intrinsics.checkNotNullParameter(blocked, "blocked");
        long pid = this.pid;
        SQLiteDatabase db = (SQLiteDatabase) database;
        int count = 0;
        if (clear) {
            db.beginTransaction();
            try {
                // The flag returned here decides whether purgeTitles runs at the end, inside the
                // same transaction.
                boolean rebuild = PlayerDatabase.fillSoldTitles(db, pid);
                if (!(Boolean) stillOn.invoke()) {
                    // The starred part of prog is the gid range from the fixed prefix up to
                    // PlayerDatabase.favGroupLimit; only that range is deleted, and the pid's
                    // other programmes stay.
                    db.delete("prog", "pid=? AND gid>=? AND gid<?",
                            new String[]{String.valueOf(pid), "\u2605|", PlayerDatabase.favGroupLimit});
                    db.delete("chstar", "pid=?", new String[]{String.valueOf(pid)});
                    db.delete("chstaru", "pid=?", new String[]{String.valueOf(pid)});
                    count = 0;
                } else {
                    // Channel ids returned by getGuideChannelIds are left out of every star and
                    // unclear row written below.
                    HashSet excluded = guideDb.getGuideChannelIds(pid);
                    Map kept;
                    // With no kept source groups, nothing carries over and the chstar query is
                    // skipped.
                    if (keep.isEmpty()) {
                        kept = EmptyMaps.EMPTY;
                    } else {
                        Cursor cursor = db.rawQuery("SELECT chid,gid FROM chstar WHERE pid=?", new String[]{String.valueOf(pid)});
                        HashMap found = new HashMap();
                        try {
                            // Carry over earlier stars whose source is kept and that the new match does not cover
                            while (cursor.moveToNext()) {
                                String chid = cursor.getString(0);
                                String gid = cursor.getString(1);
                                Intrinsics.checkNotNull(gid);
                                if (keep.contains(ChannelNameMatcher.groupKey(gid)) && !map.containsKey(chid)
                                        && !excluded.contains(chid) && !unclear.contains(chid)) {
                                    // A blocked channel keeps its earlier star only when its group
                                    // key passes ChannelCatalog.isValidCode.
                                    if (blocked.contains(chid) && !ChannelCatalog.isValidCode(ChannelNameMatcher.groupKey(gid))) {
                                        continue;
                                    }
                                    found.put(chid, gid);
                                }
                            }
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(cursor, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(cursor, null);
                        kept = found;
                    }
                    // chstar is rewritten from scratch, and count covers new matches and
                    // carried-over stars. Example: map {a=g1, b=g2}, kept {c=g3} and excluded {b}
                    // write a and c and return 2.
                    db.delete("chstar", "pid=?", new String[]{String.valueOf(pid)});
                    SQLiteStatement starStmt = db.compileStatement("INSERT OR REPLACE INTO chstar(pid,chid,gid) VALUES(?,?,?)");
                    try {
                        // MapsKt.plus would let kept win on a shared key, but the filter above
                        // never puts a key of map into kept.
                        Iterator iterator = MapsKt.plus(map, kept).entrySet().iterator();
                        count = 0;
                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            String value = (String) entry.getValue();
                            if (!excluded.contains(key)) {
                                starStmt.clearBindings();
                                starStmt.bindLong(1, pid);
                                starStmt.bindString(2, key);
                                starStmt.bindString(3, value);
                                starStmt.executeInsert();
                                count++;
                            }
                        }
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(starStmt, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(starStmt, null);
                    // Unclear channels are recorded only when they are not excluded and got no
                    // star from map or kept; INSERT OR IGNORE drops duplicates.
                    db.delete("chstaru", "pid=?", new String[]{String.valueOf(pid)});
                    SQLiteStatement unclearStmt = db.compileStatement("INSERT OR IGNORE INTO chstaru(pid,chid) VALUES(?,?)");
                    try {
                        for (String chid : unclear) {
                            if (!excluded.contains(chid) && !map.containsKey(chid) && !kept.containsKey(chid)) {
                                unclearStmt.clearBindings();
                                unclearStmt.bindLong(1, pid);
                                unclearStmt.bindString(2, chid);
                                unclearStmt.executeInsert();
                            }
                        }
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(unclearStmt, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(unclearStmt, null);
                    // skeep is a temporary table of the carried-over group ids, so the delete
                    // below can spare their existing programmes. It is emptied before and after
                    // use, so ids do not carry into the next call on this connection.
                    db.execSQL("CREATE TEMP TABLE IF NOT EXISTS skeep(gid TEXT PRIMARY KEY)");
                    db.execSQL("DELETE FROM skeep");
                    SQLiteStatement keepStmt = db.compileStatement("INSERT OR IGNORE INTO skeep(gid) VALUES(?)");
                    try {
                        for (String gid : (Collection<String>) kept.values()) {
                            keepStmt.clearBindings();
                            keepStmt.bindString(1, gid);
                            keepStmt.executeInsert();
                        }
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(keepStmt, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(keepStmt, null);
                    // Removes programmes in the starred range except those whose gid is in skeep.
                    db.execSQL("DELETE FROM prog WHERE pid=? AND gid>=? AND gid<? AND gid NOT IN (SELECT gid FROM skeep)",
                            new Object[]{Long.valueOf(pid), "\u2605|", PlayerDatabase.favGroupLimit});
                    // Staged sprog_new rows for every gid now in chstar are copied into prog, and
                    // their distinct normalized titles into ptitle.
                    db.execSQL(new StringBuilder()
                            .append("INSERT INTO prog(pid,gid,s,e,t,d,nt) SELECT pid,gid,s,e,t,d,nt FROM sprog_new WHERE pid=? AND gid IN ")
                            .append("(SELECT gid FROM chstar WHERE pid=?)").toString(),
                            new Object[]{Long.valueOf(pid), Long.valueOf(pid)});
                    db.execSQL(new StringBuilder()
                            .append("INSERT OR IGNORE INTO ptitle(pid,nt) SELECT DISTINCT pid,nt FROM sprog_new WHERE pid=? AND gid IN ")
                            .append("(SELECT gid FROM chstar WHERE pid=?)").toString(),
                            new Object[]{Long.valueOf(pid), Long.valueOf(pid)});
                    db.execSQL("DELETE FROM skeep");
                }
                if (rebuild) {
                    PlayerDatabase.purgeTitles(db, pid);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                // The pid's titleCache entry is dropped whether the transaction committed or
                // rolled back.
                guideDb.titleCache.remove(Long.valueOf(pid));
            }
        }
        try {
            // Reached after a committed sync or when clear is false; if this delete fails, the
            // error goes to n_2.s and is not rethrown.
            db.delete("sprog_new", "pid=?", new String[]{String.valueOf(pid)});
        } catch (Throwable e) {
            n_2.s(e);
        }
        return count;
    }

    /**
     * Sets pid back to the sentinel, then works on the frame sink only when owner.k is 1. With
     * allSamples it also resets the timing fields of control and its helper. Each queue is then
     * cut down to its last entry, which is re-added under key 0.
     */
    public void reset(boolean allSamples) {
        this.pid = -9223372036854775807L;
        o_2 owner = (o_2) this.owner;
        if (owner.k != 1) {
            return;
        }
        d_2 frameSink = owner.f;
        if (allSamples) {
            u_2 control = frameSink.a;
            x_2 helper = control.b;
            helper.m = 0L;
            helper.p = -1L;
            helper.n = -1L;
            control.h = -9223372036854775807L;
            control.f = -9223372036854775807L;
            control.d(1);
            control.i = -9223372036854775807L;
        }
        y_2 renderControl = frameSink.c;
        IndexQueue indexQueue = renderControl.f;
        indexQueue.head = 0;
        indexQueue.count = 0;
        renderControl.g = -9223372036854775807L;
        TimedQueue timestamps = renderControl.e;
        // Only the last entry survives: with e1, e2 and e3 polled from the front, e1 and e2 are
        // dropped and e3 is re-added under key 0.
        if (timestamps.size() > 0) {
            Logger2.checkArgument(timestamps.size() > 0);
            while (timestamps.size() > 1) {
                timestamps.pollFirst();
            }
            Object first = timestamps.pollFirst();
            first.getClass();
            timestamps.add(0L, (Long) first);
        }
        TimedQueue sizes = renderControl.d;
        if (sizes.size() > 0) {
            Logger2.checkArgument(sizes.size() > 0);
            while (sizes.size() > 1) {
                sizes.pollFirst();
            }
            Object firstSize = sizes.pollFirst();
            firstSize.getClass();
            sizes.add(0L, (PlayerState) firstSize);
        }
        frameSink.d.clear();
        // The owner's own queue is also cut to one entry, which goes to frameSink.a together with
        // the owner.m value stored by render.
        while (owner.b.size() > 1) {
            owner.b.pollFirst();
        }
        if (owner.b.size() == 1) {
            Long l = (Long) owner.b.pollFirst();
            l.getClass();
            frameSink.a(l, owner.m);
        }
        owner.l = -9223372036854775807L;
        TaskHandler handler = owner.i;
        // owner.i is created in start, so calling reset before start fails this check.
        Logger2.checkStateNotNull(handler);
        handler.post(new FlushRunnable(owner));
    }

    /**
     * Requires owner.k to be 0 and must run on a thread with a Looper, because the handler stored
     * in owner.i is built on Looper.myLooper(). A FrameProcessingException from owner.c.a() is
     * rethrown as G_2 carrying the stream format, and other throwables pass through sneakyThrow
     * unchanged.
     */
    public boolean start(StreamFormat streamFormat) {
        try {
            o_2 owner = (o_2) this.owner;
            Logger2.checkState(owner.k == 0);
            ColorSpec colorInfo = streamFormat.colorInfo;
            // A missing or invalid color spec falls back to ColorSpec.SDR.
            if (colorInfo == null || !colorInfo.isValid()) {
                colorInfo = ColorSpec.SDR;
            }
            if (colorInfo.transfer == 7 && VersionInfo.sdkInt < 34) {
                ColorSpec sdr = ColorSpec.SDR;
            }
            Looper looper = Looper.myLooper();
            Logger2.checkStateNotNull(looper);
            HelperHolder helperHolder = (HelperHolder) owner.g;
            owner.i = helperHolder.createHandler(looper, null);
            try {
                if (false) {
                    throw (FrameProcessingException) null;
                }
                owner.c.a();
            } catch (FrameProcessingException e) {
                throw new G_2(e, streamFormat);
            }
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * helper.d(true) runs only when the mode changes; setting the same mode again does nothing.
     */
    public void setScalingMode(int i) {
        o_2 owner = (o_2) this.owner;
        x_2 helper = owner.f.a.b;
        if (helper.j != i) {
            helper.j = i;
            helper.d(true);
        }
    }

    /**
     * Returns early when an equal surface and size are already stored; otherwise the new pair
     * replaces owner.j.
     */
    public void setOutputSurface(Surface surface, Dimensions surfaceSize) {
        o_2 owner = (o_2) this.owner;
        Pair pair = owner.j;
        if (pair != null && ((Surface) pair.first).equals(surface) && ((Dimensions) owner.j.second).equals(surfaceSize)) {
            return;
        }
        owner.j = Pair.create(surface, surfaceSize);
        int width = surfaceSize.width;
    }

    public void setPlaybackSpeed(float speed) {
        o_2 owner = (o_2) this.owner;
        owner.f.a.g(speed);
    }

    /**
     * Queues timeUs in owner.b under key pid + 1, or under 0 when pid is the sentinel; for pid 5
     * the key is 6. elapsedRealtimeNs is kept in owner.m, which reset later passes to frameSink.a.
     */
    public void render(long timeUs, long elapsedRealtimeNs) {
        o_2 owner = (o_2) this.owner;
        TimedQueue timestamps = owner.b;
        long current = this.pid;
        timestamps.add(current == -9223372036854775807L ? 0L : current + 1, timeUs);
        owner.m = elapsedRealtimeNs;
        owner.f.a(0L, elapsedRealtimeNs);
    }

    public void setEffects(List<?> newEffects) {
        // An equal effect list returns at once, so the list is rebuilt only when it changes.
        if (((FixedList) this.database).equals(newEffects)) {
            return;
        }
        o_2 owner = (o_2) this.owner;
        owner.c.getClass();
        // The new list holds newEffects first and then owner.e.
        ListBuilder builder = new ListBuilder(4);
        builder.addAll(newEffects);
        builder.addAll(owner.e);
        this.database = builder.build();
        StreamFormat inputFormat = (StreamFormat) this.channelNames;
        // When no input format is stored, as after the o_2 constructor, the method ends once the
        // list is saved.
        if (inputFormat == null) {
            return;
        }
        StreamFormatBuilder formatBuilder = inputFormat.buildUpon();
        ColorSpec colorInfo = inputFormat.colorInfo;
        if (colorInfo == null || !colorInfo.isValid()) {
            colorInfo = ColorSpec.SDR;
        }
        formatBuilder.colorInfo = colorInfo;
        formatBuilder.build();
        Logger2.checkStateNotNull(null);
        throw null;
    }

    /**
     * Replaces any listener set earlier on owner.f.
     */
    public void setFrameMetadataListener(s_2 listener) {
        d_2 frameSink = ((o_2) this.owner).f;
        frameSink.i = listener;
    }

    public void dropLateFrame() {
        o_2 owner = (o_2) this.owner;
        if (owner.l >= this.pid) {
            long released = owner.f.c.g;
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it: the cast to T is erased, and the
     * RuntimeException return type only lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
