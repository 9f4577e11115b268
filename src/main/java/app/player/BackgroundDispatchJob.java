/*
 * A coroutine body that asks RippleSync whether the given provider needs a refresh and, if it
 * does, hands a TaskRunnable built from the database, the code 9 and the provider to RippleSync's
 * shared executor. create copies the provider and database into a fresh instance bound to a new
 * continuation, and invoke runs that copy at once. The posted task then runs on the executor, not
 * in the calling coroutine.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.work.TaskRunnable;
import kotlin.Unit;
import com.google.android.gms.internal.cast.Results;
import continuations.Continuation;
import coroutines.Seekbar;
import functions.Function2;
import scopes.CoroutineScope;

import java.util.concurrent.ExecutorService;

public final class BackgroundDispatchJob extends Seekbar implements Function2 {
    public final PlayerDatabase database;
    public final Provider provider;

    public BackgroundDispatchJob(Provider provider, PlayerDatabase playerDatabase, Continuation continuation) {
        super(2, continuation);
        this.database = playerDatabase;
        this.provider = provider;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new BackgroundDispatchJob(this.provider, this.database, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never kept; the new instance depends only on the
        // continuation and the captured fields.
        BackgroundDispatchJob job = (BackgroundDispatchJob) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, so nothing is queued in that case.
        Results.throwOnFailure(obj);
        ExecutorService executor = RippleSync.executor;
        PlayerDatabase database = this.database;
        Provider provider = this.provider;
        // A task is posted only when needsRefresh allows it for this provider; otherwise the run
        // does nothing.
        if (RippleSync.needsRefresh(provider)) {
            TaskRunnable task = new TaskRunnable(database, 9, provider);
            RippleSync.executor.execute(task);
        }
        return Unit.INSTANCE;
    }
}
