package app.player;

import android.os.SystemClock;

import app.guide.GuideWriter2;
import app.guide.SearchQuery;
import app.guide.SubtitleApi;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.SetsKt;

/**
 * Several small no-argument actions in one class (a Function0), selected by kind; arg is cast to
 * what that kind expects. Written from its callers: kind 0 (ParentalLockStore.setChannelLocked),
 * 3 (app.work.TaskRunnable kind 12), 6 and 7 (SelfTestSuite's counter and clock), 15 (SetupPlayerCoroutine), 17 (GuideWriter2's writer
 * thread) and 20 (SearchQuery's request).
 */
public final class FileSink implements functions.Callback {
    public final int kind;
    public final Object arg;

    public FileSink(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        return d();
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0: {
                // A channel that was just locked loses its session unlock, and the lock lists
                // count as changed.
                String itemKey = (String) this.arg;
                ParentalLockStore.updateLockedKeys(SetsKt.minus(ParentalLockStore.getLockedKeySet(), itemKey));
                ParentalLockStore.bumpRevision(ParentalLockStore.revision.get() + 1);
                return kotlin.Unit.INSTANCE;
            }
            case 3:
                // The runnable runs on the calling (background) thread.
                ((Runnable) this.arg).run();
                return kotlin.Unit.INSTANCE;
            case 6:
                // Counts a call (the self test's stand-in for returning to the player).
                ((k4.p_2) this.arg).j++;
                return kotlin.Unit.INSTANCE;
            case 7:
                // A clock read from a long the caller moves by hand.
                return Long.valueOf(((k4.q_2) this.arg).j);
            case 15:
                // Drops the track selection kept in the holder, so the next restore does nothing.
                ((Object[]) this.arg)[0] = null;
                return kotlin.Unit.INSTANCE;
            case 17: {
                // The guide writer thread: writes queued batches in order until it takes the
                // pending list (the end marker) or the writer is stopped. A failure is kept in
                // error for flush to rethrow.
                GuideWriter2 writer = (GuideWriter2) this.arg;
                try {
                    while (true) {
                        Object batch = writer.queue.take();
                        if (batch == writer.pending || writer.stopped) {
                            break;
                        }
                        long start = SystemClock.elapsedRealtime();
                        writer.store.writePrograms((List) batch);
                        writer.lastWriteMs += SystemClock.elapsedRealtime() - start;
                    }
                } catch (Throwable th) {
                    writer.error = th;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                // The title and year to search with: a "Title (2010)" name gives its title, and
                // the year comes from the query or else from the name's parentheses.
                SearchQuery query = (SearchQuery) this.arg;
                Pair<String, String> split = SubtitleApi.splitTitleAndYear(query.name);
                String year = query.year.length() > 0 ? query.year : SubtitleApi.extractYear(split.getSecond());
                return new W3.g(split.getFirst(), year);
            }
            default:
                throw new IllegalStateException("FileSink kind " + this.kind);
        }
    }
}
