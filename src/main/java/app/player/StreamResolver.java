package app.player;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda that loads the live channel with the given id for the provider. The body has no
 * suspension point, so it completes in a single call and returns the channel (or null) directly.
 */
public final class StreamResolver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerDatabase repository;
    public final Provider provider;
    public final String key;

    public StreamResolver(PlayerDatabase repository, Provider provider, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.provider = provider;
        this.key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every run gets a fresh instance carrying the same captured repository, provider and key.
        return new StreamResolver(this.repository, this.provider, this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((StreamResolver) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        long j = this.provider.id;
        String str = this.key;
        Channel channel = this.repository.getLive(j, str);
        // The channel gets the same name cleaning as the channel lists; an unknown id gives null.
        return channel != null ? PrefsSettingsLoader.Companion.applyPreferences(channel) : null;
    }
}
