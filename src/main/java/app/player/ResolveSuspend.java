/*
 * Suspend body that looks up VOD info for a query on an Xtream playlist. m returns fetchVodInfo
 * directly, called on a new CatalogSync built with two nulls and 7. b copies playlist and query
 * into a new instance bound to the given continuation, and i builds one through b and runs m at
 * once with W3.n_2.a.
 */
package app.player;

import app.guide.CatalogSync;
import app.guide.Xtream;

public final class ResolveSuspend extends c4.i_2 implements j4.e {
    public final Xtream playlist;
    public final String query;

    public ResolveSuspend(Xtream playlist, String query, a4.d_2 continuation) {
        super(2, continuation);
        this.playlist = playlist;
        this.query = query;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object value) {
        Xtream playlist = this.playlist;
        String query = this.query;
        return new ResolveSuspend(playlist, query, continuation);
    }

    @Override
    public final Object i(Object scopeArg, Object continuationArg) {
        t4.v scope = (t4.v) scopeArg;
        a4.d_2 continuation = (a4.d_2) continuationArg;

        ResolveSuspend resolve = (ResolveSuspend) b(continuation, scope);

        return resolve.m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        return new CatalogSync(null, null, 7).fetchVodInfo(this.playlist, this.query);
    }
}
