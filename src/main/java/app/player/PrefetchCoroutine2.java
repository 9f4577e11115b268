package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

/**
 * Coroutine body that makes one setGroupFlags call for the given provider and channel. It has no
 * suspension point.
 */
public final class PrefetchCoroutine2 extends c4.i_2 implements j4.e {

    public final PlayerDatabase repository;
    public final app.guide.Channel request;
    public final Provider params;

    public PrefetchCoroutine2(PlayerDatabase playerDatabase, Provider provider, app.guide.Channel channel, a4.d_2 continuation) {
        super(2, continuation);
        this.repository = playerDatabase;
        this.params = provider;
        this.request = channel;
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object scopeObject) {
        PlayerDatabase playerDatabase = this.repository;
        Provider provider = this.params;
        app.guide.Channel channel = this.request;
        return new PrefetchCoroutine2(playerDatabase, provider, channel, completion);
    }

    @Override
    public final Object i(Object scopeObject, Object completion) {
        return ((PrefetchCoroutine2) b((a4.d_2) completion, (t4.v) scopeObject))
                .m(W3.n_2.a);
    }

    @Override
    public final Object m(Object suspendResult) {
        com.google.android.gms.internal.cast.n_2.V(suspendResult);
        // Nothing here catches an exception from setGroupFlags (hide, top left as is), so it reaches the caller.
        PlayerDatabase.setGroupFlags(this.repository,
                this.params.id,
                this.request.id,
                Boolean.TRUE,
                null,
                8);
        return W3.n_2.a;
    }
}
