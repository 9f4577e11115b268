/*
 * Job that looks up the channels of one group. m reads the id of the Provider held in providerRef
 * when it runs and returns ChannelGuideKt.channelsForGroup for that id and key, with true as the
 * final argument. b and i build a fresh copy bound to a new continuation and run m on it.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class ChannelFetchJob extends c4.i_2 implements j4.e {
    public final PlayerDatabase database;
    public final W3.l_2 providerRef;
    public final String key;

    public ChannelFetchJob(PlayerDatabase database, W3.l_2 providerRef, String key, a4.d_2 continuation) {
        super(2, continuation);
        this.database = database;
        this.providerRef = providerRef;
        this.key = key;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        return new ChannelFetchJob(this.database, this.providerRef, this.key, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        t4.v scope = (t4.v) obj;
        return ((ChannelFetchJob) b((a4.d_2) obj2, scope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        long providerId = ((Provider) this.providerRef.j).id;
        return ChannelGuideKt.channelsForGroup(this.database, providerId, this.key, true);
    }
}
