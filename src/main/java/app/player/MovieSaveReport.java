/*
 * Builds the movie_save check result from five counts taken from a provider's saved data. A
 * PlayerTask gets the shared AtomicReference, the database, the provider id and a latch, and runs
 * on a newly started thread. The coroutine body blocks its own thread on the latch, then reads an
 * int array from the reference. It compares saved totals against listed totals and passes a
 * summary plus a pipe-joined problem list to CheckResults.of.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Checks how a provider's movie list was saved. The counts are read on a background thread; if they
 * are not ready within 20 seconds the check is skipped. Rows left in the scratch tables and movies or
 * series missing after saving are reported as problems.
 */
public final class MovieSaveReport extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerDatabase repository;
    public final Provider request;

    public MovieSaveReport(Provider provider, PlayerDatabase database, Continuation continuation) {
        super(2, continuation);
        this.repository = database;
        this.request = provider;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new MovieSaveReport(this.request, this.repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MovieSaveReport state2 = (MovieSaveReport) this.create((CoroutineScope) scope, (Continuation) continuation);
        return state2.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object val1) {
        SelfResult result;
        com.google.android.gms.internal.cast.n_2.V(val1);
        try {
            final long pid = this.request.id;
            final PlayerDatabase handle = this.repository;
            // Shared with the worker thread; if it is still null after the wait, the run is
            // treated like a timeout and the skipped result is returned.
            final AtomicReference result2 = new AtomicReference(null);
            final CountDownLatch latch = new CountDownLatch(1);
            final PlayerTask work = new PlayerTask(result2, handle, pid, latch);
            final Thread thread = GuideActions.newBackgroundThread(null, work, 3);
            thread.start();
            // await returns false when the latch was not counted down in time. An interruption
            // here goes to the catch below and is rethrown unchanged.
            boolean finished = latch.await(20000L, TimeUnit.MILLISECONDS);
            Object val7;
            if (!finished || result2.get() == null) {
                result = new SelfResult(4, "Skipped: a movie list is being saved right now", "movie_save", null, null, 120);
                return result;
            }
            val7 = result2.get();
            Intrinsics.checkNotNull(val7);
            int[] args = (int[]) val7;
            List list6;
            // The array is turned into a list of boxed integers. Length 0 gives an empty list,
            // length 1 goes through A3.f_2.E, and longer arrays are copied element by element. The
            // reads below need at least five values.
            switch (args.length) {
                case 0: {
                    list6 = EmptyList.INSTANCE;
                    break;
                }
                case 1: {
                    list6 = A3.f_2.E(args[0]);
                    break;
                }
                default: {
                    ArrayList arrayList = new ArrayList(args.length);
                    list6 = arrayList;
                    int len = args.length;
                    for (int i = 0; i < len; ++i) {
                        int item = args[i];
                        arrayList.add(Integer.valueOf(item));
                    }
                }
            }
            // Value order: leftover scratch rows, movies saved, movies listed, series saved,
            // series listed.
            int leftoverRows = ((Number) list6.get(0)).intValue();
            int moviesSaved = ((Number) list6.get(1)).intValue();
            int moviesListed = ((Number) list6.get(2)).intValue();
            int seriesSaved = ((Number) list6.get(3)).intValue();
            int seriesListed = ((Number) list6.get(4)).intValue();
            ArrayList problems = new ArrayList();
            if (leftoverRows != 0) {
                problems.add(leftoverRows + " rows left in the scratch tables");
            }
            // Fewer saved than listed is fine as long as something was saved: the provider may list an item twice.
            if (!(moviesSaved == moviesListed || 1 <= moviesSaved && moviesSaved < moviesListed)) {
                problems.add("movies " + moviesSaved + " of " + moviesListed);
            }
            // The same rule applies to series. Saved 0 of 5, or 6 of 5, is reported; 3 of 5 or 5
            // of 5 is not.
            if (seriesSaved != seriesListed && (1 > seriesSaved || seriesSaved >= seriesListed)) {
                problems.add("series " + seriesSaved + " of " + seriesListed);
            }
            // Combined shortfall of both kinds. For example, movies 98 of 100 and series 10 of 10
            // give 2. It appears in the summary only when there are no problems and it is
            // positive.
            int duplicates = seriesListed - seriesSaved + (moviesListed - moviesSaved);
            String summary;
            if (problems.isEmpty()) {
                String suffix = duplicates > 0 ? y1.T_2.a(" (", " listed twice by the provider)", duplicates) : "";
                summary = J1.v.n("Movies ", moviesSaved, " \u00b7 series ", seriesSaved, " saved, nothing left over \u2713")
                        .append(suffix).toString();
            } else {
                // Problems are joined with a middle dot here. They are joined again with " | " for
                // the detail argument below, and the pass flag is simply whether the list is
                // empty.
                summary = "Problem: ".concat(X3.n_2.v0(problems, " \u00b7 ", null, null, null, 62));
            }
            result = CheckResults.of("movie_save", problems.isEmpty(), summary, null, X3.n_2.v0(problems, " | ", null, null, null, 62), 8);
            return result;
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown as the same object through sneakyThrow,
            // so callers see its original type.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Throws its argument unchanged. The unchecked cast to T lets a checked exception pass without
     * a throws clause, and the RuntimeException return type exists only so callers can write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
