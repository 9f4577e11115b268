/*
 * Loads the channel list to show for a provider. It reads the last group saved in PrefsStore for
 * the provider id and asks ChannelGuideKt.channelsForGroup for that group. If the result is empty,
 * it asks again with an empty group.
 */
package app.player;

import java.util.Collection;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class ChannelListLoader extends c4.i_2 implements j4.e {
    public final PlayerDatabase database;
    public final Provider channel;
    public final PrefsStore store;

    public ChannelListLoader(PrefsStore prefsStore, Provider provider, PlayerDatabase playerDatabase, a4.d_2 completion) {
        super(2, completion);
        this.database = playerDatabase;
        this.channel = provider;
        this.store = prefsStore;
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object value) {
        return new ChannelListLoader(this.store, this.channel, this.database, completion);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        // b ignores the scope argument, and the new copy runs its body straight away with the unit
        // value.
        return ((ChannelListLoader) b((a4.d_2) completion, scope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        long channelId = this.channel.id;
        String group = this.store.getLastGroup(channelId);
        PlayerDatabase playerDatabase = this.database;
        // Both lookups pass false as the last flag, so the retry differs from this one only in the
        // group, which becomes the empty string.
        Collection entries = ChannelGuideKt.channelsForGroup(playerDatabase, channelId, group, false);
        // fall back to all entries when the last group is empty
        return entries.isEmpty() ? ChannelGuideKt.channelsForGroup(playerDatabase, this.channel.id, "", false) : entries;
    }
}
