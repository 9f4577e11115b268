/*
 * Runs on a coroutine to collect the ids of the channels that the repository's listRecentLive
 * returns for the captured provider. invoke builds a fresh instance bound to the given
 * continuation through create and runs invokeSuspend on it at once. The ids come back as a new
 * list in the order the repository yields the channels.
 */
package app.player;

import java.util.ArrayList;
import java.util.Collection;

import collections.CollectionUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import functions.Function2;
import lambdas.SuspendLambda;

public final class ChannelIdCollector extends SuspendLambda implements Function2 {
    public final PlayerDatabase repository;
    public final Provider request;

    public ChannelIdCollector(Provider provider, PlayerDatabase playerDatabase, Continuation continuation) {
        // The arity of 2 matches invoke, which takes the coroutine scope and the continuation.
        super(2, continuation);
        this.repository = playerDatabase;
        this.request = provider;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        PlayerDatabase playerDatabase = this.repository;
        // The scope argument is dropped because the body never reads it; only the repository and
        // provider carry over to the new instance.
        return new ChannelIdCollector(this.request, playerDatabase, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ChannelIdCollector) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        long id = this.request.id;
        Iterable recentLive = this.repository.listRecentLive(id, 12);
        // The size from sizeOrDefault is only an initial capacity, so the list's contents do not
        // depend on it.
        Collection arrayList = new ArrayList(CollectionUtils.sizeOrDefault(recentLive, 10));
        for (Channel channel : (Iterable<Channel>) recentLive) {
            arrayList.add(channel.id);
        }
        // An empty lookup gives an empty list, not null.
        return arrayList;
    }
}
