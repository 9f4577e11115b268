/*
 * Background refresh of short programme guides for channels of portal-based providers.
 * refreshChannels and refreshGuide pick which channels still need data and queue a batch on a
 * single shared worker thread, and syncGuide fetches each channel's upcoming programmes from a
 * per-pid StalkerClient session and rewrites that channel's rows in the prog table inside one
 * transaction. Static state is shared across all calls: the executor, an in-flight key map and a
 * Compose int state that counts completed syncs. syncGuide stops early on a throttle window or
 * repeated fetch failures.
 */
package app.player;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Portal;
import app.guide.Programme;
import app.guide.Provider;
import app.guide.StalkerClient;
import app.guide.StalkerPortal;
import app.guide.TitleNormalizer;
import collections.SequenceView;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import text.StringOps;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RippleSync {
    /**
     * Single worker thread, so queued batches run one after another rather than in parallel.
     */
    public static final ExecutorService executor;
    /**
     * Keys take the form pid + "/" + channel id; syncGuide removes the keys of the channels it did
     * not reach when it stops for the throttle.
     */
    public static final ConcurrentHashMap inFlight;
    /**
     * Snapshot state, so Compose readers recompose when the count changes.
     */
    public static final MutableIntState pendingSyncs;

    /**
     * True only for Portal sources that have no guide URL at all; providers with an external guide
     * are never synced here.
     */
    public static final boolean needsRefresh(final Provider provider) {
        Intrinsics.checkNotNullParameter(provider, "p");
        return provider.source instanceof Portal && CollectionsKt.firstOrNull(TvGuideLoader.getGuideUrls(provider)) == null;
    }

    public static int pendingCount() {
        return RippleSync.pendingSyncs.getIntValue();
    }

    /**
     * The time is read before the null checks and used as "now" for the whole batch.
     */
    public static final void refreshChannels(final PlayerDatabase playerDatabase, final Provider provider, final List<Channel> list) {
        final long currentTimeMillis = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter(playerDatabase, "store");
        Intrinsics.checkNotNullParameter(provider, "p");
        Intrinsics.checkNotNullParameter(list, "chans");
        // Only the ids are passed on, kept in the channels' order.
        final ArrayList<String> list2 = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(list, 10));
        final Iterator<Channel> iterator = list.iterator();
        while (iterator.hasNext()) {
            list2.add(iterator.next().id);
        }
        refreshGuide(playerDatabase, provider, list2, currentTimeMillis);
    }

    public static void refreshGuide(final PlayerDatabase playerDatabase, final Provider provider, final List<String> list, final long now) {
        Intrinsics.checkNotNullParameter(playerDatabase, "store");
        Intrinsics.checkNotNullParameter(provider, "p");
        Intrinsics.checkNotNullParameter(list, "ids");
        // Non-portal providers and those with a guide URL return before anything is filtered or
        // queued.
        if (!needsRefresh(provider)) {
            return;
        }
        final Portal portal = (Portal) provider.source;
        // The ids go through two filters, UiLambda(19) and then StarPicksUpdate for this provider
        // and time, before the first 40 survivors are taken.
        final Sequence ids = SequencesKt.filter(new SequenceView(0, list), (kotlin.jvm.functions.Function1) new UiLambda(19));
        // At most 40 channels are handed to one background sync.
        final List batch = SequencesKt.toList(SequencesKt.take(SequencesKt.filter(new SequenceView(2, ids), (kotlin.jvm.functions.Function1) new StarPicksUpdate(provider, now, 3)), 40));
        if (batch.isEmpty()) {
            return;
        }
        // The batch is handed to the executor and the caller returns at once without waiting for
        // it.
        final GuideSyncTask task = new GuideSyncTask(playerDatabase, provider, portal, batch, 2);
        executor.execute(task);
    }

    /**
     * Runs on the calling thread and does blocking database and network work, so it must not be
     * called from the UI thread.
     */
    public static void syncGuide(final PlayerDatabase store, final long pid, final Portal portal, final List list, final long now) {
        Intrinsics.checkNotNullParameter(store, "store");
        // When the star option is on for this pid, starred channels are skipped entirely.
        final Set keys = AppSettings.isStarOn(pid) ? store.getStarredChannels(pid).keySet() : EmptySet.INSTANCE;
        final ArrayList pending = new ArrayList<>();
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            final String chid = (String) next;
            if (!keys.contains(chid)) {
                Intrinsics.checkNotNullParameter(chid, "chid");
                final String gid = "p:" + chid;
                Intrinsics.checkNotNullParameter(gid, "gid");
                final SQLiteDatabase readableDatabase = store.getReadableDatabase();
                // MAX(e) is null when the channel has no rows, which gives lastEnd 0 and forces a
                // fetch.
                final Cursor cursor = readableDatabase.rawQuery("SELECT MAX(e) FROM prog WHERE pid=? AND gid=?", new String[] { String.valueOf(pid), gid });
                long lastEnd;
                try {
                    // The cursor is closed on both the normal and the exception path before the
                    // value is used.
                    lastEnd = cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : 0L;
                } catch (Throwable t) {
                    CloseableKt.closeFinally(cursor, t);
                    throw t;
                }
                CloseableKt.closeFinally(cursor, null);
                // Only channels whose stored guide ends within four hours from now are fetched again.
                if (lastEnd < now + 14400000L) {
                    pending.add(next);
                }
            }
        }
        if (pending.isEmpty()) {
            return;
        }
        // The portal is registered before the session lookup so the equality check below compares
        // against this portal.
        StalkerPortal.registerPortal(pid, portal);
        final ConcurrentHashMap sessions = StalkerPortal.sessions;
        final Long key = pid;
        Object session = sessions.get(key);
        if (session == null) {
            session = new StalkerClient(portal, StalkerPortal.source);
            // If another thread stored a client first, that client is used and the one just built
            // is dropped.
            final Object existing = sessions.putIfAbsent(key, session);
            if (existing != null) {
                session = existing;
            } else if (!portal.equals(StalkerPortal.portals.get(key))) {
                // The portal changed while this client was built; do not keep it cached.
                sessions.remove(key, session);
            }
        }
        final StalkerClient stalkerClient = (StalkerClient) session;
        final Iterator pendingIterator = pending.iterator();
        // index is the position of the channel being processed, so drop(pending, index) below
        // covers the current channel and all that follow it.
        int index = 0;
        int synced = 0;
        int consecutiveFailures = 0;
        while (pendingIterator.hasNext()) {
            final int nextIndex = index + 1;
            final String chid = (String) pendingIterator.next();
            final long currentTimeMillis = System.currentTimeMillis();
            // Requests pause while the portal was used within the last five seconds.
            if (currentTimeMillis - StalkerPortal.lastAccessMillis >= 5000L) {
                Iterable epg;
                try {
                    // A failed fetch still moves index forward, so the failing channel is not
                    // retried in this run.
                    epg = stalkerClient.getShortEpg(StringOps.stripAffix(chid, "p"), "p:" + chid);
                } catch (Exception ex) {
                    // Three failures in a row end the sync.
                    if (++consecutiveFailures >= 3) {
                        break;
                    }
                    index = nextIndex;
                    continue;
                }
                final ArrayList upcoming = new ArrayList<>();
                for (final Object item : epg) {
                    // Programmes that have already ended are discarded, and a channel left with
                    // none writes nothing.
                    if (((Programme) item).end > now) {
                        upcoming.add(item);
                    }
                }
                if (!upcoming.isEmpty()) {
                    final String gid = "p:" + chid;
                    final ConcurrentHashMap titleCache = store.titleCache;
                    final String upperBound = store.titleUpperBound;
                    final String lowerBound = store.titleLowerBound;
                    Intrinsics.checkNotNullParameter(gid, "gid");
                    if (!upcoming.isEmpty()) {
                        final SQLiteDatabase db = store.getWritableDatabase();
                        // All deletes and inserts for the channel commit together; an exception
                        // skips setTransactionSuccessful, so endTransaction rolls everything back.
                        db.beginTransaction();
                        try {
                            // Keep the normalized titles of the rows that are replaced below.
                            db.execSQL("CREATE TEMP TABLE IF NOT EXISTS sold(nt TEXT PRIMARY KEY)");
                            db.execSQL("DELETE FROM sold");
                            // Rows in scope are this channel's rows plus any row in the gid range
                            // from the lower bound up to but not including the upper bound that
                            // ended before now.
                            db.execSQL("INSERT OR IGNORE INTO sold(nt) SELECT DISTINCT nt FROM prog WHERE pid=? AND nt IS NOT NULL AND (gid=? OR (gid>=? AND gid<? AND e<?))", new Object[] { pid, gid, lowerBound, upperBound, now });
                            db.delete("prog", "pid=? AND gid=?", new String[] { String.valueOf(pid), gid });
                            // Besides the channel's own old rows, expired rows of every guide id
                            // in the range are cleared as well.
                            db.delete("prog", "pid=? AND gid>=? AND gid<? AND e<?", new String[] { String.valueOf(pid), lowerBound, upperBound, String.valueOf(now) });
                            // Both statements are compiled once and reused per programme, which is
                            // why bindings are cleared before each row.
                            final SQLiteStatement progInsert = db.compileStatement("INSERT INTO prog(pid,gid,s,e,t,d,nt) VALUES(?,?,?,?,?,?,?)");
                            try {
                                final SQLiteStatement titleInsert = db.compileStatement("INSERT OR IGNORE INTO ptitle(pid,nt) VALUES(?,?)");
                                try {
                                    for (final Object item : upcoming) {
                                        final Programme programme = (Programme) item;
                                        // The same normalized label goes into prog.nt and into
                                        // ptitle.
                                        final String normalized = TitleNormalizer.buildLabel(programme.title);
                                        progInsert.clearBindings();
                                        progInsert.bindLong(1, pid);
                                        progInsert.bindString(2, gid);
                                        progInsert.bindLong(3, programme.start);
                                        progInsert.bindLong(4, programme.end);
                                        progInsert.bindString(5, programme.title);
                                        progInsert.bindString(6, programme.desc);
                                        progInsert.bindString(7, normalized);
                                        progInsert.executeInsert();
                                        titleInsert.clearBindings();
                                        titleInsert.bindLong(1, pid);
                                        titleInsert.bindString(2, normalized);
                                        // A label already present in ptitle for this pid is
                                        // silently kept, not duplicated.
                                        titleInsert.executeInsert();
                                    }
                                } catch (Throwable t) {
                                    CloseableKt.closeFinally(titleInsert, t);
                                    throw t;
                                }
                                CloseableKt.closeFinally(titleInsert, null);
                            } catch (Throwable t) {
                                CloseableKt.closeFinally(progInsert, t);
                                throw t;
                            }
                            CloseableKt.closeFinally(progInsert, null);
                            // Replaces any earlier guide id mapping for this channel with its
                            // portal gid.
                            final SQLiteStatement guideInsert = db.compileStatement("INSERT OR REPLACE INTO chguide(pid,chid,gid) VALUES(?,?,?)");
                            try {
                                guideInsert.bindLong(1, pid);
                                guideInsert.bindString(2, chid);
                                guideInsert.bindString(3, gid);
                                guideInsert.executeInsert();
                            } catch (Throwable t) {
                                CloseableKt.closeFinally(guideInsert, t);
                                throw t;
                            }
                            CloseableKt.closeFinally(guideInsert, null);
                            // Runs inside the same transaction, so it is undone along with the
                            // inserts if anything fails.
                            PlayerDatabase.purgeTitles(db, pid);
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                            // Runs in the finally block, so this pid's cached titles are dropped
                            // even when the transaction was rolled back.
                            titleCache.remove(Long.valueOf(pid));
                        }
                    }
                    // Only channels that received upcoming programmes are counted; a fetch with
                    // none still resets the failure streak.
                    synced++;
                    index = nextIndex;
                    consecutiveFailures = 0;
                    continue;
                }
                index = nextIndex;
                consecutiveFailures = 0;
                continue;
            }
            // Release the channels that were not reached.
            for (final Object id : CollectionsKt.drop(pending, index)) {
                RippleSync.inFlight.remove(pid + "/" + id);
            }
            break;
        }
        if (synced > 0) {
            // The counter rises once per call that synced at least one channel, not once per
            // channel.
            RippleSync.pendingSyncs.setIntValue(RippleSync.pendingSyncs.getIntValue() + 1);
        }
    }

    static {
        // Built once when the class loads, together with the map and the state, and shared for the
        // life of the process.
        executor = Executors.newSingleThreadExecutor(GuideManager.buildOption("flex-portal-guide", 1, 2));
        inFlight = new ConcurrentHashMap<>();
        pendingSyncs = SnapshotIntStateKt.mutableIntStateOf(0);
    }
}
