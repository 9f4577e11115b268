/*
 * Moves a TV guide from a download into the database in two stages. writePrograms stages batches
 * into prog_new and ptitle_new, and commit swaps them into prog, ptitle and chguide. load works
 * with two instances: a downloader built from a progress collector, which opens and meters the
 * stream, and a target built from a PlayerDatabase, which owns the writable database, the title
 * memo and the commit. Fields change meaning with the constructor, so each instance must stay in
 * its role.
 */
package app.guide;

import app.player.GuideCollector;
import app.player.PlayerLambda;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

/** Downloads a TV guide and stages its programmes into the guide database for one provider. */
public final class GuideLoader {
    /**
     * Writable SQLiteDatabase for a database instance and null for a downloader; writePrograms and
     * commit cast it to SQLiteDatabase.
     */
    public final Object db;
    /**
     * For a downloader this is the progress callback that receives status strings; for a database
     * instance, commit reads it as a map from channel id to guide id and writes each pair into
     * chguide.
     */
    public Object context;
    public final long providerId;
    /**
     * Title-to-label memo used by writePrograms on a database instance. It is null for a
     * downloader, so buildStream skips the cached-body lookup there.
     */
    public final Object cache;
    /**
     * For a database instance this is the PlayerDatabase whose titleCache commit reads. For a
     * downloader, buildStream stores the progress meter here, and load reads it afterwards for the
     * final report and size.
     */
    public AutoCloseable resource;

    public GuideLoader(GuideCollector progress, long providerId) {
        this.db = null;
        this.context = progress;
        this.providerId = providerId;
        this.cache = null;
    }

    public GuideLoader(PlayerDatabase databaseHelper, long providerId) {
        this.resource = databaseHelper;
        this.providerId = providerId;
        this.db = databaseHelper.getWritableDatabase();
        this.context = X3.x_2.j;
        this.cache = new HashMap<>();
    }

