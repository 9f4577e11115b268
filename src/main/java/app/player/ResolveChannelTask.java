/*
 * Suspendable block that loads the home screen rows for a playlist from the player database and
 * returns them to the caller. runWith binds a fresh copy to the caller's completion and hands back
 * the body's result directly rather than Unit.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

import kotlin.Unit;
import continuations.SuspendBlock;
import coroutines.Completion;
import functions.Lambda2;
import scopes.TaskScope;

public final class ResolveChannelTask extends SuspendBlock implements Lambda2 {

    public final PlayerDatabase repository;
    public final Provider playlist;

    public ResolveChannelTask(Provider provider, PlayerDatabase playerDatabase, Completion completion) {
        super(2, completion);
        this.repository = playerDatabase;
        this.playlist = provider;
    }

    @Override
    public final Completion createWith(Completion completion, Object result) {
        PlayerDatabase repository = this.repository;
        return new ResolveChannelTask(this.playlist, repository, completion);
    }

    @Override
    public final Object runWith(Object p0, Object p1) {
        TaskScope scope = (TaskScope) p0;
        return ((ResolveChannelTask) createWith((Completion) p1, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        // Only the provider's id reaches the loader, so two providers with the same id load the
        // same rows.
        return HomeScreenKt.loadHomeRows(this.playlist.id, repository);
    }
}
