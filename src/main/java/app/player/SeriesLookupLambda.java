/*
 * Runs on a coroutine to fetch the channels for one key under a provider. create copies the
 * repository, provider and key into a new instance, and invoke runs that instance at once. The
 * body calls ChannelGuideKt.channelsForGroup with the provider's id and a true flag and returns
 * its result unchanged.
 */
package app.player;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import functions.Function2;
import lambdas.SuspendLambda;

public final class SeriesLookupLambda extends SuspendLambda implements Function2 {
    public final String key;
    public final PlayerDatabase repository;
    public final Provider request;

    /**
     * The arguments arrive as repository, provider, key, and create passes them back in the same
     * order.
     */
    public SeriesLookupLambda(PlayerDatabase playerDatabase, Provider provider, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = playerDatabase;
        this.request = provider;
        this.key = str;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        Provider provider = this.request;
        String key = this.key;
        return new SeriesLookupLambda(this.repository, provider, key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SeriesLookupLambda) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        long id = this.request.id;
        // The provider's id is read only now, so the lookup uses the provider's id as it stands
        // when the coroutine runs.
        return ChannelGuideKt.channelsForGroup(this.repository, id, this.key, true);
    }
}
