/*
 * Loads a provider's channels: m calls ChannelGuideKt.channelsForGroup with the database, the
 * provider id, an empty group string and false.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class ReloadJob extends c4.i_2 implements j4.e {
    public final PlayerDatabase db;
    public final Provider provider;

    public ReloadJob(Provider provider, PlayerDatabase database, a4.d_2 continuation) {
        super(2, continuation);
        this.db = database;
        this.provider = provider;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        PlayerDatabase database = this.db;
        return new ReloadJob(this.provider, database, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Unlike the other jobs here, i returns whatever m returns, so the caller receives
        // channelsForGroup's result instead of a fixed value.
        return ((ReloadJob) b((a4.d_2) obj2, (t4.v) obj)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        long providerId = this.provider.id;
        return ChannelGuideKt.channelsForGroup(this.db, providerId, "", false);
    }
}