    /**
     * Opens the stream and wraps it in a progress meter; a body from {@link #cache} is used instead when present.
     * Compressed bodies are unpacked.
     */
    public FilterInputStream buildStream(String url) {
        try {
            j4.c_2 bodies = (j4.c_2) this.cache;
            ResponseStream src;
            // A body found in cache under the url wins. Otherwise the db opener is tried, and with
            // neither present the stream comes from PortalClient.openStream, which is the path a
            // downloader built from a progress collector always takes.
            if (bodies == null || (src = (ResponseStream) bodies.c(url)) == null) {
                j4.c_2 opener = (j4.c_2) this.db;
                if (opener != null) {
                    InputStream body = (InputStream) opener.c(url);
                    // Bodies from the opener get length -1 and are never unpacked.
                    src = new ResponseStream(body, -1L, false);
                } else {
                    src = PortalClient.openStream(300000, url);
                }
            }
            j4.c_2 progress = (j4.c_2) context;
            ProgressInputStream meter = new ProgressInputStream(src.stream, src.length, (kotlin.jvm.functions.Function1) progress);
            // The meter sits below the GZIP layer, so it counts bytes as they come off src.stream,
            // whether compressed or not.
            this.resource = meter;
            if (!src.compressed) return meter;
            try {
                return new GZIPInputStream(meter, 65536);
            } catch (Throwable failure) {
                meter.close();
                throw failure;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Drives the parsing loop and the writer thread, then commits the staged guide; returns the import tally.
     * Failures leave the saved guide in place.
     */
    public static WriteResult load(GuideLoader downloader, String url, ArrayList list, GuideLoader target) {
        try {
            long now = System.currentTimeMillis();
            k4.h_2.e(url, "url");
            ((j4.c_2) downloader.context).c("Updating guide\u2026");
            HashMap guideIds = new HashMap<>();
            HashMap matchedChannels = new HashMap<>();
            k4.p_2 linkedCount = new k4.p_2(0);
            k4.p_2 programmeCount = new k4.p_2(0);
            k4.p_2 channelCount = new k4.p_2(0);
            // programmes are kept from six hours back to two days ahead
            long windowStart = now - 21600000L;
            long windowEnd = now + 172800000L;
            ArrayList pending = new ArrayList<>(2000);
            k4.n_2 staged = new k4.n_2(0);
            long nanosPerMs = 1000000;
            // Durations use System.nanoTime reduced to milliseconds because it is monotonic,
            // unlike the wall-clock now used for the programme window.
            long startMs = System.nanoTime() / nanosPerMs;
            GuideWriter2 writer = new GuideWriter2(target);
            long parseMs;
            long commitStart;
            long commitEnd;
            try {
                // The try-with-resources closes the stream, and the meter beneath it, before any
                // of the checks below, including when parsing throws.
                try (FilterInputStream stream = downloader.buildStream(url)) {
                    GuideReader.parseXmltv(GuideReader.openMaybeGzip(stream), null,
                            new PlayerLambda(channelCount, list, matchedChannels, guideIds, target, staged, linkedCount),
                            new GuideWriter(downloader, guideIds, now, windowStart, windowEnd, pending, programmeCount,
                                    writer));
                }
                // Rejects the guide when nothing was staged, or when neither a channel nor a
                // programme was counted. For example, a staged parse with 0 channels and 0
                // programmes still throws, after commit(false) has dropped the staging rows.
                if (!staged.j || channelCount.j == 0 && programmeCount.j == 0) {
                    writer.close();
                    if (staged.j) {
                        target.commit(false);
                        staged.j = false;
                    }
                    throw new MatchException("That guide link didn't contain a TV guide. Your saved guide was kept.", 0);
                }
                ProgressInputStream meter = (ProgressInputStream) downloader.resource;
                // Sends one last progress text to the meter's sink unless it has already reported,
                // and marks it so the text is not sent twice.
                if (meter != null && !meter.reported) {
                    meter.reported = true;
                    String text = GuideProgress.formatProgress(meter.total, meter.offset);
                    meter.sink.invoke(text);
                }
                ((j4.c_2) downloader.context).c("Reading guide\u2026");
                // The final partial batch goes to the writer thread's queue. Each failed 200 ms
                // offer first rethrows any stored writer error and checks that the thread is still
                // alive, so a dead writer cannot block the loader forever.
                if (!pending.isEmpty()) {
                    Throwable error = writer.error;
                    if (error != null) {
                        throw error;
                    }
                    while (!writer.queue.offer(pending, 200L, TimeUnit.MILLISECONDS)) {
                        Throwable failure = writer.error;
                        if (failure != null) {
                            throw failure;
                        }
                        if (!writer.thread.isAlive()) {
                            throw new IllegalStateException("guide writer stopped");
                        }
                    }
                }
                writer.flush();
                // parseMs includes the writer flush, so the commit time measured below covers only
                // commit(true).
                parseMs = System.nanoTime() / nanosPerMs - startMs;
                commitStart = System.nanoTime() / nanosPerMs;
                target.commit(true);
                commitEnd = System.nanoTime() / nanosPerMs;
            } catch (Exception e) {
                // On failure the staging rows are dropped with commit(false), and the error
                // becomes a MatchException for display. A ServerStatusException gives its status
                // code, any other IOException gives a download message, and anything else gives
                // the exception's class name; an existing MatchException passes through.
                try {
                    writer.close();
                    if (staged.j) {
                        target.commit(false);
                    }
                    Exception failure = e;
                    if (!(failure instanceof MatchException)) {
                        if (failure instanceof ServerStatusException) {
                            failure = new MatchException("The TV guide server answered with an error ("
                                    + ((ServerStatusException) failure).statusCode + ").");
                        } else if (failure instanceof IOException) {
                            failure = new MatchException("The TV guide couldn't be downloaded. Your saved guide was kept.", 0);
                        } else {
                            failure = new MatchException("The TV guide couldn't be read (" + failure.getClass().getSimpleName()
                                    + "). Your saved guide was kept.");
                        }
                    }
                    throw failure;
                } finally {
                    // writer.close can run two or three times for one writer on the failure paths,
                    // so it has to accept repeated calls.
                    writer.close();
                }
            } catch (Throwable t) {
                writer.close();
                throw t;
            }
            writer.close();
            ProgressInputStream meter;
            // Size is the meter's total divided by 1024 with integer division, so 5000000 gives
            // 4882; it is 0 when no meter was stored.
            return new WriteResult(channelCount.j, matchedChannels.size(), linkedCount.j, programmeCount.j, parseMs,
                    writer.lastWriteMs, commitEnd - commitStart,
                    ((meter = (ProgressInputStream) downloader.resource) != null ? meter.total : 0L) / 1024);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Inserts one batch of programmes and their normalized titles into the staging tables. */
    public void writePrograms(List<Programme> batch) {
        SQLiteDatabase db = (SQLiteDatabase) this.db;
        // Each batch is one transaction: if any insert throws, setTransactionSuccessful is skipped
        // and endTransaction rolls the whole batch back.
        db.beginTransaction();
        try {
            try (SQLiteStatement progInsert = db.compileStatement(
                    "INSERT INTO prog_new(pid,gid,s,e,t,d,nt) VALUES(?,?,?,?,?,?,?)")) {
                long pid = providerId;
                try (SQLiteStatement titleInsert = db.compileStatement(
                        "INSERT OR IGNORE INTO ptitle_new(pid,nt) VALUES(?,?)")) {
                    HashMap<String, String> memo = (HashMap<String, String>) cache;
                    Iterator<Programme> rows = batch.iterator();
                    while (rows.hasNext()) {
                        Programme row = rows.next();
                        // clearBindings resets the reused statement. bindString rejects null, so
                        // each row needs a non-null gid, title and desc.
                        progInsert.clearBindings();
                        progInsert.bindLong(1, pid);
                        progInsert.bindString(2, row.gid);
                        progInsert.bindLong(3, row.start);
                        progInsert.bindLong(4, row.end);
                        String title = row.title;
                        progInsert.bindString(5, title);
                        progInsert.bindString(6, row.desc);
                        // Only the first sighting of a title calls buildLabel and inserts a
                        // ptitle_new row. For example, titles A, A, B give two labels, two
                        // ptitle_new inserts and three prog_new rows.
                        String label = memo.get(title);
                        if (label == null) {
                            label = TitleNormalizer.buildLabel(title);
                            memo.put(title, label);
                            titleInsert.clearBindings();
                            titleInsert.bindLong(1, pid);
                            titleInsert.bindString(2, label);
                            titleInsert.executeInsert();
                        }
                        progInsert.bindString(7, label);
                        progInsert.executeInsert();
                    }
                    // Once the memo passes 20000 entries it is emptied after the batch, which
                    // bounds memory; titles met again later are relabelled and re-inserted with
                    // INSERT OR IGNORE.
                    if (memo.size() > 20000) memo.clear();
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * When {@code clear} is set, replaces this provider's guide with the staged rows; the staging rows are
     * dropped either way.
     */
    public void commit(boolean clear) {
        // The provider's entry in this titleCache is removed after the swap transaction ends,
        // whether it committed or rolled back.
        ConcurrentHashMap dbLock = ((PlayerDatabase) resource).titleCache;
        long pid = providerId;
        SQLiteDatabase db = (SQLiteDatabase) this.db;
        if (clear) {
            db.beginTransaction();
            try {
                // Deletes the provider's programmes except rows whose gid runs from "★|" up to,
                // but not including, PlayerDatabase.favGroupLimit; those rows survive the swap.
                db.delete("prog", "pid=? AND (gid<? OR gid>=?)", new String[]{String.valueOf(pid), "★|", PlayerDatabase.favGroupLimit});
                db.delete("chguide", "pid=?", new String[]{String.valueOf(pid)});
                try (SQLiteStatement guideInsert = db.compileStatement("INSERT OR REPLACE INTO chguide(pid,chid,gid) VALUES(?,?,?)")) {
                    for (Map.Entry<String, String> link : ((Map<String, String>) context).entrySet()) {
                        String chid = link.getKey();
                        String name = link.getValue();
                        guideInsert.clearBindings();
                        guideInsert.bindLong(1, pid);
                        guideInsert.bindString(2, chid);
                        guideInsert.bindString(3, name);
                        guideInsert.executeInsert();
                    }
                }
                db.execSQL("CREATE INDEX IF NOT EXISTS prog_nt ON prog(pid, nt)");
                db.execSQL("INSERT INTO prog(pid,gid,s,e,t,d,nt) SELECT pid,gid,s,e,t,d,nt FROM prog_new WHERE pid=?",
                        new Object[]{Long.valueOf(pid)});
                // ptitle is rebuilt from the staged titles plus the non-null titles of the kept
                // rows, so titles of rows that survived the delete stay listed.
                db.delete("ptitle", "pid=?", new String[]{String.valueOf(pid)});
                db.execSQL("INSERT OR IGNORE INTO ptitle(pid,nt) SELECT pid,nt FROM ptitle_new WHERE pid=?",
                        new Object[]{Long.valueOf(pid)});
                db.execSQL("INSERT OR IGNORE INTO ptitle(pid,nt) SELECT DISTINCT pid,nt FROM prog WHERE pid=? AND gid>=? AND gid<? AND nt IS NOT NULL",
                        new Object[]{Long.valueOf(pid), "★|", PlayerDatabase.favGroupLimit});
                // Drops chstar rows for the provider's channels whose linked guide id now has at
                // least one programme in prog.
                db.execSQL("DELETE FROM chstar WHERE pid=? AND chid IN (SELECT c.chid FROM chguide c WHERE c.pid=? AND EXISTS (SELECT 1 FROM prog p WHERE p.pid=c.pid AND p.gid=c.gid))",
                        new Object[]{Long.valueOf(pid), Long.valueOf(pid)});
                db.setTransactionSuccessful();
                } finally {
                db.endTransaction();
                dbLock.remove(Long.valueOf(pid));
            }
        }
        // Each staging delete runs in its own try, and a failure goes to a handler without being
        // rethrown, so one failed delete cannot stop the other or escape commit.
        try { db.delete("prog_new", "pid=?", new String[]{String.valueOf(pid)}); } catch (Throwable failure) { com.google.android.gms.internal.cast.n_2.s(failure); }
        try { db.delete("ptitle_new", "pid=?", new String[]{String.valueOf(pid)}); } catch (Throwable failure) { com.google.android.gms.internal.cast.n_2.s(failure); }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged while
        // the compiler treats it as unchecked.
        throw (T) thrown;
    }
    
}
