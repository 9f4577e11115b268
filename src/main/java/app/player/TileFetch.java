/*
 * Calls ChannelGuideKt.channelsForGroup with the held database, the provider's id, the held json
 * key and true, and returns its result directly, so any exception it throws leaves m. b ignores
 * its value argument and builds a fresh copy on the given continuation, and i runs m on that copy
 * with W3.n_2.a.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

/*
 * Loads the guide entries of the provider for the given key.
 */
public final class TileFetch extends c4.i_2 implements j4.e {
    public final PlayerDatabase repository;
    public final Provider provider;
    public final String json;

    public TileFetch(PlayerDatabase repository, Provider provider, String json, a4.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.provider = provider;
        this.json = json;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object value) {
        Provider provider = this.provider;
        String json = this.json;
        return new TileFetch(this.repository, provider, json, continuation);
    }

    @Override
    public final Object i(Object o, Object o1) {
        t4.v scope = (t4.v) o;
        return ((TileFetch) b((a4.d_2) o1, scope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object o) {
        com.google.android.gms.internal.cast.n_2.V(o);
        long l = this.provider.id;
        return ChannelGuideKt.channelsForGroup(repository, l, json, true);
    }
}
