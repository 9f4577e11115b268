/*
 * Suspendable block that asks the player database for a recent duration, keyed by the provider's
 * id and the channel's id, and returns it boxed as a Long. runWith binds a copy to the caller's
 * completion and returns the body's result directly, so the caller gets the Long rather than Unit.
 */
package app.player;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;

import kotlin.Unit;
import continuations.SuspendBlock;
import coroutines.Completion;
import functions.Lambda2;
import scopes.TaskScope;

public final class DurationLookupTask extends SuspendBlock implements Lambda2 {

    public final PlayerDatabase repository;
    public final Provider position;
    public final Channel source;

    public DurationLookupTask(PlayerDatabase playerDatabase, Provider provider, Channel channel, Completion completion) {
        super(2, completion);
        this.repository = playerDatabase;
        this.position = provider;
        this.source = channel;
    }

    @Override
    public final Completion createWith(Completion completion, Object result) {
        Provider provider = this.position;
        Channel channel = this.source;
        return new DurationLookupTask(repository, provider, channel, completion);
    }

    @Override
    public final Object runWith(Object p0, Object p1) {
        TaskScope scope = (TaskScope) p0;
        return ((DurationLookupTask) createWith((Completion) p1, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        long providerId = this.position.id;
        String streamId = source.id;
        // The provider key is a long and the channel key a string; the returned value is passed on
        // unchanged, with no check for a missing entry.
        long duration = repository.popRecent(providerId, streamId);
        return new Long(duration);
    }
}
