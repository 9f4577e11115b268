/*
 * Loads channels for source's provider id. i makes a fresh copy through b and returns m's result,
 * which comes from ChannelGuideKt.channelsForGroup called with store, that id, an empty group text
 * and false.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class PositionLoader extends c4.i_2 implements j4.e {
    public final PlayerDatabase store;
    public final Provider source;

    public PositionLoader(Provider provider, PlayerDatabase playerDatabase, a4.d_2 continuation) {
        super(2, continuation);
        this.store = playerDatabase;
        this.source = provider;
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object value) {
        PlayerDatabase playerDatabase = store;
        // source and store carry over unchanged; only the completion is new, and value is ignored.
        return new PositionLoader(this.source, playerDatabase, completion);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        t4.v coroutineScope = (t4.v) scope;
        PositionLoader loader = (PositionLoader) b((a4.d_2) completion, coroutineScope);
        Object unit = W3.n_2.a;

        return loader.m(unit);
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        long id = source.id;
        return ChannelGuideKt.channelsForGroup(store, id, "", false);
    }
}
