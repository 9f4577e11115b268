/*
 * Removes one channel from a provider's recent list in the database: i gets a fresh copy from b
 * for the given continuation and runs m, which calls db.popRecent with the provider's numeric id
 * and the channel's string id.
 */
package app.player;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class ForgetSubscriptionJob extends c4.i_2 implements j4.e {
    public final PlayerDatabase db;
    public final Provider provider;
    public final Channel channel;

    public ForgetSubscriptionJob(PlayerDatabase database, Provider provider, Channel channel, a4.d_2 continuation) {
        super(2, continuation);
        this.db = database;
        this.provider = provider;
        this.channel = channel;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        // The object argument is ignored; the copy keeps the same database, provider and channel.
        return new ForgetSubscriptionJob(this.db, this.provider, this.channel, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        ForgetSubscriptionJob job = (ForgetSubscriptionJob) b((a4.d_2) obj2, (t4.v) obj);
        Object unit = W3.n_2.a;
        job.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        long providerId = this.provider.id;
        String channelId = this.channel.id;
        this.db.popRecent(providerId, channelId);
        return W3.n_2.a;
    }
}
