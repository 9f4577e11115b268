/*
 * Answers whether a history row's channel is hidden for a provider. When run, m fetches the
 * provider's hidden-channel collection from the database and returns whether it contains the row's
 * chid, as a boxed boolean. i builds a fresh copy through b that shares the same database,
 * provider and row, then calls m on it.
 */
package app.player;

import app.guide.HistoryRow;
import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class FavoriteCheckCoroutine extends c4.i_2 implements j4.e {
    public final /* synthetic */ PlayerDatabase scope;
    public final /* synthetic */ Provider itemKey;
    public final /* synthetic */ HistoryRow filter;

    public FavoriteCheckCoroutine(PlayerDatabase playerDatabase, Provider provider, HistoryRow historyRow, a4.d_2 continuation) {
        super(2, continuation);
        this.scope = playerDatabase;
        this.itemKey = provider;
        this.filter = historyRow;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        return new FavoriteCheckCoroutine(this.scope, this.itemKey, this.filter, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((FavoriteCheckCoroutine) b((a4.d_2) obj2, (t4.v) obj)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        return this.scope.getHiddenChannels(this.itemKey.id).contains(this.filter.chid);
    }
}
