/*
 * Coroutine body that looks up a channel for one provider. m passes the stored database, the
 * provider's id and the channel id to ChannelGuideKt.visibleChannel and returns that result
 * unchanged. b copies the three captured values into a new instance bound to the given
 * continuation, and i runs that copy's m straight away.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class FetchGuideContinuation extends c4.i_2 implements j4.e {
    public final String channelId;
    public final PlayerDatabase repository;
    public final Provider window;

    public FetchGuideContinuation(PlayerDatabase playerDatabase, Provider provider, String channelId, a4.d_2 continuation) {
        super(2, continuation);
        this.repository = playerDatabase;
        this.window = provider;
        this.channelId = channelId;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        return new FetchGuideContinuation(this.repository, this.window, this.channelId, continuation);
    }

    @Override
    public final Object i(Object coroutineScope, Object continuation) {
        return ((FetchGuideContinuation) b((a4.d_2) continuation, (t4.v) coroutineScope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        return ChannelGuideKt.visibleChannel(this.repository, this.window.id, this.channelId);
    }
}
