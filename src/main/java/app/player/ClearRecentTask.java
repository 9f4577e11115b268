/*
 * A two-step coroutine: invoke starts a fresh copy through create, and invokeSuspend uses label to
 * tell a first run from a resume after the IO deletion.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import lambdas.SuspendLambda;

/**
 * Coroutine body that clears the provider's recently watched list on the IO dispatcher (RecentDeleter),
 * then reports it in a message state.
 */
public final class ClearRecentTask extends SuspendLambda implements Function2 {
    public final PlayerDatabase store;
    public final Provider repo;
    public final MutableState recentState;
    public int label;

    public ClearRecentTask(PlayerDatabase store, Provider repo, MutableState recentState, Continuation $completion) {
        super(2, $completion);
        this.store = store;
        this.repo = repo;
        this.recentState = recentState;
    }

    @Override
    public final Continuation create(Continuation $completion, Object value) {
        return new ClearRecentTask(store, repo, recentState, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object $completion) {
        // Each call runs on a new instance from create, so label starts at 0 and a finished run is
        // never re-entered.
        return ((ClearRecentTask) create((Continuation) $completion, p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        com.google.android.gms.internal.cast.n_2.V($result);
        if (label == 0) {
            // Label moves to 1 before the deletion starts, so a resume skips straight to the
            // message instead of deleting again.
            label = 1;
            Object deleted = BuildersKt.withContext(Dispatchers.getIO(), new RecentDeleter(repo, store, null), this);
            // On suspension the marker goes back to the caller, and invokeSuspend runs again once
            // the deletion completes.
            if (deleted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return deleted;
            }
        }
        // This runs whether withContext returned at once or after a resume, and always after the
        // deletion.
        recentState.setValue("Recently watched cleared");
        return Unit.INSTANCE;
    }
}
