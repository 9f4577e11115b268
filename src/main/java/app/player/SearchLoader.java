/*
 * Coroutine block that loads channels for the current query: m returns
 * ChannelGuideKt.channelsForGroup for the repo id and the query value, with true as the last
 * argument. Unlike the other blocks here, i returns m's result instead of unit.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class SearchLoader extends c4.i_2 implements j4.e {
    public final PlayerDatabase store;
    public final Provider repo;
    public final J.e0_2 query;

    public SearchLoader(PlayerDatabase store, Provider repo, J.e0_2 query, a4.d_2 completion) {
        super(2, completion);
        this.store = store;
        this.repo = repo;
        this.query = query;
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object value) {
        return new SearchLoader(this.store, this.repo, this.query, completion);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        return ((SearchLoader) b((a4.d_2) completion, (t4.v) scope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        // query is read when m runs, not when the block is built.
        return ChannelGuideKt.channelsForGroup(this.store, this.repo.id, (String) this.query.getValue(), true);
    }
}
