/*
 * Runs one of three queries against PlayerDatabase depending on mode, taking two untyped arguments
 * whose meaning changes with the mode. Modes 0 and 1 treat them as a provider id and a search
 * string and reduce the matched rows to lists of ids. Any other mode treats them as a WHERE clause
 * and its bind arguments and returns the queryLive result unchanged.
 */
package app.player;

import app.guide.Channel;
import app.guide.Movie;
import app.guide.PlayerDatabase;
import app.guide.Show;
import java.util.ArrayList;
import java.util.List;

public final class DataQueryFunction implements j4.e {
    public final int mode;
    public final PlayerDatabase store;

    public DataQueryFunction(PlayerDatabase store, int mode) {
        this.mode = mode;
        this.store = store;
    }

    @Override
    public final Object i(Object timeMs, Object durMs) {
        switch (this.mode) {
            case 0:
                // In modes 0 and 1 the first argument must be a Long and the second a String,
                // whatever the parameter names say; any other type fails at the cast.
                long providerId = (Long) timeMs;
                String query = (String) durMs;
                k4.h_2.e(query, "q");
                // The live search passes null and 12 as its last two arguments. Only channel ids
                // are kept, in the order searchLive yields them.
                Iterable channels = PlayerDatabase.searchLive(this.store, providerId, query, null, 12);
                ArrayList out = new ArrayList(X3.p_2.d0(channels, 10));
                for (Object alive : channels) {
                    out.add(((Channel) alive).id);
                }
                return out;
            case 1:
                providerId = (Long) timeMs;
                query = (String) durMs;
                k4.h_2.e(query, "q");
                // The pair's j side holds movies and its k side holds shows. The result is a new
                // pair with the same sides, each reduced to ids; for example, two movies and no
                // shows give ([m1, m2], []).
                W3.g results = PlayerDatabase.searchVodAndSeries(this.store, providerId, query);
                List movies = (List) results.j;
                List repeatedOf = (List) results.k;
                ArrayList ids = new ArrayList(X3.p_2.d0(movies, 10));
                for (Object prev : movies) {
                    ids.add(((Movie) prev).id);
                }
                ArrayList seriesIds = new ArrayList(X3.p_2.d0(repeatedOf, 10));
                for (Object next : repeatedOf) {
                    seriesIds.add(((Show) next).id);
                }
                results = new W3.g(ids, seriesIds);
                return results;
            default:
                // Here the first argument is the condition text appended after "WHERE ", and the
                // second is the array handed to queryLive along with the SQL.
                String where = (String) timeMs;
                String[] args = (String[]) durMs;
                k4.h_2.e(where, "w");
                k4.h_2.e(args, "a");
                String sql = "SELECT id,name,grp,ord,num,icon,epg,arch,url,cu FROM live WHERE ".concat(where);
                return this.store.queryLive(sql, args);
        }
    }
}
