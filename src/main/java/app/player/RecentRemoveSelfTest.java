/*
 * Self-test for removing a channel from Recently watched and from History, including the undo of
 * each removal. It uses one channel from the list and snapshots the provider's recent list. It
 * pushes, pops and re-adds that channel, then adds, deletes and re-inserts a History row with a
 * fixed start time. Every failed check adds a problem message. The result reports success only
 * when no problems were found. A finally block deletes the test History row and puts the snapshot
 * back, even when a step throws.
 */
package app.player;

import app.guide.Channel;
import app.guide.HistoryRow;
import app.guide.PlayerDatabase;
import app.guide.Provider;

import java.util.ArrayList;
import java.util.List;

/** Verifies both removals (Recently watched and History) against the actual database and
 *  undoes each step, restoring the original state afterwards. */
public final class RecentRemoveSelfTest extends c4.i_2 implements j4.e {
    public final PlayerDatabase database;
    public final Provider provider;
    public final List channels;

    /**
     * The value 2 goes to the c4.i_2 base with the completion. Note that provider comes first here
     * but second in the field list.
     */
    public RecentRemoveSelfTest(Provider provider, PlayerDatabase database, a4.d_2 completion, List channels) {
        super(2, completion);
        this.database = database;
        this.provider = provider;
        this.channels = channels;
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object value) {
        Provider channel = this.provider;
        List entries = this.channels;

        return new RecentRemoveSelfTest(channel, database, completion, entries);
    }

    @Override
    public final Object i(Object p0, Object p1) {
        // Binds the completion from p1, treats p0 as a t4.v, and runs m at once, returning
        // whatever m returns.
        return ((RecentRemoveSelfTest) b((a4.d_2) p1, (t4.v) p0)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        // The incoming result is passed to com.google.android.gms.internal.cast.n_2.V before any
        // work.
        com.google.android.gms.internal.cast.n_2.V(result);
        long pid = provider.id;
        Channel item = (Channel) X3.n_2.s0(channels);
        // With no channel the test ends here with a failure result, before the snapshot or try
        // block, so nothing is changed or restored.
        if (item == null) {
            return new SelfResult(4, "No channel", "remove_recent", null, "No channel", 56);
        }

        final String ircId = item.id;
        // The snapshot is taken before any change; the finally block writes it back whatever
        // happens below.
        ArrayList originalRecent = database.getRecentTimes(pid);
        ArrayList<String> problems = new ArrayList<>();
        try {
            database.pushRecent(pid, ircId);
            // The popped value is kept because the undo below re-adds the channel at that same
            // value.
            final long popped = database.popRecent(pid, ircId);
            // Removal worked when something was popped and the channel is gone from the recent list.
            boolean removedOk = popped > 0L
                    && database.listRecentLive(pid, 20).stream().noneMatch(c -> k4.h_2.a(((Channel) c).id, ircId));
            // The check fails if nothing was popped (popped <= 0), or if the channel is still
            // among the first 20 live recents.
            if (!removedOk) {
                problems.add("Remove from Recently watched left it there");
            }
            // The undo passes popped as the time, so a successful pop puts the channel back where
            // it was.
            database.addRecentAt(pid, popped, item.id);
            if (database.listRecentLive(pid, 20).stream().noneMatch(c -> k4.h_2.a(((Channel) c).id, ircId))) {
                problems.add("Undo didn't put it back in Recently watched");
            }
            // History path: the test row carries a fixed past start time and a distinct title.
            final long testSt = 1234567L;
            database.addHistory(pid, testSt, testSt + 60000L, ircId, item.name, "Self-test show");
            // The row is found by channel id and exact start, so other History rows for the same
            // channel are not matched.
            final HistoryRow row = (HistoryRow) database.listHistory(pid).stream()
                    .filter(it -> ((HistoryRow) it).chid.equals(ircId) && ((HistoryRow) it).start == testSt)
                    .findFirst().orElse(null);
            boolean saved = row != null;
            if (!saved) {
                problems.add("the test History row wasn't saved");
            }
            if (row != null) {
                // Deletion is keyed by start and channel id taken from the found row.
                database.deleteHistory(pid, row.start, row.chid);
                if (database.listHistory(pid).stream().anyMatch(it -> ((HistoryRow) it).chid.equals(ircId)
                        && ((HistoryRow) it).start == testSt)) {
                    problems.add("Remove from history left it there");
                }
                // The same row object is put back, so the check below can also require its at
                // value to match.
                database.insertHistory(row);
                if (database.listHistory(pid).stream().noneMatch(it -> ((HistoryRow) it).chid.equals(ircId)
                        && ((HistoryRow) it).start == testSt && ((HistoryRow) it).at == row.at)) {
                    problems.add("Undo didn't put the History row back");
                }
            }
            String report;
            if (problems.isEmpty()) {
                report = "Removed and put back (Recently watched and History) · your lists as they were";
            } else {
                // Problems are joined with "; " into one report line.
                report = X3.n_2.v0(problems, "; ", null, null, null, 62);
            }

            // Success is true only when the problems list is empty; the report text goes with it.
            return GuideManager.buildNoticeDefaults("remove_recent", problems.isEmpty(), report, null, null, 24);
        } finally {
            // Restore the original state; a failing history cleanup is swallowed.
            try {
                // This delete uses the fixed start and the channel id even if the row was never
                // found, so a leftover test row is removed after an early exception too.
                database.deleteHistory(pid, 1234567L, item.id);
            } catch (Throwable error) {
                // A failed cleanup is handed to n_2.s instead of being thrown, so the recent list
                // below is still restored.
                com.google.android.gms.internal.cast.n_2.s(error);
            }
            // Runs last, after the history cleanup, on both the normal and the exception path.
            database.replaceRecents(pid, originalRecent);
        }
    }
}
