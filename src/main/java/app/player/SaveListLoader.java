/*
 * Refreshes a single channel for a provider: m passes the database, the provider and the List that
 * A3.f_2.E returns for this channel to RippleSync.refreshChannels, and i builds a fresh copy
 * through b and runs m on it, returning a fixed value rather than anything from the refresh.
 */
package app.player;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class SaveListLoader extends c4.i_2 implements j4.e {
    public final PlayerDatabase db;
    public final Provider provider;
    public final Channel channel;

    public SaveListLoader(PlayerDatabase database, Provider provider, Channel channel, a4.d_2 continuation) {
        super(2, continuation);
        this.db = database;
        this.provider = provider;
        this.channel = channel;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        // The object argument is ignored; only the continuation differs between copies.
        return new SaveListLoader(this.db, this.provider, this.channel, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        SaveListLoader job = (SaveListLoader) b((a4.d_2) obj2, (t4.v) obj);
        Object unit = W3.n_2.a;
        job.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        ExecutorService listAdapter = RippleSync.executor;
        List channels = A3.f_2.E(this.channel);
        RippleSync.refreshChannels(this.db, this.provider, channels);
        return W3.n_2.a;
    }
}
