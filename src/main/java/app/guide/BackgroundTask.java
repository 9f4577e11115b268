/*
 * Runs one of three jobs picked by the `kind` given at construction. Kind 1 reports a renderer
 * event for a playback session, and kind 0 fills a player database's search columns. Any other
 * kind passes `argument` to an audio-focus listener. The database job runs in two phases. First it
 * fills the `nm` column of the `live`, `vod` and `ser` tables under `pd.lock`. Then, under
 * `pd.readLock`, it fills `prog.nt` and the `ptitle` index. If either phase fails, it schedules a
 * copy of itself with one fewer attempt.
 */
package app.guide;

import app.player.PlaybackAdapter;

import F1.PlaybackSession;
import G1.Dispatcher;
import W3.Pair;
import X3.ListUtils;
import X3.Lists;
import X3.CollectionUtils;
import Y3.ItemProvider;
import T.ListIteratorAdapter;
import z1.Closeables;
import z1.FocusHolder;
import k4.Intrinsics;
import s4.Regex;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run(): 1 is the playback event, 0 is the database fill, and any other
     * value is the audio-focus callback.
     */
    public final int kind;
    /**
     * Cast in run() to PlaybackSession, PlayerDatabase or FocusHolder, according to `kind`, so a
     * mismatched pair throws ClassCastException.
     */
    public final Object target;
    /**
     * Renderer index for kind 1, focus-change value for the callback kind, and remaining attempt
     * count for kind 0.
     */
    public final int argument;

    /**
     * The boolean is ignored, and the task is always kind 1 with `rendererIndex` as its argument.
     */
    public BackgroundTask(PlaybackSession playbackSession, int rendererIndex, boolean unused) {
        this.kind = 1;
        this.target = playbackSession;
        this.argument = rendererIndex;
    }

    /**
     * General form; the caller must pair `kind` with a target of the matching type.
     */
    public BackgroundTask(Object target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            PlaybackSession playbackSession = (PlaybackSession) this.target;
            // Indexes `renderers` by `argument`, so an index outside the array throws before any
            // event is sent.
            playbackSession.renderers[this.argument].renderer.getTrackType();
            Dispatcher dispatcher = playbackSession.dispatcher;
            // Stamps the event with the dispatcher's own current event time rather than any time
            // held by this task.
            dispatcher.sendEvent(dispatcher.currentEventTime(), 1033, new PlaybackAdapter(29));
            return;
        }
        if (this.kind != 0) {
            ((FocusHolder) this.target).listener.onAudioFocusChange(this.argument);
            return;
        }
        PlayerDatabase pd = (PlayerDatabase) this.target;
        // A value of 1 or less means no retry is scheduled, even if this run fails.
        int attemptsLeft = this.argument;
        // Stays 1 when `ready` is already set, so only a failed fill in this run can block the
        // combined success check at the end.
        int namesDone = 1;
        // Fills the normalized search names of the catalog tables in batches.
        if (!pd.ready) {
            // Double-checked flag: the outer test skips locking once the names are done, and the
            // inner test under the lock stops a second task from repeating the work.
            pd.lock.lock();
            try {
                try {
                    if (!pd.ready) {
                        Iterator tables = Lists.listOf(new String[]{"live", "vod", "ser"}).iterator();
                        while (true) {
                            if (!tables.hasNext()) {
                                // Set only after all three tables drain, so an exception in any
                                // table leaves the flag false and the next run starts over.
                                pd.ready = true;
                                break;
                            }
                            String table = (String) tables.next();
                            // Keyset paging: each query starts after the largest rowid already
                            // read, so the cursor moves forward even when a row stays unfilled.
                            long rowId = -1;
                            while (true) {
                                // Reads at most 2000 unfilled rows per page. This keeps each write
                                // transaction small.
                                Cursor cursor = pd.getReadableDatabase().rawQuery("SELECT rowid, name FROM " + table + " WHERE rowid>? AND nm IS NULL ORDER BY rowid LIMIT 2000", new String[]{String.valueOf(rowId)});
                                ArrayList rows;
                                try {
                                    rows = new ArrayList(cursor.getCount());
                                    while (cursor.moveToNext()) {
                                        Long id = cursor.getLong(0);
                                        String name = cursor.getString(1);
                                        // A NULL name is treated as an empty string. This matches
                                        // the IFNULL(name,'') guard in the update, so the row
                                        // still gets filled.
                                        if (name == null) {
                                            name = "";
                                        }
                                        rows.add(new Pair(id, name));
                                    }
                                } catch (Throwable th) {
                                    Closeables.closeFinally(cursor, th);
                                    throw th;
                                }
                                Closeables.closeFinally(cursor, null);
                                // An empty page means no unfilled rows remain past `rowId`, so
                                // this table is finished.
                                if (rows.isEmpty()) {
                                    break;
                                }
                                // Rows come back in rowid order, so the last pair's id is the page
                                // maximum. For example, a page ending at rowid 4017 makes the next
                                // query use rowid>4017.
                                rowId = ((Number) ((Pair) ListUtils.last(rows)).first).longValue();
                                SQLiteDatabase writableDatabase = pd.getWritableDatabase();
                                writableDatabase.beginTransaction();
                                try {
                                    // The guard requires `nm` to still be NULL and the stored name
                                    // to equal the one that was read. A row renamed or filled
                                    // since the read is left untouched.
                                    SQLiteStatement compileStatement = writableDatabase.compileStatement("UPDATE " + table + " SET nm=? WHERE rowid=? AND nm IS NULL AND IFNULL(name,'')=?");
                                    try {
                                        Iterator rowIterator = rows.iterator();
                                        while (rowIterator.hasNext()) {
                                            Pair pair = (Pair) rowIterator.next();
                                            long longValue = ((Number) pair.first).longValue();
                                            String name = (String) pair.second;
                                            // Clears the bindings before each row so that no value
                                            // from the previous row is reused.
                                            compileStatement.clearBindings();
                                            compileStatement.bindString(1, TitleNormalizer.buildLabel(name));
                                            compileStatement.bindLong(2, longValue);
                                            compileStatement.bindString(3, name);
                                            compileStatement.executeUpdateDelete();
                                        }
                                    } catch (Throwable th) {
                                        Closeables.closeFinally(compileStatement, th);
                                        throw th;
                                    }
                                    Closeables.closeFinally(compileStatement, null);
                                    // Marked successful only after every row in the page is
                                    // written. An exception skips this, and the whole page rolls
                                    // back.
                                    writableDatabase.setTransactionSuccessful();
                                } catch (Throwable th) {
                                    writableDatabase.endTransaction();
                                    throw th;
                                }
                                writableDatabase.endTransaction();
                                // Yields between pages so other threads can use the database.
                                Thread.yield();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any Exception aborts the phase; the lock is still released, and the retry
                    // logic below sees namesDone as 0.
                    Log.w("flex", "search names: will try again later (" + e.getClass().getSimpleName() + ")");
                    namesDone = 0;
                }
            } finally {
                pd.lock.unlock();
            }
        }
        int guideDone;
        // Fills the normalized programme titles and the per-programme title index.
        synchronized (pd.readLock) {
            try {
                SQLiteDatabase readableDatabase = pd.getReadableDatabase();
                ItemProvider providers = pd.listProviders();
                // Collects the id of each provider in the list returned by listProviders().
                ArrayList programIds = new ArrayList(CollectionUtils.collectionSizeOrDefault(providers, 10));
                ListIterator listIterator = providers.listIterator(0);
                while (true) {
                    ListIteratorAdapter adapter = (ListIteratorAdapter) listIterator;
                    if (!adapter.hasNext()) {
                        break;
                    }
                    programIds.add(Long.valueOf(((Provider) adapter.next()).id));
                }
                ArrayList missingIds = new ArrayList();
                for (Object programIdValue : programIds) {
                    long programId = ((Number) programIdValue).longValue();
                    Cursor progCursor = readableDatabase.rawQuery("SELECT 1 FROM prog WHERE pid=? LIMIT 1", new String[]{String.valueOf(programId)});
                    boolean hasProgram;
                    try {
                        hasProgram = progCursor.moveToFirst();
                    } catch (Throwable th) {
                        Closeables.closeFinally(progCursor, th);
                        throw th;
                    }
                    Closeables.closeFinally(progCursor, null);
                    // Providers with no rows in prog are skipped, because they have nothing to
                    // index.
                    if (!hasProgram) {
                        continue;
                    }
                    Cursor titleCursor = readableDatabase.rawQuery("SELECT 1 FROM ptitle WHERE pid=? LIMIT 1", new String[]{String.valueOf(programId)});
                    boolean hasTitle;
                    try {
                        hasTitle = titleCursor.moveToFirst();
                    } catch (Throwable th) {
                        Closeables.closeFinally(titleCursor, th);
                        throw th;
                    }
                    Closeables.closeFinally(titleCursor, null);
                    // A provider that has programmes but no ptitle rows is recorded, so rows whose
                    // `nt` is already filled still get indexed later.
                    if (!hasTitle) {
                        missingIds.add(programIdValue);
                    }
                }
                Set missingSet = ListUtils.toSet(missingIds);
                // Checks whether any programme still lacks a normalized title.
                Cursor pendingCursor = readableDatabase.rawQuery("SELECT 1 FROM prog WHERE nt IS NULL LIMIT 1", null);
                boolean hasPending;
                try {
                    hasPending = pendingCursor.moveToFirst();
                } catch (Throwable th) {
                    Closeables.closeFinally(pendingCursor, th);
                    throw th;
                }
                Closeables.closeFinally(pendingCursor, null);
                // Skips the full scan when nothing is missing. For example, if every provider with
                // programmes has ptitle rows and no `nt` is NULL, it goes straight to the index
                // creation.
                if ((!missingSet.isEmpty()) || hasPending) {
                    // Maps a raw title to its normalized form across batches, because programmes
                    // often repeat titles.
                    HashMap normalizedTitles = new HashMap();
                    long lastRowId = -1;
                    while (true) {
                        SQLiteDatabase writableDatabase2 = pd.getWritableDatabase();
                        writableDatabase2.beginTransaction();
                        ArrayList programRows;
                        try {
                            // Scans every prog row, not only the unfilled ones, because filled
                            // rows of recorded providers also need ptitle entries. Each page is
                            // read inside the same transaction that writes it.
                            Cursor rowCursor = writableDatabase2.rawQuery("SELECT rowid, pid, t, nt FROM prog WHERE rowid>? ORDER BY rowid LIMIT 2000", new String[]{String.valueOf(lastRowId)});
                            try {
                                programRows = new ArrayList(rowCursor.getCount());
                                while (rowCursor.moveToNext()) {
                                    String rawTitle = rowCursor.getString(2);
                                    programRows.add(new ProgramRow(rowCursor.getLong(0), rowCursor.getLong(1), rawTitle == null ? "" : rawTitle, rowCursor.getString(3)));
                                }
                            } catch (Throwable th) {
                                Closeables.closeFinally(rowCursor, th);
                                throw th;
                            }
                            Closeables.closeFinally(rowCursor, null);
                            if (programRows.isEmpty()) {
                                // An empty page commits an empty transaction and then ends the
                                // loop below.
                                writableDatabase2.setTransactionSuccessful();
                            } else {
                                // Advances the keyset cursor to the page's largest rowid.
                                lastRowId = ((ProgramRow) ListUtils.last(programRows)).rowId;
                                // Same guard as in the name phase: it fills only rows still NULL
                                // whose title matches the one read.
                                SQLiteStatement updateStatement = writableDatabase2.compileStatement("UPDATE prog SET nt=? WHERE rowid=? AND nt IS NULL AND IFNULL(t,'')=?");
                                try {
                                    // OR IGNORE skips rows that the table's constraints reject,
                                    // rather than failing the batch.
                                    SQLiteStatement insertStatement = writableDatabase2.compileStatement("INSERT OR IGNORE INTO ptitle(pid,nt) VALUES(?,?)");
                                    try {
                                        Iterator rowIterator = programRows.iterator();
                                        Intrinsics.checkNotNullExpressionValue(rowIterator, "iterator(...)");
                                        while (rowIterator.hasNext()) {
                                            Object next = rowIterator.next();
                                            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                                            ProgramRow programRow = (ProgramRow) next;
                                            String normalized = programRow.normalizedTitle;
                                            boolean insert;
                                            if (normalized == null) {
                                                String title = programRow.title;
                                                // The cache is keyed by the raw title after NULL was
                                                // mapped to an empty string.
                                                Object cached = normalizedTitles.get(title);
                                                if (cached == null) {
                                                    Object pattern = TitleNormalizer.DIACRITICS;
                                                    String computed = TitleNormalizer.buildLabel(programRow.title);
                                                    normalizedTitles.put(title, computed);
                                                    cached = computed;
                                                }
                                                normalized = (String) cached;
                                                updateStatement.clearBindings();
                                                updateStatement.bindString(1, normalized);
                                                updateStatement.bindLong(2, programRow.rowId);
                                                updateStatement.bindString(3, programRow.title);
                                                // The ptitle row is added only when this statement
                                                // changed exactly one row, so a row filled by
                                                // someone else since the read is not indexed here.
                                                insert = updateStatement.executeUpdateDelete() == 1;
                                            } else {
                                                // The row already has `nt`, so it gets a ptitle
                                                // entry only when its provider was recorded as
                                                // missing one.
                                                insert = missingSet.contains(programRow.programId);
                                            }
                                            if (insert) {
                                                insertStatement.clearBindings();
                                                insertStatement.bindLong(1, programRow.programId);
                                                insertStatement.bindString(2, normalized);
                                                insertStatement.executeInsert();
                                            }
                                        }
                                        // Checked once per page, after the rows are written; past
                                        // 20000 entries the cache is emptied rather than trimmed.
                                        if (normalizedTitles.size() > 20000) {
                                            normalizedTitles.clear();
                                        }
                                    } catch (Throwable th) {
                                        Closeables.closeFinally(insertStatement, th);
                                        throw th;
                                    }
                                    Closeables.closeFinally(insertStatement, null);
                                } catch (Throwable th) {
                                    Closeables.closeFinally(updateStatement, th);
                                    throw th;
                                }
                                Closeables.closeFinally(updateStatement, null);
                                writableDatabase2.setTransactionSuccessful();
                            }
                        } catch (Throwable th) {
                            writableDatabase2.endTransaction();
                            throw th;
                        }
                        writableDatabase2.endTransaction();
                        if (programRows.isEmpty()) {
                            break;
                        }
                        Thread.yield();
                    }
                }
                SQLiteDatabase writableDatabase3 = pd.getWritableDatabase();
                Intrinsics.checkNotNullExpressionValue(writableDatabase3, "getWritableDatabase(...)");
                // Runs on every successful pass, whether or not any rows were rewritten; IF NOT
                // EXISTS makes repeats do nothing.
                writableDatabase3.execSQL("CREATE INDEX IF NOT EXISTS prog_nt ON prog(pid, nt)");
                // Cleared after the titles change, so readers do not keep cached results from
                // before the rewrite.
                pd.titleCache.clear();
                guideDone = 1;
            } catch (Exception e) {
                // Any Exception aborts this phase; the batches already committed stay written.
                Log.w("flex", "guide search form: will try again later (" + e.getClass().getSimpleName() + ")");
                guideDone = 0;
            }
        }
        // Retries when either phase failed and attempts remain. For example, an argument of 1
        // never retries.
        if ((namesDone & guideDone) == 0 && attemptsLeft > 1) {
            int remaining = attemptsLeft - 1;
            BackgroundTask retryTask = new BackgroundTask(pd, remaining, 0);
            // The retry delay depends on the remaining count. If 6 attempts were left, the 5
            // remaining run at once. Once 4 or fewer remain, each retry waits 30000 ms. For
            // example, 5 remaining leads to an immediate run, which then waits 30 s with 4
            // remaining.
            PlayerDatabase.FILL_EXEC.schedule(retryTask, remaining >= 5 ? 0L : 30000L, TimeUnit.MILLISECONDS);
        }
    }
}
