/*
 * Coroutine body that returns the hidden channels stored for one provider, read from the database
 * given at construction.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadChannelsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Provider channel;
    public final PlayerDatabase store;

    public LoadChannelsJob(Provider channel, PlayerDatabase guideDatabase, Continuation continuation) {
        super(2, continuation);
        this.store = guideDatabase;
        this.channel = channel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Ignores its scope argument and copies the provider and database into a new instance tied
        // to the given continuation.
        PlayerDatabase guideDatabase = this.store;
        return new LoadChannelsJob(this.channel, guideDatabase, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadChannelsJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        // The result is whatever getHiddenChannels returns for the provider id.
        return this.store.getHiddenChannels(this.channel.id);
    }
}
