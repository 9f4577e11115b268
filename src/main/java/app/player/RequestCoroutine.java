/*
 * A coroutine body that computes ChannelAnalyzer.buildStats for one provider's id against the
 * database and returns that value. If buildStats throws, m returns null. Unlike the prefetch
 * coroutine, i returns whatever m produces rather than Unit.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class RequestCoroutine extends c4.i_2 implements j4.e {
    public Object result;
    public final PlayerDatabase request;
    public final Provider item;

    public RequestCoroutine(Provider provider, PlayerDatabase playerDatabase, a4.d_2 continuation) {
        super(2, continuation);
        this.request = playerDatabase;
        this.item = provider;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        PlayerDatabase playerDatabase = this.request;
        RequestCoroutine requestCoroutine = new RequestCoroutine(this.item, playerDatabase, continuation);
        requestCoroutine.result = obj;
        return requestCoroutine;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        t4.v coroutineScope = (t4.v) obj;
        return ((RequestCoroutine) b((a4.d_2) obj2, coroutineScope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        Object s;
        com.google.android.gms.internal.cast.n_2.V(obj);
        t4.v coroutineScope = (t4.v) this.result;
        PlayerDatabase playerDatabase = this.request;
        Provider provider = this.item;
        try {
            s = ChannelAnalyzer.buildStats(provider.id, playerDatabase);
        } catch (Throwable th) {
            // The caught Throwable goes to n_2.s. Below, a result of type W3.i_2 is turned into
            // null, and any other result is returned unchanged.
            s = com.google.android.gms.internal.cast.n_2.s(th);
        }
        if (s instanceof W3.i_2) {
            return null;
        }
        return s;
    }
}
