/*
 * Marks one channel hidden for a provider, then reloads that provider's list for the given query
 * through ChannelGuideKt.channelsForGroup with the flag true, and returns that list.
 */
package app.player;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class FavoriteSaver extends c4.i_2 implements j4.e {
    public final PlayerDatabase database;
    public final Provider channel;
    public final Channel settings;
    public final String query;

    public FavoriteSaver(PlayerDatabase playerDatabase, Provider provider, Channel channel, String str, a4.d_2 completion) {
        super(2, completion);
        this.database = playerDatabase;
        this.channel = provider;
        this.settings = channel;
        this.query = str;
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object value) {
        return new FavoriteSaver(this.database, this.channel, this.settings, this.query, completion);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        return ((FavoriteSaver) b((a4.d_2) completion, scope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        // The hidden flag is written before the query runs, so the list returned below is read
        // after the change.
        this.database.setChannelHidden(this.channel.id, this.settings.id, true);
        return ChannelGuideKt.channelsForGroup(this.database, this.channel.id, this.query, true);
    }
}
