/*
 * A coroutine body that looks up the stats for the provider's id in the player database and
 * returns their j field as its result. Unlike the other jobs here, invoke returns whatever
 * invokeSuspend produces rather than Unit.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import kotlin.Unit;
import com.google.android.gms.internal.cast.Results;
import continuations.Continuation;
import coroutines.Seekbar;
import functions.Function2;
import scopes.CoroutineScope;

public final class LoadItemJob extends Seekbar implements Function2 {
    public final PlayerDatabase database;
    public final Provider provider;

    public LoadItemJob(Provider provider, PlayerDatabase playerDatabase, Continuation continuation) {
        super(2, continuation);
        this.database = playerDatabase;
        this.provider = provider;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new LoadItemJob(this.provider, this.database, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and runs it directly; the scope
        // argument is only cast.
        LoadItemJob job = (LoadItemJob) create((Continuation) obj2, (CoroutineScope) obj);
        return job.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the resumed value before the database is touched.
        Results.throwOnFailure(obj);
        long id = this.provider.id;
        return this.database.getProviderStats(id).j;
    }
}
