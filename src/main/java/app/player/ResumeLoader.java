/*
 * Runs as a two-parameter callable that returns the channels of one group for a provider, fetched
 * from the repository through ChannelGuideKt.channelsForGroup. i() copies the instance through b()
 * and calls m(), which passes the stored provider id and channel string along with true.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class ResumeLoader extends c4.i_2 implements j4.e {
    public final PlayerDatabase repo;
    public final Provider args;
    public final String channel;

    public ResumeLoader(PlayerDatabase repo, Provider args, String channel, a4.d_2 completion) {
        super(2, completion);
        this.repo = repo;
        this.args = args;
        this.channel = channel;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object value) {
        return new ResumeLoader(repo, args, channel, continuation);
    }

    @Override
    public final Object i(Object p1, Object p2) {
        return ((ResumeLoader) b((a4.d_2) p2, (t4.v) p1)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        return ChannelGuideKt.channelsForGroup(this.repo, this.args.id, this.channel, true);
    }
}
