/*
 * A coroutine body that records a recent entry through PlayerDatabase.addRecentAt, using the
 * provider id, the position and the channel id. create and invoke make a copy with the same
 * captured values and run it at once.
 */
package app.player;

import a4.Continuation;
import c4.SuspendLambda;
import j4.Function2;
import t4.CoroutineScope;
import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import kotlin.Unit;

public final class SaveProgressCoroutine extends SuspendLambda implements Function2 {
    public final long positionMs;
    public final PlayerDatabase repository;
    public final Provider progressRef;
    public final Channel idRef;

    public SaveProgressCoroutine(long positionMs, PlayerDatabase playerDatabase, Provider provider, Channel channel, Continuation continuation) {
        super(2, continuation);
        this.positionMs = positionMs;
        this.repository = playerDatabase;
        this.progressRef = provider;
        this.idRef = channel;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SaveProgressCoroutine(this.positionMs, this.repository, this.progressRef, this.idRef, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        return ((SaveProgressCoroutine) create((Continuation) continuationArg, (CoroutineScope) scopeArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        long position = this.positionMs;
        // A position of 0 or less writes nothing, so stopping at 0 ms leaves the database
        // untouched, while 90000 ms stores an entry at that position.
        if (position > 0) {
            // Both ids are read from the provider and channel objects when the body runs.
            long providerId = this.progressRef.id;
            String id = this.idRef.id;
            // The arguments go in this order: provider id, then position, then channel id.
            this.repository.addRecentAt(providerId, position, id);
        }
        return Unit.INSTANCE;
    }
}
