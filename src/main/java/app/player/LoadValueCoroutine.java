/*
 * Runs database.popRecent for one provider and channel pair and returns its Long, or 0 when the
 * call throws. b makes a fresh instance for the continuation and keeps the scope argument. i goes
 * through b and runs m directly, so m's result is what i returns.
 */
package app.player;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class LoadValueCoroutine extends c4.i_2
        implements j4.e {
    public Object scope;
    public final PlayerDatabase database;
    public final Provider provider;
    public final Channel channel;

    public LoadValueCoroutine(
            PlayerDatabase database,
            Provider provider,
            Channel channel,
            a4.d_2 continuation) {
        super(2, continuation);
        this.database = database;
        this.provider = provider;
        this.channel = channel;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        LoadValueCoroutine coroutine = new LoadValueCoroutine(database, provider, channel, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object i(Object obj, Object continuation) {
        t4.v scope = (t4.v) obj;
        return ((LoadValueCoroutine) b((a4.d_2) continuation, scope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        Object result;
        // Any Throwable from popRecent is caught here. The value from the catch is replaced by 0L
        // below if it is a W3.i_2.
        try {
            result = Long.valueOf(database.popRecent(provider.id, channel.id));
        } catch (Throwable th) {
            result = com.google.android.gms.internal.cast.n_2.s(th);
        }
        // A failed lookup falls back to 0
        Long l = 0L;
        return result instanceof W3.i_2 ? l : result;
    }
}
