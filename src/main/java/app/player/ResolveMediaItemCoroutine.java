/*
 * A suspend block that resolves a string key to a Tile for the provider, or to null. It first
 * scans the provider's resume rows for an exact key match and converts that row with
 * CategoryStore.toRecordItem. If no row matches and the key takes the m: branch, it builds a Tile
 * from the movie found by getVod. b copies database, provider and key into a new instance, and i
 * runs that copy with a unit value.
 */
package app.player;

import java.util.ListIterator;

public final class ResolveMediaItemCoroutine extends c4.i_2 implements j4.e {
    public final app.guide.PlayerDatabase database;
    public final app.guide.Provider provider;
    public final String key;

    public ResolveMediaItemCoroutine(app.guide.PlayerDatabase database, app.guide.Provider provider, String key, a4.d_2 continuation) {
        super(2, continuation);
        this.database = database;
        this.provider = provider;
        this.key = key;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        app.guide.Provider provider = this.provider;
        String key = this.key;
        return new ResolveMediaItemCoroutine(this.database, provider, key, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        t4.v scope = (t4.v) obj;
        return ((ResolveMediaItemCoroutine) b((a4.d_2) obj2, scope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        WatchNextManager instance = WatchNextManager.instance;
        app.guide.Provider streaming = this.provider;
        app.guide.PlayerDatabase database = this.database;
        String key = this.key;
        k4.h_2.e(key, "key");
        long providerId = streaming.id;
        // Linear scan from the start; the first row whose key equals key wins, and any later
        // duplicates are ignored.
        ListIterator iterator = database.listResume(providerId).listIterator(0);
        Tile tile;
        Object row;
        do {
            T.A_2 rows = (T.A_2) iterator;
            boolean hasNext = rows.hasNext();
            // Reset on each pass so that an exhausted list leaves both tile and row null.
            tile = null;
            // Running out of rows ends the loop with row null, which moves control to the m:
            // check.
            if (!hasNext) {
                row = null;
                break;
            }
            row = rows.next();
        } while (!((app.guide.ResumeRow) row).key.equals(key));
        app.guide.ResumeRow match = (app.guide.ResumeRow) row;
        if (match != null) {
            tile = CategoryStore.toRecordItem(match);
        } else if (s4.q_2.T(key, "m:", false)) {
            // Keys of the form "m:<id>" point at a movie that has no resume row yet
            String movieId = s4.j.o0(key, "m:");
            // An empty id skips the database lookup, and the method returns null.
            if (movieId.length() != 0) {
                app.guide.Movie movie = database.getVod(providerId, movieId);
                // An unknown movie id also returns null.
                if (movie != null) {
                    // Fills in type "m" with the movie's id, name, icon and group; the remaining
                    // fields are null, 0 or false.
                    tile = new Tile("m", movie.id, movie.name, movie.icon, null, 0.0F, null, false, movie.group, 0.0, 3056);
                }
            }
        }
        return tile;
    }
}
