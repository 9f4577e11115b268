/*
 * Builds, inside a coroutine, a map from channel id to channel for every channel that
 * ChannelGuideKt.channelsForGroup returns for the captured provider. invoke makes a fresh instance
 * through create and runs invokeSuspend on it at once, so each call reads the guide anew and
 * returns the map rather than Unit.
 */
package app.player;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import collections.CollectionUtils;
import collections.MapUtils;
import com.google.android.gms.internal.cast.n_2;
import continuations.SuspendLambda;
import kotlin.coroutines.Continuation;
import functions.Function2;

public final class ChannelMapCoroutine extends SuspendLambda implements Function2 {
    public final PlayerDatabase guide;
    public final Provider channelId;

    @Override
    public final Object invokeSuspend(Object result) {
        n_2.V(result);
        long providerId = channelId.id;
        // Only the provider id varies between calls; the empty group string and the true flag are
        // passed unchanged every time.
        Iterable channelsList = ChannelGuideKt.channelsForGroup(guide, providerId, "", true);
        int size = CollectionUtils.sizeOrDefault(channelsList, 10);
        int capacity = MapUtils.capacityOf(size);
        // Capacity never drops below 16: a computed capacity of 5 becomes 16, while 40 stays 40.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map byId = new LinkedHashMap(initialCapacity);
        Iterator it = channelsList.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            Channel channel = (Channel) item;
            // LinkedHashMap keeps the order the channels were listed in; if two channels share an
            // id, the later one replaces the value but the key keeps its first position.
            byId.put(channel.id, item);
        }
        return byId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((ChannelMapCoroutine) create((Continuation) p2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        PlayerDatabase playerDatabase = this.guide;
        // The value argument is ignored; the new instance copies only the provider and database
        // and binds to the given completion.
        return new ChannelMapCoroutine(channelId, playerDatabase, completion);
    }

    public ChannelMapCoroutine(Provider provider, PlayerDatabase playerDatabase, Continuation continuation) {
        super(2, continuation);
        this.guide = playerDatabase;
        this.channelId = provider;
    }
}
