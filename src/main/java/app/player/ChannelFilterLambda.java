/*
 * Coroutine body that builds a provider's channel list. It reads the provider's selected group
 * from the PrefsStore and loads that group's channels from the PlayerDatabase through
 * ChannelGuideKt.channelsForGroup. It then keeps only the channels for which the parental lock
 * check returns false. If nothing is left, it repeats the load with an empty group name. invoke
 * copies the lambda onto the given continuation and runs the body directly.
 */
package app.player;

import java.util.ArrayList;
import java.util.List;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class ChannelFilterLambda extends c4.SuspendLambda implements j4.Function2 {
    public final PlayerDatabase store;
    public final Provider settings;
    public final PrefsStore source;

    /**
     * The parameter order differs from the field order, and b passes the fields back in this
     * constructor's order.
     */
    public ChannelFilterLambda(PrefsStore prefsStore, Provider provider, PlayerDatabase playerDatabase, a4.Continuation continuation) {
        super(2, continuation);
        this.store = playerDatabase;
        this.settings = provider;
        this.source = prefsStore;
    }

    // Keeps the channels for which ParentalLockStore.isAllowedForKind returns false
    public static final ArrayList filterOut(Provider provider, List list) {
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : list) {
            Channel channel = (Channel) obj;
            // Each channel is checked with kind "l", the provider id and the channel's own group
            // and id, so a list of duplicate channels keeps every copy that fails the check.
            if (!ParentalLockStore.isAllowedForKind(provider.id, "l", channel.group, channel.id)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    @Override
    public final a4.Continuation b(a4.Continuation continuation, Object obj) {
        Provider provider = this.settings;
        return new ChannelFilterLambda(this.source, provider, this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        t4.v coroutineScope = (t4.v) obj;
        // The body runs on the new copy rather than on this instance, and its result is returned
        // as is.
        return ((ChannelFilterLambda) b((a4.Continuation) obj2, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        Provider provider = this.settings;
        long j = provider.id;
        String str = this.source.getSelectedGroup(j);
        PlayerDatabase playerDatabase = this.store;
        // The selected group is looked up per provider id, so each provider keeps its own
        // selection.
        ArrayList arrayListFilterOut = filterOut(provider, ChannelGuideKt.channelsForGroup(playerDatabase, j, str, true));
        // Nothing left in the selected group: fall back to all groups
        return arrayListFilterOut.isEmpty() ? filterOut(provider, ChannelGuideKt.channelsForGroup(playerDatabase, provider.id, "", true)) : arrayListFilterOut;
    }
}
